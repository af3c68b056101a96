/* Stand-in host: the render system; keeps the shader texture and the record of what was drawn. */
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** What was drawn since the game's last frame began, in order. */
    public static final List<String> DRAWN = new ArrayList<>();
    public static ResourceLocation shaderTexture;

    public static void m_157427_(Supplier<?> shader) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTexture = texture;
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_69478_() {
    }

    public static void m_69453_() {
    }

    public static void m_69465_() {
    }
}
