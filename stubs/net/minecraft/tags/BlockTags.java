// Stand-in for Minecraft's BlockTags (host stand-in, see README): the vanilla block tags a run needs.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    private static final Map<ResourceLocation, List<String>> TAGS = new HashMap<>();

    static {
        // Only these two tags exist, and logs holds just oak and birch, unlike Minecraft's much
        // fuller log tag.
        TAGS.put(new ResourceLocation("logs"), Arrays.asList("oak_log", "birch_log"));
        TAGS.put(new ResourceLocation("sand"), Arrays.asList("sand"));
    }

    public static ITagCollection<Block> func_199896_a() {
        return id -> !TAGS.containsKey(id) ? null : () -> {
            List<Block> blocks = new ArrayList<>();
            TAGS.get(id).forEach(name -> blocks.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name))));
            return blocks;
        };
    }
}
