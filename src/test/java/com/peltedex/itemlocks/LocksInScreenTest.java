/*
 * Checks locking from the inventory and chest screens: where lock files go and what they hold,
 * which clicks and keys a locked slot cancels, and that a slot is the same lock from any screen or
 * the hotbar. Each lock adds four bytes to its world's file, saved in the background, so the tests
 * wait for that length before reading the file.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.config.ConfigManager;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.enums.ContainerType;

import java.io.File;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_465;

import org.junit.jupiter.api.Test;

class LocksInScreenTest extends ModTest {

    /** Locks a filled slot, waits for its background save, leaves and checks the file holds the one id. */
    private void lockAndLeave(int slot, String path) throws InterruptedException {
        fill(slot);
        toggle(slot);
        File file = new File(run, path);
        waitForLength(file, 4);
        game.leave();
        assertEquals(4, file.length());
    }

    @Test
    void locksAreKeptPerWorldAndServer() throws Exception {
        world = "Alpha";
        join();
        lockAndLeave(12, "itemlocks/nodes/SP/Alpha.ilcks");

        join();
        assertTrue(locked(12));
        game.leave();
        // After the second visit, leaving keeps a copy of the file with .old added to its name.
        assertTrue(new File(run, "itemlocks/nodes/SP/Alpha.ilcks.old").exists());

        game.joinServer("play.example.net:25565");
        game.tick();
        // A server has its own lock set, so slot 12, locked in the world, is not locked there.
        assertFalse(locked(12));
        inventory = game.field_1724.method_31548();
        // The server's file name is its address, with dots turned to underscores and the port
        // after a hyphen.
        lockAndLeave(5, "itemlocks/nodes/MP/play_example_net-25565.ilcks");
    }

    @Test
    void toggleKeyLocksFilledSlotsAndUnlocks() throws Exception {
        join();
        fill(12, 14, 15);
        toggle(12, 15);
        assertTrue(locked(12));
        // Both locks are saved in the background, the second after the first save ends.
        File file = new File(run, "itemlocks/nodes/SP/" + world + ".ilcks");
        waitForLength(file, 8);
        assertEquals(8, file.length());

        // Toggling unlocks slot 12, while the empty slot 13 stays unlocked.
        toggle(12, 13);
        assertFalse(locked(12));
        assertFalse(locked(13));

        // With an item on the cursor, the press goes through and the release toggles.
        ((class_465<?>) game.field_1755).method_17577().method_34254(new class_1799("dirt", 1));
        game.key(C, true);
        assertTrue(click(14, 0));
        assertFalse(locked(14));
        // With an item on the cursor, the release is the event that is cancelled, and it is what
        // locks slot 14.
        assertFalse(game.mouse(0, false));
        assertTrue(locked(14));
    }

    @Test
    void clicksOnLockedSlotsAreCancelledUnlessBypassed() {
        join();
        fill(12, 13);
        toggle(12, 13);
        inventory.method_5447(13, class_1799.field_8037);

        // A left press on a locked stone is cancelled and a middle press is not; slot 13, set to
        // field_8037, lets even a left press through.
        assertFalse(click(12, 0));
        assertTrue(click(12, 2));
        assertTrue(click(13, 0));

        ConfigManager.get().bypassHeld = true;
        assertFalse(click(12, 0));
        // bypassHeld leaves the press cancelled but lets its release pass.
        assertTrue(game.mouse(0, false));
        ConfigManager.get().bypassHeld = false;

        game.key(B, true);
        assertTrue(click(12, 0));
        game.key(B, false);
        fill(12);

        ConfigManager.get().bypassAll = true;
        assertTrue(click(12, 0));
        ConfigManager.get().bypassAll = false;

        class_1263 chest = new class_1263(27);
        chest.method_5447(0, new class_1799("coal", 1));
        game.openChest(chest);
        game.hover(chest, 0);
        // A press on the chest's own slot passes.
        assertTrue(game.mouse(0, true));
    }

    @Test
    void dropAndSwapKeysOverALockedSlotAreCancelled() {
        join();
        fill(12);
        toggle(12);
        game.hover(inventory, 12);

        // Over a locked slot, Q and F are cancelled, while key 69, which no mapping uses, passes.
        assertFalse(game.key(Q, true));
        assertFalse(game.key(F, true));
        assertTrue(game.key(69, true));

        ConfigManager.get().bypassOffhand = true;
        assertTrue(game.key(F, true));
        // bypassOffhand frees F only; Q stays cancelled until B is held.
        assertFalse(game.key(Q, true));

        game.key(B, true);
        assertTrue(game.key(Q, true));
    }

    @Test
    void aSlotHasOneRawIdFromEveryScreenAndTheHotbar() {
        join();
        fill(3, 20);
        game.openChest(new class_1263(27));
        assertEquals(ContainerType.CONTAINER, ContainerType.match((class_465<?>) game.field_1755));
        game.key(C, true);
        click(3, 0);
        click(20, 0);

        LockManager manager = ClientProxy.getComponent(LockManager.class);
        // Locks made from the chest screen show up as HOTBAR 3 and as INVENTORY 3 and 20, since
        // each type maps a slot to its inventory index.
        assertTrue(manager.isLockedSlot(ContainerType.HOTBAR, 3));
        game.openInventory();
        assertEquals(ContainerType.INVENTORY, ContainerType.match((class_465<?>) game.field_1755));
        assertTrue(manager.isLockedSlot(ContainerType.INVENTORY, 3));
        assertTrue(manager.isLockedSlot(ContainerType.INVENTORY, 20));
        assertFalse(manager.isLockedSlot(ContainerType.HOTBAR, 2));
    }
}
