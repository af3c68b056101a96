/* Stand-in host: the texture manager; loads the PNG it is asked for from the class path. */
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

    public AbstractTexture m_118506_(ResourceLocation location) {
        return textures.computeIfAbsent(location, l -> {
            try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + l.namespace() + "/" + l.path())) {
                // A missing file throws here, unlike the game, which falls back to its
                // missing-texture image.
                if (in == null) throw new IOException("No texture " + l);
                return new AbstractTexture(ImageIO.read(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
