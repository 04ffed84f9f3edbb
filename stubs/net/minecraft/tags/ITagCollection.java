// Stand-in for Minecraft's ITagCollection (host stand-in, see README).
package net.minecraft.tags;

import java.util.Collections;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
    /** The tag of that name, null when there is none. */
    ITag<T> func_199910_a(ResourceLocation id);

    /** The tag of that name, an empty tag when there is none. */
    default ITag<T> func_241834_b(ResourceLocation id) {
        ITag<T> tag = func_199910_a(id);
        return tag != null ? tag : Collections::emptyList;
    }
}
