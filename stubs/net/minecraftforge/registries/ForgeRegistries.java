// Stand-in for Forge's ForgeRegistries (host stand-in, see README).
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();

    static {
        // registers the vanilla content, whichever class is loaded first
        Object[] vanilla = {Blocks.field_150350_a, Items.field_151005_D};
    }
}
