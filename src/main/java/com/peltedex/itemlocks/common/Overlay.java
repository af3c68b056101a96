/*
 * Creates the lock overlay and registers it with Forge when RegisterGuiOverlaysEvent fires;
 * locksOverlay stays null until then.
 */
package com.peltedex.itemlocks.common;

import com.peltedex.itemlocks.client.overlay.LocksOverlay;

import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Overlay {

    public static IGuiOverlay locksOverlay;

    @SubscribeEvent
    public static void register(RegisterGuiOverlaysEvent event) {
        locksOverlay = new LocksOverlay();
        // Registering above the vanilla hotbar id makes this layer draw after, and so over, the
        // hotbar.
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "locks_overlay", locksOverlay);
    }

}
