/* Stand-in host: the font; records the text it is given to draw. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
    public final int f_92711_ = 9;

    public int m_92763_(PoseStack pose, Component text, float x, float y, int color) {
        RenderSystem.DRAWN.add(String.format("text \"%s\" at %d,%d colour %06x", text.getString(), (int) x, (int) y, color));
        return text.getString().length() * 6;
    }
}
