/*
 * Appends ItemLocks hint lines to the tooltip list that class_1799.method_7950 returns, but only
 * when that tooltip describes the stack in the focused player-inventory slot of an open class_465
 * screen. The text depends on held keys. In toggle mode it shows a lock or unlock prompt from the
 * raw slot lookup. Otherwise it shows a bypass notice, or a lock or unlock prompt with the
 * configured key names taken from KeyBindings.
 */
package com.peltedex.itemlocks.mixin;

import com.peltedex.itemlocks.ItemLocks;
import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.client.input.KeyBindings;
import com.peltedex.itemlocks.fabric.MixinHelper;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;
import com.peltedex.itemlocks.util.enums.ContainerType;
import com.peltedex.itemlocks.util.locks.InventoryHelper;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(method = "Lnet/minecraft/class_1799;method_7950(Lnet/minecraft/class_1657;Lnet/minecraft/class_1836;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    public void onGetTooltip(class_1657 player, class_1836 context, CallbackInfoReturnable<List<class_2561>> ci) {
        // When tips are disabled, the tooltip is left exactly as the original method built it.
        if (!ItemLocks.hasTips()) return;

        List<class_2561> tooltip = ci.getReturnValue();
        // The returned list is changed in place rather than replaced, so a null return has nothing
        // to append to.
        if (tooltip == null) return;

        class_1799 stack = (class_1799)(Object)this;

        // Tooltips built for any other player, or built while no client player exists, are left
        // alone.
        if (player != Core.player() || !Core.isPlayer()) return;
        if (!Core.isScreen(class_465.class)) return;

        class_465<?> gui = (class_465<?> )Core.screen();

        ContainerType type = ContainerType.match(gui);
        class_1735 slot = MixinHelper.getFocusedSlot(gui);
        // The identity check against the player's own inventory skips container slots, so hints
        // appear only on slots that can be locked.
        if (slot == null || slot.field_7871 != Core.player().method_31548()) return;

        // The identity comparison makes sure the stack whose tooltip is being built is the very
        // one in the hovered slot, not an equal stack shown somewhere else.
        if (slot.method_7677() != stack) return;

        boolean empty = !slot.method_7681();
        boolean toggleKey = KeyBindings.isToggle();
        int slotIndex = slot.method_34266();
        // An empty slot is treated like an active bypass, so it gets the "Bypass active!" line
        // instead of lock prompts.
        boolean shouldBypass = KeyBindings.isBypass() || empty;
        LockManager manager = ClientProxy.getComponent(LockManager.class);
        String lockStr = MixinHelper.getKey(KeyBindings.keyLockHold).method_27445().getString().toUpperCase();
        String bypassStr = MixinHelper.getKey(KeyBindings.keyLockBypassHold).method_27445().getString().toUpperCase();

        if (!toggleKey) {
            // Short-circuiting skips the manager lookup whenever bypass applies, so locked is true
            // only when the slot is not bypassed.
            boolean locked = !shouldBypass && manager.isLockedSlot(type, slotIndex);

            if (shouldBypass) {
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aBypass active!"));
            } else if (locked) {
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aUnlock: Hold " + lockStr + " + Press LMB!"));
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aBypass: Hold " + bypassStr + "!"));
            } else {
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aLock: Hold " + lockStr + " + Press LMB!"));
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aBypass: Hold " + bypassStr + "!"));
            }
        } else {
            // The toggle branch converts the container-relative index to a raw slot and has no
            // bypass check, so even an empty slot gets a Lock or Unlock prompt here.
            int slotRaw = InventoryHelper.getSlotFromIncrement(type, slotIndex);
            boolean isLocked = manager.isLockedSlotRaw(slotRaw);

            if (isLocked) {
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aUnlock: Press LMB"));
            } else {
                tooltip.add(class_2561.method_43470("§6ItemLocks§8: §aLock: Press LMB"));
            }
        }

    }

}
