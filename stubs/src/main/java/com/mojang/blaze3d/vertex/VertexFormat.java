/* Stand-in host: a vertex format and how vertices are joined. */
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        QUADS
    }
}
