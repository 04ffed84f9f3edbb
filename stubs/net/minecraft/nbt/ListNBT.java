// Stand-in for Minecraft's ListNBT (host stand-in, see README).
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * This accepts mixed element types, unlike Minecraft's.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (INBT element : this) {
            out.append(out.length() > 1 ? "," : "").append(element);
        }
        return out.append(']').toString();
    }
}
