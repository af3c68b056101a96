/*
 * Forge HUD overlay that passes the graphics context and the client's LockManager component to
 * RenderContainer.drawHotbar on each render.
 */
package com.peltedex.itemlocks.client.overlay;

import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.client.render.RenderContainer;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class LocksOverlay implements IGuiOverlay {

    @Override
    public void render(ForgeGui gui, GuiGraphics ctx, float partialTick, int screenWidth, int screenHeight) {
        // Draws nothing unless Core reports both a player and a world; the screen size and partial
        // tick go unused.
        if (!Core.isPlayer() || !Core.isWorld()) return;

        RenderContainer.drawHotbar(ctx, ClientProxy.getComponent(LockManager.class));
    }

}
