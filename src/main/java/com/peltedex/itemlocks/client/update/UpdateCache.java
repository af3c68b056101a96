package com.peltedex.itemlocks.client.update;

/**
 * Caches a boolean callback result and re-runs the callback only after a timeout has passed since
 * the last run.
 */
public class UpdateCache {

    interface UpdateCallback {
        boolean run();
    }

    private final UpdateCallback callback;
    private long lastCheckTime;
    private boolean hasRun;
    private boolean lastValue = true;

    UpdateCache(UpdateCallback callback) {
        this.callback = callback;
        hasRun = false;
    }

    boolean run(long timeout) {
        long currentTime = System.currentTimeMillis();

        long passed = currentTime - lastCheckTime;
        // The first call always runs the callback, because hasRun only becomes true after a run.
        if (hasRun && passed < timeout) {
            return lastValue;
        }

        // If the callback throws, the previous value (initially true, up to date) is kept and cached
        // like a fresh result.
        try {
            lastValue = callback.run();
        } catch (Throwable ignored) {}

        lastCheckTime = System.currentTimeMillis();
        hasRun = true;

        return lastValue;
    }

}
