/* Stand-in host: lets mods add HUD overlays among the game's, which are drawn in list order. */
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final List<Map.Entry<String, IGuiOverlay>> overlays;

    public RegisterGuiOverlaysEvent(List<Map.Entry<String, IGuiOverlay>> overlays) {
        this.overlays = overlays;
    }

    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        for (int i = 0; i < overlays.size(); i++) {
            if (overlays.get(i).getKey().equals(other.toString())) {
                // The id is stored as given, while Forge files it under the registering mod's
                // namespace.
                overlays.add(i + 1, Map.entry(id, overlay));
                return;
            }
        }
        throw new IllegalArgumentException("No overlay " + other);
    }
}
