/* Stand-in host: an item stack (ItemStack): an item name and a count. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0);

    private final String item;
    private final int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public boolean m_41619_() {
        return method_7960();
    }

    /** The tooltip: the item's name. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(class_2561.method_43470(item));
        return tooltip;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
