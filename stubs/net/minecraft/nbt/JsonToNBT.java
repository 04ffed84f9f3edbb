// Stand-in for Minecraft's JsonToNBT (host stand-in, see README): parses SNBT text into tags.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class JsonToNBT {
    private final String text;
    private int at;

    private JsonToNBT(String text) {
        this.text = text;
    }

    public static CompoundNBT func_180713_a(String text) throws CommandSyntaxException {
        JsonToNBT parser = new JsonToNBT(text);
        INBT tag = parser.value();
        parser.skipSpaces();
        if (!(tag instanceof CompoundNBT) || parser.at < text.length()) {
            throw parser.error("Expected one compound");
        }
        return (CompoundNBT) tag;
    }

    private INBT value() throws CommandSyntaxException {
        skipSpaces();
        if (next('{')) {
            CompoundNBT compound = new CompoundNBT();
            while (!next('}')) {
                String key = word();
                expect(':');
                compound.func_218657_a(key, value());
                if (!peek('}')) {
                    expect(',');
                }
            }
            return compound;
        }
        if (next('[')) {
            ListNBT list = new ListNBT();
            while (!next(']')) {
                list.add(value());
                if (!peek(']')) {
                    expect(',');
                }
            }
            return list;
        }
        boolean quoted = at < text.length() && (text.charAt(at) == '"' || text.charAt(at) == '\'');
        String word = word();
        // Unlike Minecraft, bare true and false stay strings rather than becoming byte tags. A
        // number keeps its digits and suffix letter as text, and exponents or a leading plus sign
        // are not matched.
        if (!quoted && word.matches("-?(\\d+\\.?\\d*|\\.\\d+)[bBsSlLfFdD]?")) {
            boolean suffixed = Character.isLetter(word.charAt(word.length() - 1));
            return new NumberNBT(suffixed ? word.substring(0, word.length() - 1) : word, suffixed ? word.substring(word.length() - 1) : "");
        }
        return new StringNBT(word);
    }

    private String word() throws CommandSyntaxException {
        skipSpaces();
        StringBuilder out = new StringBuilder();
        char quote = at < text.length() ? text.charAt(at) : 0;
        if (quote == '"' || quote == '\'') {
            for (at++; at < text.length() && text.charAt(at) != quote; at++) {
                out.append(text.charAt(at) == '\\' ? text.charAt(++at) : text.charAt(at));
            }
            expect(quote);
        } else {
            while (at < text.length() && String.valueOf(text.charAt(at)).matches("[A-Za-z0-9._+-]")) {
                out.append(text.charAt(at++));
            }
            if (out.length() == 0) {
                throw error("Expected a value");
            }
        }
        return out.toString();
    }

    private void skipSpaces() {
        while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
            at++;
        }
    }

    private boolean peek(char c) {
        skipSpaces();
        return at < text.length() && text.charAt(at) == c;
    }

    private boolean next(char c) {
        skipSpaces();
        if (at < text.length() && text.charAt(at) == c) {
            at++;
            return true;
        }
        return false;
    }

    private void expect(char c) throws CommandSyntaxException {
        if (!next(c)) {
            throw error("Expected '" + c + "'");
        }
    }

    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message + " at position " + at + ": " + text);
    }
}
