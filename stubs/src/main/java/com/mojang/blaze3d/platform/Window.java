/* Stand-in host: the game window's scaled size. */
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed at 320x240 until resize, whereas the real window derives its scaled size from the
     * framebuffer size and the GUI scale.
     */
    private int width = 320;
    private int height = 240;

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int m_85445_() {
        return width;
    }

    public int m_85446_() {
        return height;
    }
}
