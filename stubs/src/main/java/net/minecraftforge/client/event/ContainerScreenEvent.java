/* Stand-in host: a container screen is being drawn. */
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraftforge.eventbus.api.Event;

public class ContainerScreenEvent extends Event {
    private final AbstractContainerScreen<?> screen;

    public ContainerScreenEvent(AbstractContainerScreen<?> screen) {
        this.screen = screen;
    }

    public AbstractContainerScreen<?> getContainerScreen() {
        return screen;
    }

    /** The screen's foreground (slots, labels) is drawn. */
    public static class DrawForeground extends ContainerScreenEvent {
        public DrawForeground(AbstractContainerScreen<?> screen) {
            super(screen);
        }
    }
}
