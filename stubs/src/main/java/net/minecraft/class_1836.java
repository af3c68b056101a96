/* Stand-in host: what a tooltip is built for (TooltipContext). */
package net.minecraft;

public enum class_1836 {
    field_8934
}
