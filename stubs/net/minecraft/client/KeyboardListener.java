// Stand-in for Minecraft's KeyboardListener (host stand-in, see README): holds the clipboard.
package net.minecraft.client;

public class KeyboardListener {
    public String clipboard;

    public void func_197960_a(String text) {
        clipboard = text;
    }
}
