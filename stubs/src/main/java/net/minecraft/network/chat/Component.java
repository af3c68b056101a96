/* Stand-in host: a text under its Mojang name, with a style. */
package net.minecraft.network.chat;

import net.minecraft.class_2561;

public class Component extends class_2561 {
    private Style style = Style.f_131099_;

    public Component(String text) {
        super(text);
    }

    public Component m_6270_(Style style) {
        this.style = style;
        return this;
    }
}
