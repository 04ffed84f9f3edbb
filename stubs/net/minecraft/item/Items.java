// Stand-in for Minecraft's Items (host stand-in, see README): the vanilla items a run needs.
package net.minecraft.item;

public class Items {
    public static final Item field_151005_D = new Item("golden_pickaxe", 32);

    static {
        for (String name : "diamond flint stick leather feather wheat".split(" ")) {
            new Item(name, 0);
        }
        new Item("iron_shovel", 250);
        new Item("iron_pickaxe", 250);
        new Item("shears", 238);
    }
}
