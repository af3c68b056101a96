/* Stand-in host: the game's input keys (InputUtil / InputConstants). */
package net.minecraft;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class class_3675 {

    public static class class_306 {
        private final int code;

        public class_306(int code) {
            this.code = code;
        }

        public int m_84873_() {
            return code;
        }

        /** The key's display name: the character of its key code. */
        public Component m_84875_() {
            return new TextComponent(Character.toString(code));
        }

        public class_2561 method_27445() {
            return m_84875_();
        }
    }
}
