// Stand-in for Minecraft's StringTextComponent (host stand-in, see README): a chat text with its style.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;
    private Style style = Style.field_240709_b_;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public String func_150265_g() {
        return text;
    }

    public StringTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public String func_150261_e() {
        return text;
    }
}
