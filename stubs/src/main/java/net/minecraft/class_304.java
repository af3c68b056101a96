/* Stand-in host: the game's key mapping (KeyBinding). Holds its state; counts the presses the game gives it. */
package net.minecraft;

public class class_304 {
    protected final String field_1660;
    protected final class_3675.class_306 field_1654;
    protected class_3675.class_306 field_1655;
    protected final String field_1659;
    boolean field_1653;
    int field_1661;

    public class_304(String name, int keyCode, String category) {
        this.field_1660 = name;
        this.field_1654 = this.field_1655 = new class_3675.class_306(keyCode);
        this.field_1659 = category;
    }

    /** Takes one press that has not been consumed yet. */
    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }

    /** Whether the key is held down. */
    public boolean method_1434() {
        return field_1653;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == field_1655.m_84873_();
    }
}
