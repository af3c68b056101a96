/* Stand-in host: a key mapping under its Mojang name; the state stays in class_304. */
package net.minecraft.client;

import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Resets only the key here; Forge's setToDefault also restores the default key modifier.
 */
public class KeyMapping extends class_304 {

    public KeyMapping(String name, int keyCode, String category) {
        super(name, keyCode, category);
    }

    public String m_90860_() {
        return field_1660;
    }

    public class_3675.class_306 m_90861_() {
        return field_1654;
    }

    public String m_90858_() {
        return field_1659;
    }

    public boolean m_90859_() {
        return method_1436();
    }

    public boolean m_90857_() {
        return method_1434();
    }

    public boolean m_90832_(int keyCode, int scanCode) {
        return method_1417(keyCode, scanCode);
    }

    public void setToDefault() {
        field_1655 = field_1654;
    }

    public class_3675.class_306 getKey() {
        return field_1655;
    }
}
