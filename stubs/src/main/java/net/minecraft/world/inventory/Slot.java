/* Stand-in host: a slot under its Mojang name, with its place in the screen. */
package net.minecraft.world.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class Slot extends class_1735 {
    public final class_1263 f_40218_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(class_1263 container, int index, int x, int y) {
        super(container, index);
        this.f_40218_ = container;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public int getSlotIndex() {
        return method_34266();
    }

    public boolean m_6657_() {
        return method_7681();
    }

    public class_1799 m_7993_() {
        return method_7677();
    }
}
