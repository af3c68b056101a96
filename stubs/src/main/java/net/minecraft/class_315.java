/* Stand-in host: the game options (GameOptions); the drop and swap-offhand mappings. */
package net.minecraft;

public class class_315 {
    public class_304 field_1869;
    public class_304 field_1831;
}
