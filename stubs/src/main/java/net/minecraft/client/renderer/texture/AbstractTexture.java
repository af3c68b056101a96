/* Stand-in host: a loaded texture. */
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class AbstractTexture {
    public final BufferedImage image;

    public AbstractTexture(BufferedImage image) {
        this.image = image;
    }

    /**
     * Binds nothing in this stub, unlike the game.
     */
    public void m_117966_() {
    }
}
