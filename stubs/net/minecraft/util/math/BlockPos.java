// Stand-in for Minecraft's BlockPos (host stand-in, see README).
package net.minecraft.util.math;

public class BlockPos implements Comparable<BlockPos> {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int compareTo(BlockPos other) {
        return y != other.y ? Integer.compare(y, other.y) : z != other.z ? Integer.compare(z, other.z) : Integer.compare(x, other.x);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && compareTo((BlockPos) other) == 0;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints bare coordinates, while Minecraft's form labels them as x=, y= and z=.
        return x + " " + y + " " + z;
    }
}
