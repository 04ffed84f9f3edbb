// Stand-in for Minecraft's I18n (host stand-in, see README): no translations are loaded, so a key stands for itself.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return key;
    }
}
