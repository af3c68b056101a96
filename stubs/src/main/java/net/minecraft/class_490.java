/* Stand-in host: the player's inventory screen (InventoryScreen). */
package net.minecraft;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class class_490 extends AbstractContainerScreen<AbstractContainerMenu> {
    public class_490(class_1661 inventory) {
        // Holds none of the game's crafting, armour or offhand slots.
        super(new AbstractContainerMenu(null, inventory));
    }
}
