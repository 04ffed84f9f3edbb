// The example: plays the game's part (Forge loading the mod, the world, one sneaking player) for the Dig mod,
// one action a line from standard input, and prints what the player would see. See README.

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import dorderel.dig.Dig;
import dorderel.dig.common.event.EventOnRightClick;
import dorderel.dig.common.impl.jei.DigPlugin;

import mezz.jei.Jei;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.KeyboardListener;
import net.minecraft.client.Minecraft;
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads actions until standard input ends and, after each one, prints only what that action
 * changed: new chat lines, dropped stacks, the held stack, blocks at named positions, entity
 * health and the clipboard.
 */
public class DigExample {
    public static void main(String[] args) throws Exception {
        // The mod object is built and its handler class registered before the setup event is
        // posted, the same order Game follows in the tests.
        new Dig();
        MinecraftForge.EVENT_BUS.register(EventOnRightClick.class);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        // Posting this event fills the dispatcher with the mod's commands, and every line starting
        // with / runs against it later.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        World world = new World();
        ServerPlayerEntity player = new ServerPlayerEntity("Steve");
        player.sneaking = true;
        // Entities are kept by name, so repeated steal lines hit the same one and its losses add
        // up; each starts with 10 health.
        Map<String, LivingEntity> entities = new LinkedHashMap<>();
        // Holds every position an action has named, with the block last seen there, so the block
        // report lists changes in first-mention order.
        Map<BlockPos, Block> blocks = new LinkedHashMap<>();
        KeyboardListener keyboard = Minecraft.func_71410_x().field_195559_v;

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Words are split on runs of spaces; a blank line yields one empty word and is skipped
            // without an echo.
            String[] w = line.trim().split(" +");
            if (w[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            // Sizes, the held stack, health and a cleared clipboard are captured before the
            // action, so the reports below show only what this line caused.
            int chatSeen = player.chat.size();
            int droppedSeen = player.dropped.size();
            String held = describe(player.func_184614_ca());
            Map<String, Float> health = new LinkedHashMap<>();
            entities.forEach((name, entity) -> health.put(name, entity.health));
            keyboard.clipboard = null;
            try {
                // A position is read only when there are at least four words and the second is an
                // integer: 'place 0 64 0 minecraft:stone' gives (0,64,0), while 'tick 5' gives
                // null.
                BlockPos pos = w.length > 3 && w[1].matches("-?\\d+") ? new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])) : null;
                if (pos != null) {
                    blocks.putIfAbsent(pos, world.func_180495_p(pos).func_177230_c());
                }
                switch (w[0]) {
                    case "hold":
                        // 'hold minecraft:golden_pickaxe 2 {Damage:3}' gives count 2 and tag
                        // {Damage:3}; 'hold minecraft:flint' gives count 1 and no tag.
                        String[] h = line.trim().split(" +", 3);
                        String rest = h.length > 2 ? h[2] : "";
                        int count = rest.matches("\\d+( .*)?") ? Integer.parseInt(rest.split(" ")[0]) : 1;
                        rest = rest.replaceFirst("^\\d+ *", "");
                        player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(h[1])), count);
                        if (!rest.isEmpty()) {
                            // The tag is nested under a 'tag' key and read in through
                            // deserializeNBT, as Game.tag does.
                            CompoundNBT root = new CompoundNBT();
                            root.func_218657_a("tag", JsonToNBT.func_180713_a(rest));
                            player.mainHand.deserializeNBT(root);
                        }
                        break;
                    case "place":
                        world.func_180501_a(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[4])).func_176223_P(), 3);
                        break;
                    case "dig":
                        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, world, pos));
                        break;
                    case "steal":
                        // The name is everything after 'steal '; a bare 'steal' makes substring
                        // throw, which is printed as an error.
                        LivingEntity target = entities.computeIfAbsent(line.trim().substring(6).trim(), name -> new LivingEntity(name, 10));
                        // The health snapshot predates a new target, so its starting health is
                        // added here and a loss is reported on this same line.
                        health.putIfAbsent(target.toString(), target.health);
                        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, Hand.MAIN_HAND, world, target));
                        break;
                    case "break":
                        // After the event, the block at pos is replaced here whatever the handlers
                        // did.
                        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos));
                        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                        break;
                    case "tick":
                        // Each tick posts START then END; 'tick' alone runs one, and a count of
                        // zero or less runs none.
                        for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
                        }
                        break;
                    case "jei":
                        jei();
                        break;
                    default:
                        // A leading / marks a command, run without its slash and with the player
                        // as source; any other unknown word is an error.
                        if (!w[0].startsWith("/")) {
                            throw new IllegalArgumentException("Unknown action: " + w[0]);
                        }
                        dispatcher.execute(line.trim().substring(1), new CommandSource(player, 0));
                }
            } catch (Exception e) {
                // Any failure is printed and the loop goes on; the reports below still run, so
                // effects made before the failure are shown.
                System.out.println("error: " + e.getMessage());
            }
            // Only entries added during this line are printed, starting from the sizes recorded
            // before it.
            player.chat.subList(chatSeen, player.chat.size()).forEach(text -> System.out.println("chat: " + text));
            player.dropped.subList(droppedSeen, player.dropped.size()).forEach(stack -> System.out.println("dropped: " + stack));
            if (!describe(player.func_184614_ca()).equals(held)) {
                System.out.println("held: " + describe(player.func_184614_ca()));
            }
            // replaceAll both reports each changed position and stores the current block as the
            // baseline for the next line.
            blocks.replaceAll((pos, before) -> {
                Block now = world.func_180495_p(pos).func_177230_c();
                if (now != before) {
                    System.out.println("block " + pos + ": " + now.getRegistryName());
                }
                return now;
            });
            health.forEach((name, before) -> {
                float now = entities.get(name).health;
                if (now < before) {
                    System.out.println(name + " lost " + (before - now) + " health, " + now + " left");
                }
            });
            if (keyboard.clipboard != null) {
                System.out.println("clipboard: " + keyboard.clipboard);
            }
        }
    }

    /** What JEI does with the mod's plugin: registers its categories and recipes, then lays out each recipe. */
    private static void jei() {
        // A new Jei and DigPlugin are made on every call; nothing is kept between 'jei' lines.
        Jei jei = new Jei(new DigPlugin());
        for (IRecipeCategory<?> category : jei.categories) {
            System.out.println("category: " + category.getTitle() + " (" + category.getUid() + ")");
            System.out.println("background: " + category.getBackground());
            System.out.println("icon: " + category.getIcon());
            // A category with no recipes prints only its title, background and icon; getOrDefault
            // gives an empty list instead of null.
            for (Object recipe : jei.recipes.getOrDefault(category.getUid(), Collections.emptyList())) {
                System.out.println("recipe:");
                Jei.Layout layout = jei.layout(category, recipe);
                layout.slots.forEach((index, slot) -> {
                    List<String> stacks = new ArrayList<>();
                    slot.stacks.forEach(stack -> stacks.add(describe(stack)));
                    System.out.println("  slot " + index + " " + (slot.input ? "input" : "output") + " at " + slot.x + "," + slot.y + ": " + stacks);
                    layout.tooltip(index).forEach(line -> System.out.println("    tooltip: " + line));
                });
            }
        }
    }

    /**
     * The tag is appended when func_77942_o is true, so a change to the tag alone also counts as a
     * changed held stack.
     */
    private static String describe(ItemStack stack) {
        return stack + (stack.func_77942_o() ? " " + stack.func_77978_p() : "");
    }
}
