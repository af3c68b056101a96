/* Stand-in host: input on an open screen, posted before the screen handles it; cancelling it stops the screen. */
package net.minecraftforge.client.event;

import net.minecraft.class_437;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final class_437 screen;

    public ScreenEvent(class_437 screen) {
        this.screen = screen;
    }

    public class_437 getScreen() {
        return screen;
    }

    public static class MouseInputEvent extends ScreenEvent {
        private final int button;

        /**
         * Forge's mouse events also carry the cursor's x and y; these carry only the button.
         */
        public MouseInputEvent(class_437 screen, int button) {
            super(screen);
            this.button = button;
        }

        public int getButton() {
            return button;
        }
    }

    public static class MouseClickedEvent {
        public static class Pre extends MouseInputEvent {
            public Pre(class_437 screen, int button) {
                super(screen, button);
            }
        }
    }

    public static class MouseReleasedEvent {
        public static class Pre extends MouseInputEvent {
            public Pre(class_437 screen, int button) {
                super(screen, button);
            }
        }
    }

    public static class KeyboardKeyPressedEvent {
        public static class Pre extends ScreenEvent {
            private final int keyCode;
            private final int scanCode;

            /**
             * Forge's key event also carries modifier bits, absent here.
             */
            public Pre(class_437 screen, int keyCode, int scanCode) {
                super(screen);
                this.keyCode = keyCode;
                this.scanCode = scanCode;
            }

            public int getKeyCode() {
                return keyCode;
            }

            public int getScanCode() {
                return scanCode;
            }
        }
    }
}
