// Stand-in for Minecraft's ItemStack (host stand-in, see README).
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Blocks.field_150350_a);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item.func_199767_j();
        this.count = count;
        if (func_77958_k() > 0) {
            setDamage(0);
        }
    }

    public boolean func_190926_b() {
        return item.getRegistryName().toString().equals("minecraft:air") || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? ForgeRegistries.ITEMS.getValue(new ResourceLocation("air")) : item;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public ListNBT func_77986_q() {
        return tag != null && tag.func_74764_b("Enchantments") ? (ListNBT) tag.func_74781_a("Enchantments") : new ListNBT();
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    /**
     * Unlike Minecraft's, this skips the damageable, creative-mode and Unbreaking checks, so an
     * item with max damage 0 breaks on any call.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        int damage = (tag != null && tag.func_74764_b("Damage") ? ((NumberNBT) tag.func_74781_a("Damage")).intValue() : 0) + amount;
        if (damage >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            damage = 0;
        }
        setDamage(damage);
    }

    private void setDamage(int damage) {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        tag.func_218657_a("Damage", new NumberNBT(String.valueOf(damage), ""));
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    /**
     * This reads only the tag entry, unlike Minecraft's, which also reads the id and Count.
     */
    public void deserializeNBT(CompoundNBT nbt) {
        tag = (CompoundNBT) nbt.func_74781_a("tag");
    }

    @Override
    public String toString() {
        return count + " " + func_77973_b().getRegistryName();
    }
}
