// Stand-in for Forge's SimpleChannel (host stand-in, see README): send encodes a message, the other side decodes and handles it,
// unless the message was registered for the other direction.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, Object[]> messages = new HashMap<>();

    /**
     * The index is ignored here, whereas Forge uses it as the packet discriminator.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        messages.put(type, new Object[] {encoder, decoder, handler, direction});
    }

    /**
     * The target is ignored here, whereas Forge sends only to the players it selects.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        deliver(NetworkDirection.PLAY_TO_CLIENT, message);
    }

    /** What a client sends to the server. */
    public <M> void sendToServer(M message) {
        deliver(NetworkDirection.PLAY_TO_SERVER, message);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(NetworkDirection direction, M message) {
        Object[] codec = messages.get(message.getClass());
        if (codec == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        }
        PacketBuffer buffer = new PacketBuffer();
        ((BiConsumer<M, PacketBuffer>) codec[0]).accept(message, buffer);
        M received = ((Function<PacketBuffer, M>) codec[1]).apply(buffer);
        if (((Optional<NetworkDirection>) codec[3]).orElse(direction) == direction) {
            ((BiConsumer<M, Supplier<NetworkEvent.Context>>) codec[2]).accept(received, NetworkEvent.Context::new);
        }
    }
}
