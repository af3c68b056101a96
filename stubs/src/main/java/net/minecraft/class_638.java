/* Stand-in host: the world the client is in (ClientWorld). */
package net.minecraft;

public class class_638 {
}
