// Stand-in for Minecraft's Block (host stand-in, see README): each block has an item of the same name.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements IItemProvider {
    private final ResourceLocation name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name) {
        this.name = new ResourceLocation(name);
        ForgeRegistries.BLOCKS.register(this.name, this);
        new Item(name, 0);
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    @Override
    public Item func_199767_j() {
        return ForgeRegistries.ITEMS.getValue(name);
    }
}
