/* Stand-in host: draws a buffer by recording each quad: its rectangle, texture and UV rectangle in texture pixels. */
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;

import net.minecraft.class_310;

public class BufferUploader {
    /**
     * Draws nothing, unlike the real uploader; it logs each four vertices' position and UV bounds,
     * UVs in texture pixels, to RenderSystem.DRAWN.
     */
    public static void m_85761_(BufferBuilder builder) {
        BufferedImage texture = class_310.method_1551().f_90987_.m_118506_(RenderSystem.shaderTexture).image;
        for (int i = 0; i + 3 < builder.vertices.size(); i += 4) {
            double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
            for (double[] vertex : builder.vertices.subList(i, i + 4)) {
                for (int k = 0; k < 4; k++) {
                    min[k] = Math.min(min[k], vertex[k]);
                    max[k] = Math.max(max[k], vertex[k]);
                }
            }
            RenderSystem.DRAWN.add(String.format("quad at %d,%d size %dx%d texture %s uv %d,%d size %dx%d",
                    (int) min[0], (int) min[1], (int) (max[0] - min[0]), (int) (max[1] - min[1]), RenderSystem.shaderTexture,
                    Math.round(min[2] * texture.getWidth()), Math.round(min[3] * texture.getHeight()),
                    Math.round((max[2] - min[2]) * texture.getWidth()), Math.round((max[3] - min[3]) * texture.getHeight())));
        }
    }
}
