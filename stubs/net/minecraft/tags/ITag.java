// Stand-in for Minecraft's ITag (host stand-in, see README).
package net.minecraft.tags;

import java.util.List;

public interface ITag<T> {
    List<T> func_230236_b_();

    default boolean func_230235_a_(T element) {
        return func_230236_b_().contains(element);
    }
}
