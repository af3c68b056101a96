/* Stand-in host: a pose stack; nothing is transformed. */
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
