// Stand-in for Minecraft's Entity (host stand-in, see README).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    /** Chat lines this entity was sent, in order. */
    public final List<String> chat = new ArrayList<>();

    public Entity(String name) {
        this.name = name;
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }

    /**
     * This records the text, whereas Minecraft's base Entity ignores sent messages.
     */
    public void func_145747_a(ITextComponent message, UUID sender) {
        chat.add(message.getString());
    }

    public UUID func_110124_au() {
        return uuid;
    }

    @Override
    public String toString() {
        return name;
    }
}
