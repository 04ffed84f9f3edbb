// Stand-in for Minecraft's CompoundNBT (host stand-in, see README): keys keep their insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> entries = new LinkedHashMap<>();

    public INBT func_218657_a(String key, INBT value) {
        return entries.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return entries.containsKey(key);
    }

    public INBT func_74781_a(String key) {
        return entries.get(key);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        entries.forEach((key, value) -> out.append(out.length() > 1 ? "," : "")
                .append(key.matches("[A-Za-z0-9._+-]+") ? key : new StringNBT(key).toString()).append(':').append(value));
        return out.append('}').toString();
    }
}
