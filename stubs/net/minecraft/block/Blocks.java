// Stand-in for Minecraft's Blocks (host stand-in, see README): the vanilla blocks a run needs.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new Block("air");

    static {
        for (String name : "stone dirt grass_block gravel sand oak_log birch_log".split(" ")) {
            new Block(name);
        }
    }
}
