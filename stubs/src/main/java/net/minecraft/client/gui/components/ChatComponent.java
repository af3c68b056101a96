/* Stand-in host: the chat, which keeps its lines. */
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ChatComponent {
    public final List<Component> lines = new ArrayList<>();

    public void m_93785_(Component message) {
        lines.add(message);
    }
}
