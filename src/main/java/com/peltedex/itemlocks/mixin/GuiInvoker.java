/*
 * Mixin interface that lets other code call Gui's renderSlot method from outside the class.
 */
package com.peltedex.itemlocks.mixin;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Gui.class)
public interface GuiInvoker {

    /**
     * Mixin generates a body that forwards these arguments, in order, to Gui.renderSlot; callers
     * cast a Gui instance to GuiInvoker.
     */
    @Invoker(value = "renderSlot")
    void invokeRenderSlot(GuiGraphics context, int x, int y, DeltaTracker deltaTracker, Player player, ItemStack stack, int seed);
}
