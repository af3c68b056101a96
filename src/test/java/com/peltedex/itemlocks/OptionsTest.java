/*
 * Checks the options screen that N opens in game: one button per option in field order, a press
 * that flips and saves the option, N doing nothing inside the inventory screen, no hint lines once
 * tips is off, and the saved value read back when the mod starts again in the same run folder.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.peltedex.itemlocks.config.gui.LocksConfigGui;

import java.util.List;

import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

class OptionsTest extends ModTest {

    @Test
    void optionsScreenTogglesAndSavesOptions() throws Exception {
        join();
        game.key(N, true);
        game.key(N, false);
        assertInstanceOf(LocksConfigGui.class, game.field_1755);
        assertEquals(List.of("tips: ON", "notifyChat: ON", "bypassOffhand: OFF", "bypassAll: OFF", "bypassHeld: OFF"),
                game.field_1755.method_25396().stream().map(widget -> widget.method_25369().getString()).toList());
        game.press("tips");
        assertEquals("tips: OFF", game.field_1755.method_25396().get(0).method_25369().getString());

        game.openInventory();
        game.key(N, true);
        assertInstanceOf(class_490.class, game.field_1755);
        fill(12);
        assertEquals(List.of("stone"), game.hover(inventory, 12).method_7677().method_7950(game.field_1724, class_1836.field_8934).stream().map(class_2561::getString).toList());

        // A new game over the same folder loads the options.properties written by the press.
        game = new class_310(run);
        game.loadMod("itemlocks", "com.peltedex.itemlocks.ItemLocks");
        assertFalse(ItemLocks.hasTips());
    }
}
