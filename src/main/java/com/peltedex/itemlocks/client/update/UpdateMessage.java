/*
 * Holds one update result: setMessage stores it, and query hands it to the callback once and then
 * clears it. The mutex lets the checker thread and the client thread share it.
 */
package com.peltedex.itemlocks.client.update;

public class UpdateMessage {

    private boolean isSet = false;
    private boolean isOutdated = false;

    private final Object mutex = new Object();

    public void setMessage(boolean outdated) {
        synchronized (mutex) {
            this.isOutdated = outdated;
            this.isSet = true;
        }
    }

    public void query(UpdateQueryCallback callback) {
        synchronized (mutex) {
            if (isSet) {
                callback.run(this.isOutdated);
                // Clearing the flag means a later query does nothing until setMessage is called
                // again.
                isSet = false;
            }
        }
    }

    public interface UpdateQueryCallback {
        void run(boolean outdated);
    }

}
