/* Stand-in host: the game renderer's shaders, named only: nothing is compiled. */
package net.minecraft.client.renderer;

public class GameRenderer {
    public static String m_172817_() {
        return "position_tex";
    }
}
