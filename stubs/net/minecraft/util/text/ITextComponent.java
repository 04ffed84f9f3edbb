// Stand-in for Minecraft's ITextComponent (host stand-in, see README).
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();

    String func_150261_e();
}
