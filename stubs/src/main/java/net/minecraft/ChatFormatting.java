/* Stand-in host: the text colours the mod names. */
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA),
    GREEN(0x55FF55);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public Integer m_126665_() {
        return color;
    }
}
