/*
 * Registers the mod under the id "dig". The constructor hooks setup to the mod event bus, and
 * setup then initializes networking, loads the block and entity JSON files, and initializes the
 * dig registry.
 */
package dorderel.dig;

import dorderel.dig.common.json.JSONFolder;
import dorderel.dig.common.network.PacketHandler;
import dorderel.dig.common.recipes.DigRegistry;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dig")
public class Dig
{
	public Dig()
	{
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
	}

	private void setup(final FMLCommonSetupEvent event)
	{
		PacketHandler.init();
		JSONFolder.load_files(JSONFolder.EnumDigType.BLOCKS);
		JSONFolder.load_files(JSONFolder.EnumDigType.ENTITIES);
		DigRegistry.init();
	}
}
