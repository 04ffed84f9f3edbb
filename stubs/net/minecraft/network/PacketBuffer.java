// Stand-in for Minecraft's PacketBuffer (host stand-in, see README): bytes written on one side, read on the other.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PacketBuffer {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private DataInputStream read;

    public PacketBuffer func_180714_a(String text) {
        try {
            new DataOutputStream(written).writeUTF(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public String func_218666_n() {
        try {
            // Bytes are copied on the first read, so unlike a real buffer, text written after that
            // is never read.
            if (read == null) {
                read = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
            }
            return read.readUTF();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
