/*
 * Plays the game's part for the tests. A static block creates the mod, registers the right-click
 * handler and fills one shared dispatcher with the mod's commands, once per run. Each new Game
 * writes fresh loot tables, clears the loaded files and the handler's stored state, then posts the
 * setup event so only its own tables load. The helpers act at one fixed position with one sneaking
 * player: dig and steal return only the stacks dropped during that call, and command returns what
 * the command said.
 */
package dorderel.dig;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import dorderel.dig.common.event.EventOnRightClick;
import dorderel.dig.common.json.JSONFolder;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's part in the tests, as the example plays it: the mod is loaded once, each Game is a new start on its loot tables. */
public class Game {
    /**
     * Shared by every Game, since commands are registered only once, in the static block.
     */
    static final CommandDispatcher<CommandSource> DISPATCHER = new CommandDispatcher<>();

    static {
        new Dig();
        MinecraftForge.EVENT_BUS.register(EventOnRightClick.class);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    public final World world = new World();
    public final ServerPlayerEntity player = new ServerPlayerEntity("Steve");
    public final BlockPos pos = new BlockPos(0, 64, 0);

    /** Writes the loot tables (JSON, with ' for ") into the game folder, then posts the setup event. */
    public Game(String blocks, String entities) throws IOException {
        write("blocks", blocks);
        write("entities", entities);
        // Files and stored state are cleared before setup, so tables or dug blocks from an earlier
        // Game do not leak into this one.
        JSONFolder.clear_files(JSONFolder.EnumDigType.BLOCKS);
        JSONFolder.clear_files(JSONFolder.EnumDigType.ENTITIES);
        EventOnRightClick.blocksData.clear();
        EventOnRightClick.entitiesData.clear();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        player.sneaking = true;
    }

    public static void write(String kind, String json) throws IOException {
        File folder = new File("dig", kind);
        folder.mkdirs();
        // Every file in the folder is deleted, so test.json is the only table left; mkdirs first
        // gives listFiles a folder to list.
        for (File old : folder.listFiles()) {
            old.delete();
        }
        // Single quotes become double quotes, so tests can write JSON inside Java strings without
        // escapes.
        Files.write(new File(folder, "test.json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    public Game place(String block) {
        world.func_180501_a(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block)).func_176223_P(), 3);
        return this;
    }

    public Game hold(String item) {
        player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)));
        return this;
    }

    /** Gives the held stack a tag, as the game reads one from an item's NBT. */
    public Game tag(String snbt) throws CommandSyntaxException {
        CompoundNBT root = new CompoundNBT();
        root.func_218657_a("tag", JsonToNBT.func_180713_a(snbt));
        player.mainHand.deserializeNBT(root);
        return this;
    }

    public List<String> dig() {
        // Drops are counted from the list's size before the event, so earlier drops are not
        // returned again.
        int seen = player.dropped.size();
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, world, pos));
        return dropped(seen);
    }

    public List<String> steal(LivingEntity target) {
        int seen = player.dropped.size();
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, Hand.MAIN_HAND, world, target));
        return dropped(seen);
    }

    private List<String> dropped(int seen) {
        List<String> stacks = new ArrayList<>();
        player.dropped.subList(seen, player.dropped.size()).forEach(stack -> stacks.add(stack.toString()));
        return stacks;
    }

    public String block() {
        return world.func_180495_p(pos).func_177230_c().getRegistryName().toString();
    }

    public List<String> command(String command) throws CommandSyntaxException {
        // Returns the player's own chat list, cleared first; the next command clears it again, so
        // compare before issuing another.
        player.chat.clear();
        DISPATCHER.execute(command, new CommandSource(player, 0));
        return player.chat;
    }
}
