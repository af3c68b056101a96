/* Stand-in host: the player action packet (PlayerActionC2SPacket). */
package net.minecraft;

public class class_2846 {
    private final class_2847 action;

    public class_2846(class_2847 action) {
        this.action = action;
    }

    public class_2847 method_12363() {
        return action;
    }

    @Override
    public String toString() {
        return "PlayerAction(" + action.name + ")";
    }

    /**
     * Only four of the real action enum's seven constants.
     */
    public enum class_2847 {
        field_12968("start destroying a block"),
        field_12970("drop all items"),
        field_12975("drop item"),
        field_12969("swap item with offhand");

        private final String name;

        class_2847(String name) {
            this.name = name;
        }
    }
}
