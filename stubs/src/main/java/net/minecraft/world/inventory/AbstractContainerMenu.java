/* Stand-in host: a screen's handler under its Mojang name: its slots, the usual layout of a chest screen. */
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1703;

public class AbstractContainerMenu extends class_1703 {
    public final List<Slot> f_38839_ = new ArrayList<>();

    /** The container's slots (none for the inventory screen), then the player's: rows 9-35, then the hotbar. */
    public AbstractContainerMenu(class_1263 container, class_1661 inventory) {
        for (int i = 0; container != null && i < container.method_5439(); i++) {
            f_38839_.add(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 9; i < 36; i++) {
            f_38839_.add(new Slot(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; i++) {
            f_38839_.add(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }
}
