// Stand-in for Minecraft's Color (host stand-in, see README).
package net.minecraft.util.text;

public class Color {
    private final TextFormatting formatting;

    private Color(TextFormatting formatting) {
        this.formatting = formatting;
    }

    public static Color func_240744_a_(TextFormatting formatting) {
        return new Color(formatting);
    }
}
