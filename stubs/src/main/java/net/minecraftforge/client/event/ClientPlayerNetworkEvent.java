/* Stand-in host: the client joined or left a world. */
package net.minecraftforge.client.event;

import net.minecraft.class_2535;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    private final class_2535 connection;

    /**
     * Carries only the connection, while Forge's event also gives the player and the game mode.
     */
    public ClientPlayerNetworkEvent(class_2535 connection) {
        this.connection = connection;
    }

    public class_2535 getConnection() {
        return connection;
    }

    public static class LoggedInEvent extends ClientPlayerNetworkEvent {
        public LoggedInEvent(class_2535 connection) {
            super(connection);
        }
    }

    public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
        public LoggedOutEvent(class_2535 connection) {
            super(connection);
        }
    }
}
