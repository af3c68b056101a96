/* Stand-in host: the entry of a server joined in multiplayer (ServerInfo). */
package net.minecraft;

public class class_642 {
    public final String field_3761;

    public class_642(String address) {
        this.field_3761 = address;
    }
}
