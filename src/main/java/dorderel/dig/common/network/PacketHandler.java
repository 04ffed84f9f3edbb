/*
 * Creates a single network channel whose version supplier and both acceptance checks use the same
 * protocol string, so only peers with an exactly matching string connect. init registers one
 * server-to-client message that carries a string and, on arrival, puts that string on the client's
 * clipboard.
 */
package dorderel.dig.common.network;

import java.util.Optional;

import dorderel.dig.common.network.messages.MessageCopy;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler
{
	public static SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("dig:main"),
			() -> "0.1.2",
			version -> "0.1.2".equals(version),
			version -> "0.1.2".equals(version)
	);

	/**
	 * Each registration takes the current value and bumps it, so message ids follow registration
	 * order.
	 */
	public static int ID = 0;

	public static void init()
	{
		// Copy : puts the received text on the client's clipboard
		CHANNEL.registerMessage(ID++, MessageCopy.class,
				(msgCopy, packetBuffer) ->
				{
					packetBuffer.func_180714_a(msgCopy.toCopy);
				},
				(packetBuffer) ->
				{
					return new MessageCopy(packetBuffer.func_218666_n());
				},
				(msgCopy, contextSupplier) ->
				{
					// The clipboard write is deferred with enqueueWork so it runs on the main
					// client thread, not the network thread.
					contextSupplier.get().enqueueWork(() ->
					{
						Minecraft.func_71410_x().field_195559_v.func_197960_a(msgCopy.toCopy);
					});
				}, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
	}
}
