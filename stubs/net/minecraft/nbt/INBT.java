// Stand-in for Minecraft's INBT (host stand-in, see README): toString() gives the tag's SNBT.
package net.minecraft.nbt;

public interface INBT {
    default String func_150285_a_() {
        return toString();
    }
}
