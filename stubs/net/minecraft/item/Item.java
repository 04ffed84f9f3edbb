// Stand-in for Minecraft's Item (host stand-in, see README).
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements IItemProvider {
    private final ResourceLocation name;
    final int maxDamage;

    public Item(String name, int maxDamage) {
        this.name = new ResourceLocation(name);
        this.maxDamage = maxDamage;
        // Unlike Minecraft, building an item registers it at once under its name.
        ForgeRegistries.ITEMS.register(this.name, this);
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public ITextComponent func_200296_o() {
        return new StringTextComponent(name.toString());
    }

    @Override
    public Item func_199767_j() {
        return this;
    }
}
