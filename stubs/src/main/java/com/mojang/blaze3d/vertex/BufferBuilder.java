/* Stand-in host: a vertex buffer; keeps the positions and UVs it is given. */
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder {
    /** x, y, u, v of each vertex since begin. */
    final List<double[]> vertices = new ArrayList<>();

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        vertices.clear();
    }

    public BufferBuilder m_5483_(double x, double y, double z) {
        vertices.add(new double[] {x, y, 0, 0});
        return this;
    }

    public BufferBuilder m_7421_(float u, float v) {
        double[] vertex = vertices.get(vertices.size() - 1);
        vertex[2] = u;
        vertex[3] = v;
        return this;
    }

    public void m_5752_() {
    }

    public void m_85721_() {
    }
}
