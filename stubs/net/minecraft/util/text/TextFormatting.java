// Stand-in for Minecraft's TextFormatting (host stand-in, see README).
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD
}
