/*
 * Checks what the mod draws: hint lines on tooltips of the player's slots, lock icons over locked
 * slots on container screens, and lock icons over locked hotbar slots on the HUD. Tooltips are
 * compared as plain text, and draws as the records renderScreen and renderHud return, in drawing
 * order.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltedex.itemlocks.config.ConfigManager;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class DisplayTest extends ModTest {

    private static final String HINT = "§6ItemLocks§8: §a";

    /**
     * Screen position and size come first, then the region of the icon sheet. A 5 by 8 draw from a
     * 10 by 16 region is the narrow icon; an 8 by 8 draw from 16 by 16 is the wide one.
     */
    private static String quad(int x, int y, int width, int height, int u, int v, int uWidth, int vHeight) {
        return String.format("quad at %d,%d size %dx%d texture itemlocks:textures/gui/icons.png uv %d,%d size %dx%d", x, y, width, height, u, v, uWidth, vHeight);
    }

    private List<String> tooltip(int slot) {
        game.hover(inventory, slot);
        return game.tooltip().stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipsHintWhatAClickDoes() {
        join();
        fill(12, 13);
        toggle(12);
        assertEquals(List.of("stone", HINT + "Unlock: Hold C + Press LMB!", HINT + "Bypass: Hold B!"), tooltip(12));
        assertEquals(List.of("stone", HINT + "Lock: Hold C + Press LMB!", HINT + "Bypass: Hold B!"), tooltip(13));
        // An empty slot gets no lock hint, only the bypass line.
        assertEquals(List.of("air", HINT + "Bypass active!"), tooltip(14));
        game.key(C, true);
        assertEquals(List.of("stone", HINT + "Unlock: Press LMB"), tooltip(12));
        assertEquals(List.of("stone", HINT + "Lock: Press LMB"), tooltip(13));
        game.key(C, false);

        class_1263 chest = new class_1263(27);
        chest.method_5447(0, new class_1799("coal", 1));
        game.openChest(chest);
        game.hover(chest, 0);
        // The chest's own slot gets no hint lines.
        assertEquals(1, game.tooltip().size());
        ConfigManager.get().tips = false;
        assertEquals(List.of("stone"), tooltip(12));
    }

    @Test
    void containerScreensDrawLocksOnLockedSlots() {
        join();
        fill(12, 13, 14, 15);
        toggle(12, 13, 14);
        inventory.method_5447(13, class_1799.field_8037);

        // Slot 12 stands at 62,84, 13 at 80,84 and 14 at 98,84.
        List<String> drawn = game.renderScreen();
        // Locks sit 3 above the slot and 12 to its right, or 11 for the wide icon. Slot 12 at
        // 62,84 gives 74,81, and slot 13, set to field_8037, gives the wide icon at 91,81.
        assertEquals(quad(74, 81, 5, 8, 0, 0, 10, 16), drawn.get(0));
        assertEquals(quad(91, 81, 8, 8, 16, 0, 16, 16), drawn.get(1));
        assertEquals(quad(110, 81, 5, 8, 0, 0, 10, 16), drawn.get(2));
        assertTrue(drawn.get(3).startsWith("text \"" + HINT + "Unlock empty slots by holding\" at 8,174"));
        assertEquals(5, drawn.size());

        game.key(C, true);
        game.hover(inventory, 14);
        drawn = game.renderScreen();
        // Holding C over slot 14 splits its lock into two 5 by 4 halves: the top half is raised
        // one pixel to y 80, and the bottom half stays at 85.
        assertEquals(List.of(quad(110, 80, 5, 4, 0, 0, 10, 8), quad(110, 85, 5, 4, 0, 8, 10, 8)), drawn.subList(2, 4));
        game.key(C, false);

        game.key(B, true);
        drawn = game.renderScreen();
        // With B held, every locked slot gets the wide icon at x plus 11, and no hint text is
        // drawn.
        assertEquals(List.of(quad(73, 81, 8, 8, 16, 0, 16, 16), quad(91, 81, 8, 8, 16, 0, 16, 16), quad(109, 81, 8, 8, 16, 0, 16, 16)), drawn);
    }

    @Test
    void hudDrawsLocksOverLockedHotbarSlots() {
        join();
        fill(0, 3, 4);
        toggle(0, 3);
        inventory.method_5447(0, class_1799.field_8037);
        game.m_91152_(null);
        game.m_91268_().resize(320, 240);

        // Slot 3 lies 60 pixels right of slot 0, 20 per slot: 144 minus the narrow offset 12 is
        // 132, and 83 minus the wide offset 11 is 72.
        assertEquals(List.of(quad(83, 219, 8, 8, 16, 0, 16, 16), quad(144, 219, 5, 8, 0, 0, 10, 16)), game.renderHud());
    }
}
