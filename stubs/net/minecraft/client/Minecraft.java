// Stand-in for Minecraft's client Minecraft (host stand-in, see README).
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final KeyboardListener field_195559_v = new KeyboardListener();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
