/*
 * Decides whether mouse and keyboard input on a class_465 screen should be held back because the
 * focused slot is in the player's own inventory and locked, and flips lock states while the toggle
 * key is held. Slot indexes are relative to a ContainerType and are turned into raw ids through
 * InventoryHelper.getSlotFromIncrement before they reach the LockRepository supplied by
 * LockService. Every lock change schedules an asynchronous save. onNetworkEstablished adds
 * DropFetcher to the connection pipeline, which withholds some class_2846 packets while the
 * selected hotbar slot is locked.
 */
package com.peltedex.itemlocks.client;

import com.peltedex.itemlocks.client.data.LockRepository;
import com.peltedex.itemlocks.client.data.LockService;
import com.peltedex.itemlocks.client.input.KeyBindings;
import com.peltedex.itemlocks.common.KeyboardEvent;
import com.peltedex.itemlocks.common.MouseEvent;
import com.peltedex.itemlocks.config.ConfigManager;
import com.peltedex.itemlocks.fabric.MixinHelper;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;
import com.peltedex.itemlocks.util.enums.ContainerType;
import com.peltedex.itemlocks.util.locks.InventoryHelper;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;

import net.minecraft.class_1735;
import net.minecraft.class_2535;
import net.minecraft.class_2846;
import net.minecraft.class_465;

public class LockManager {

    public boolean mouseEvent(MouseEvent event) {
        if (!Core.isPlayer() || !Core.isWorld() || !Core.isScreen(class_465.class))
            return false;

        // By default the press is the half of a click that toggles a lock.
        boolean isToggleEvent = event.action.isPress;

        MouseEvent.EMouseButton button = event.button;
        if (button == null) return false;

        class_465 gui = (class_465) Core.screen();
        ContainerType type = ContainerType.match(gui);
        class_1735 slot = MixinHelper.getFocusedSlot(gui);

        // Only slots whose field_7871 is the player's own method_31548() inventory can be locked,
        // so slots of other containers always pass through.
        if (slot == null || slot.field_7871 != Core.player().method_31548())
            return false;

        // While the screen handler's method_34255() stack is not method_7960(), the trigger is
        // inverted so that a non-press action toggles instead of the press.
        if (!gui.method_17577().method_34255().method_7960()) {
            isToggleEvent = !isToggleEvent;
        }

        boolean empty = !slot.method_7681();

        boolean toggleKey = KeyBindings.isToggle();
        int slotIndex = slot.method_34266();

        // Any one of these skips the lock check: the bypass key, an empty slot, a release while
        // bypassHeld is set, or bypassAll.
        boolean shouldBypass = KeyBindings.isBypass()
                || empty
                || ConfigManager.get().bypassHeld && event.action.isRelease
                || ConfigManager.get().bypassAll;

        if (!toggleKey) {
            boolean locked = !shouldBypass && isLockedSlot(type, slotIndex);
            // Middle-button clicks are never blocked, even on a locked slot.
            return locked && !button.isMiddle;
        }

        // While toggling, the half of the click that is not the trigger is let through and changes
        // nothing.
        if (!isToggleEvent)
            return false;

        int slotRaw = InventoryHelper.getSlotFromIncrement(type, slotIndex);
        
        boolean isLocked = isLockedSlotRaw(slotRaw);
        // A locked slot is unlocked whatever it holds, an unlocked slot that holds an item becomes
        // locked, and an unlocked empty slot stays unlocked.
        if (isLocked || !empty) {
            setLockedSlotRaw(!isLocked, slotRaw);
        }

        // The trigger event is always reported as handled while toggling, even when the state did
        // not change.
        return true;
    }

    public boolean keyboardEvent(KeyboardEvent event) {
        if (!Core.isPlayer() || !Core.isWorld() || !Core.isScreen(class_465.class))
            return false;

        // Only the two bindings tested by isVanillaDropActive and isVanillaSwapActive are
        // considered, and all other keys pass.
        if (!this.isVanillaDropActive(event) && !this.isVanillaSwapActive(event)) {
            return false;
        }

        boolean isSwapKey = this.isVanillaSwapActive(event);

        class_465 gui = (class_465) Core.screen();
        class_1735 slot = MixinHelper.getFocusedSlot(gui);

        if (slot == null || slot.field_7871 != Core.player().method_31548())
            return false;

        // With the drop binding, a locked slot blocks the key unless bypass is held. With the swap
        // binding, bypassOffhand also lets the key through. If one key matches both bindings, the
        // swap rules apply.
        return this.isLockedSlot(ContainerType.match(gui), slot.method_34266())
                && (!isSwapKey && !KeyBindings.isBypass() || isSwapKey && !ConfigManager.get().bypassOffhand && !KeyBindings.isBypass());
    }

    public void setLockedSlots(ContainerType type, boolean state, int... slots) {
        for (int slot : slots) {
            this.setLockedSlot(type, state, slot);
        }
    }

    public void setLockedSlot(ContainerType type, boolean state, int slot) {
        //Calculates the id of the slot from the type and given index
        int slotRaw = InventoryHelper.getSlotFromIncrement(type, slot);
        this.setLockedSlotRaw(state, slotRaw);
    }

    public void setLockedSlotsRaw(boolean state, int... slots) {
        for (int slot : slots) {
            this.setLockedSlotRaw(state, slot);
        }
    }

    /**
     * Each call starts saveAsync, which writes a snapshot of the whole set rather than only this
     * slot.
     */
    public void setLockedSlotRaw(boolean state, int slot) {
        LockRepository repo = LockService.getLockRepository();

        //Set lock state
        if (state) {
            repo.lock(slot);
        } else {
            repo.unlock(slot);
        }

        //Save the repository
        repo.saveAsync();
    }

    public boolean isLockedSlot(ContainerType type, int slot) {
        int slotRaw = InventoryHelper.getSlotFromIncrement(type, slot);
        return isLockedSlotRaw(slotRaw);
    }

    public boolean isLockedSlotRaw(int slotRaw) {
        LockRepository repo = LockService.getLockRepository();
        return repo.isLocked(slotRaw);
    }

    public void onNetworkEstablished(class_2535 connection) {
        ChannelPipeline pipeline = MixinHelper.getChannel(connection).pipeline();
        // Outbound writes pass from the tail of a Netty pipeline towards its head, so a handler
        // added last sees each packet before the handlers added earlier.
        pipeline.addLast(new DropFetcher());
    }

    private static class DropFetcher extends ChannelOutboundHandlerAdapter {

        public DropFetcher() {

        }

        @Override
        public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
            boolean blocked = false;

            // The finally block forwards the message on every path except when blocked is set,
            // including the early returns and any exception thrown by the checks below.
            try {
                if (!(msg instanceof class_2846))
                    return;

                class_2846 playerActionPacket = (class_2846)msg;
                class_2846.class_2847 action = playerActionPacket.method_12363();

                // Only these two action values can be blocked, and packets with any other action
                // are sent unchanged.
                if (action != class_2846.class_2847.field_12975 && action != class_2846.class_2847.field_12970)
                    return;

                LockManager manager = ClientProxy.getComponent(LockManager.class);
                // The slot checked is the HOTBAR index given by the player inventory's field_7545.
                if (!manager.isLockedSlot(ContainerType.HOTBAR, Core.mc().field_1724.method_31548().field_7545))
                    return;

                if (KeyBindings.isBypass())
                    return;

                blocked = true;
            } finally {
                if (!blocked) {
                    super.write(ctx, msg, promise);
                }
            }
        }
    }

    private boolean isVanillaDropActive(KeyboardEvent event) {
        return Core.mc().field_1690.field_1869.method_1417(event.keyCode, event.scanCode);
    }

    private boolean isVanillaSwapActive(KeyboardEvent event) {
        return Core.mc().field_1690.field_1831.method_1417(event.keyCode, event.scanCode);
    }
}
