/* Stand-in host: the connection to the server (ClientConnection), a real Netty pipeline on an EmbeddedChannel. */
package net.minecraft;

import io.netty.channel.Channel;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.ArrayList;
import java.util.List;

public class class_2535 {
    private final Channel field_11651 = new EmbeddedChannel();

    /** Sends a packet down the pipeline. */
    public void method_10743(Object packet) {
        field_11651.writeAndFlush(packet);
    }

    /** The packets that reached the wire since the last call. */
    public List<Object> sent() {
        List<Object> sent = new ArrayList<>();
        for (Object packet; (packet = ((EmbeddedChannel) field_11651).readOutbound()) != null; ) {
            sent.add(packet);
        }
        return sent;
    }
}
