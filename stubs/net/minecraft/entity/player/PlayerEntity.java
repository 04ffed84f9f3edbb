// Stand-in for Minecraft's PlayerEntity (host stand-in, see README).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerEntity extends LivingEntity {
    public boolean sneaking;
    public ItemStack mainHand = new ItemStack(Blocks.field_150350_a);
    /** Stacks dropped at the player's feet, in order. */
    public final List<ItemStack> dropped = new ArrayList<>();

    public PlayerEntity(String name) {
        super(name, 20);
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_184609_a(Hand hand) {
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    /**
     * Unlike Minecraft, no item entity appears in a world: the stack is only appended to dropped.
     */
    public void func_71019_a(ItemStack stack, boolean traceItem) {
        dropped.add(stack);
    }
}
