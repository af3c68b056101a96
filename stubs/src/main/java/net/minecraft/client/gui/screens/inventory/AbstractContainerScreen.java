/* Stand-in host: a container screen under its Mojang name, as the game creates it. */
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.class_465;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends class_465<T> {
    protected int f_97727_ = 166;

    public AbstractContainerScreen(T menu) {
        super(menu);
    }

    public T m_6262_() {
        return method_17577();
    }

    public Slot getSlotUnderMouse() {
        return (Slot) field_2787;
    }
}
