/* Stand-in host: the drawing context handed to HUD overlays. */
package net.minecraft.client.gui;

public class GuiGraphics {
}
