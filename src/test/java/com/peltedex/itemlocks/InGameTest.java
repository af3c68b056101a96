/*
 * Checks the drop and swap keys outside screens while the selected hotbar slot is locked, and that
 * drop packets for that slot are withheld. Before each test, slot 2 is filled and locked, the
 * inventory screen that toggling leaves open is closed, and slot 2 is selected.
 */
package com.peltedex.itemlocks;

import static net.minecraft.class_2846.class_2847.field_12968;
import static net.minecraft.class_2846.class_2847.field_12969;
import static net.minecraft.class_2846.class_2847.field_12970;
import static net.minecraft.class_2846.class_2847.field_12975;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.peltedex.itemlocks.config.ConfigManager;

import java.util.List;

import net.minecraft.class_2846;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InGameTest extends ModTest {

    @BeforeEach
    void lockSelectedSlot() {
        join();
        fill(2, 3);
        toggle(2);
        game.m_91152_(null);
        inventory.select(2);
    }

    /**
     * Presses and releases the key, then ticks once before reading which player actions went out.
     */
    private List<class_2846.class_2847> pressAndTick(int key) {
        game.key(key, true);
        game.key(key, false);
        game.tick();
        return sentActions();
    }

    @Test
    void dropAndSwapKeysDoNothingForALockedSelectedSlot() {
        game.key(Q, true);
        assertFalse(game.f_91066_.f_92093_.m_90859_());
        assertEquals(List.of(), pressAndTick(Q));
        assertEquals(List.of(), pressAndTick(F));

        ConfigManager.get().bypassOffhand = true;
        assertEquals(List.of(field_12969), pressAndTick(F));
        ConfigManager.get().bypassOffhand = false;
        ConfigManager.get().bypassAll = true;
        assertEquals(List.of(field_12969), pressAndTick(F));
        // bypassAll frees the swap key but not the drop key for the selected slot.
        assertEquals(List.of(), pressAndTick(Q));
        ConfigManager.get().bypassAll = false;

        inventory.select(3);
        assertEquals(List.of(field_12975), pressAndTick(Q));
        inventory.select(2);
        toggle(2);
        // toggle leaves the inventory screen open, so it is closed again to test the key outside
        // screens; with slot 2 unlocked, Q drops as it does for the unlocked slot 3.
        game.m_91152_(null);
        assertEquals(List.of(field_12975), pressAndTick(Q));
    }

    @Test
    void dropPacketsForALockedSelectedSlotAreWithheld() {
        for (class_2846.class_2847 action : class_2846.class_2847.values()) {
            game.connection().method_10743(new class_2846(action));
        }
        game.connection().method_10743("another packet");
        // Of all the actions, only field_12968 and field_12969 go out, and packets of other types
        // pass untouched.
        assertEquals(List.of(new class_2846(field_12968).toString(), new class_2846(field_12969).toString(), "another packet"),
                game.connection().sent().stream().map(Object::toString).toList());

        game.key(B, true);
        game.connection().method_10743(new class_2846(field_12975));
        game.connection().method_10743(new class_2846(field_12970));
        // Holding B lets the withheld actions through.
        assertEquals(List.of(field_12975, field_12970), sentActions());
    }
}
