/* Stand-in host: GL state calls; there is no GL, so they change nothing. */
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void m_84525_() {
    }

    public static void m_84266_(int mask, boolean checkError) {
    }

    public static void m_84507_() {
    }

    public static void m_84513_() {
    }
}
