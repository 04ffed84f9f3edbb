// Stand-in for Forge's FMLCommonSetupEvent (host stand-in, see README).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
