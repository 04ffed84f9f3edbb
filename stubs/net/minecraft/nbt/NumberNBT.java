// Stand-in for Minecraft's number tags (host stand-in, see README): a number and its SNBT suffix (b, s, L, f, d or none).
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    private final String number;
    private final String suffix;

    public NumberNBT(String number, String suffix) {
        this.number = number;
        this.suffix = suffix;
    }

    public int intValue() {
        return (int) Double.parseDouble(number);
    }

    @Override
    public String toString() {
        return number + suffix;
    }
}
