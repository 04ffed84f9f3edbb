// Stand-in for Minecraft's IItemProvider (host stand-in, see README).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
