// Stand-in for Minecraft's StringNBT (host stand-in, see README).
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String text;

    public StringNBT(String text) {
        this.text = text;
    }

    @Override
    public String func_150285_a_() {
        return text;
    }

    /**
     * This always double-quotes, unlike Minecraft's quote choice.
     */
    @Override
    public String toString() {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
