/* Stand-in host: the player's inventory (PlayerInventory): 0-8 the hotbar, 9-35 the rest. */
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 extends class_1263 {
    public final List<class_1799> f_35974_ = Arrays.asList(stacks);
    public int field_7545;
    public int f_35977_;

    public class_1661() {
        super(36);
    }

    /** Selects a hotbar slot; both names of the selected slot are kept in step. */
    public void select(int slot) {
        field_7545 = f_35977_ = slot;
    }

    public class_1799 m_36056_() {
        return f_35974_.get(f_35977_);
    }
}
