// Stand-in for Forge's registry (host stand-in, see README): an unknown name gives minecraft:air.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(ResourceLocation name, V value) {
        entries.put(name, value);
    }

    public boolean containsKey(ResourceLocation name) {
        return entries.containsKey(name);
    }

    public V getValue(ResourceLocation name) {
        return entries.getOrDefault(name, entries.get(new ResourceLocation("air")));
    }
}
