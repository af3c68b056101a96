/*
 * The mod's textures.
 */
package com.peltedex.itemlocks.client.render;

import net.minecraft.resources.ResourceLocation;

public class Res {

    /**
     * One image sheet; the tests see lock icons drawn from its regions at uv 0,0 and 16,0.
     */
    public static final ResourceLocation TEXTURE_ICONS = new ResourceLocation("itemlocks", "textures/gui/icons.png");

}
