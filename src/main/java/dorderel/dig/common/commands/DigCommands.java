/*
 * Registers a "dig" command tree with a Brigadier dispatcher and implements its handlers: sending
 * the held item's NBT text to the player, printing the loaded block and entity drop tables to
 * chat, and reloading the JSON files. init first fills the static COMMANDS map through the
 * registerCommand overloads. It then walks that map recursively, so each CommandImpl and its
 * subcommands become literal nodes under root, and finally registers root. Each handler is a
 * CommandCallerPlayer lambda; the interface's default method turns the Brigadier context into a
 * player and a stack before the lambda runs. Subcommands must be attached before the walk, because
 * later additions never reach the dispatcher.
 */
package dorderel.dig.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import dorderel.dig.common.helper.ItemDrop;
import dorderel.dig.common.helper.ItemDropsBuilder;
import dorderel.dig.common.json.JSONBlock;
import dorderel.dig.common.json.JSONEntity;
import dorderel.dig.common.json.JSONFolder;
import dorderel.dig.common.network.PacketHandler;
import dorderel.dig.common.network.messages.MessageCopy;
import dorderel.dig.common.recipes.DigRegistry;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no instance state; everything lives in the static COMMANDS map and the root builder, which
 * init fills and then hands to the dispatcher.
 */
public class DigCommands {

    /**
     * Top-level "dig" literal; every COMMANDS entry is attached beneath it during init, so
     * commands read "dig <name>" or "dig <name> <sub>".
     */
    public static LiteralArgumentBuilder<CommandSource> root = Commands.func_197057_a("dig");
    /**
     * Top-level commands keyed by name. The TreeMap orders keys with String.compareTo, so they are
     * attached alphabetically (list, nbt, reload) whatever order registerCommand ran in.
     * Registering a name twice replaces the earlier command.
     */
    private static final Map<String, CommandImpl> COMMANDS = new TreeMap<>(String::compareTo);

    /**
     * Order inside matters: top-level commands go into COMMANDS, then subcommands are attached to
     * their parents, then the node tree is built and registered. Reordering these steps would
     * leave nodes out of the dispatcher or make the subcommand lookup fail.
     */
    public static void init(CommandDispatcher<CommandSource> dispatcher) {

        //------------------------------------------------------------------------------------------------------------------
        Style style = Style.field_240709_b_;
        // The style prepared here is passed to every name and label component in the list handlers
        // below.
        style.func_240718_a_(Color.func_240744_a_(TextFormatting.GOLD));

        //------------------------------------------------------------------------------------------------------------------
        //COMMANDS------------------------------------------------------------------------------------------------------------------
        registerCommand(new CommandImpl("nbt", "Copies the nbt of the held item", (CommandCallerPlayer) (player, stack) -> {
            // PacketDistributor.PLAYER needs a ServerPlayerEntity to address. For any other player
            // nothing is sent, and 0 is still returned.
            if (player instanceof ServerPlayerEntity) {
                // When the first check on the stack fails, an empty string is sent instead of
                // calling toString on the stack's tag.
                String nbt = stack.func_77942_o() ? stack.func_77978_p().toString() : "";
                // The MessageCopy packet is addressed only to the invoking player, through
                // PacketHandler.CHANNEL.
                PacketHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> ((ServerPlayerEntity) player)), new MessageCopy(nbt));
                // The confirmation runs after the send call whether or not the stack carried NBT,
                // and it names the held item's registry name.
                player.func_145747_a(new StringTextComponent("'" + stack.func_77973_b().getRegistryName() + "' nbt has been copied!"), player.func_110124_au());
            }

            // Every path returns 0 as the command result, including the non-server-player case.
            return 0;
        }));

        // Builds every block table, then every entity table, and sends each as its own chat
        // message. Nothing is sent until all tables are built, so an exception while building any
        // table means no messages at all.
        registerCommand(new CommandImpl("list", "Lists all available loot tables", (CommandCallerPlayer) (player, stack) -> {
            ArrayList<Map<String, JSONBlock>> jsonFiles = JSONFolder.getJsonBlocksFiles(); //get loaded JSONFiles
            ArrayList<Map<String, JSONEntity>> jsonEntityFiles = JSONFolder.getJsonEntitiesFiles(); //get entity Files
            ArrayList<StringTextComponent> jsonFilesToStr = new ArrayList<>(); //a list of strings for each tag/block

            //======================================================================================================================
            //LOOP THRU BLOCK FILES======================================================================================================================
            for (Map<String, JSONBlock> jsonFile : jsonFiles) {
                // Holds one string per JSONBlock entry of this file. It is flushed into
                // jsonFilesToStr after the file's entries are done, so output keeps file order,
                // then the map's iteration order within a file.
                List<String> block_loot_tables = new ArrayList<>(); //string of drops
                jsonFile.forEach((k, v) -> {
                    String name = null; //can hold a tag or block
                    StringTextComponent nameTextComponent;
                    // A non-empty tag wins over the registry name, so an entry with both shows
                    // only the tag.
                    if (!v.get_tag().isEmpty()) { //if tag exists
                        name = v.get_tag(); //get tag
                        nameTextComponent = new StringTextComponent(name);
                    } else { //tag empty so use block reg name
                        name = v.get_registry_name();
                        // The registry name is passed through ForgeRegistries.ITEMS and the
                        // result's registry name is printed. The header therefore shows what the
                        // item registry returns for that key, not the raw JSON string.
                        nameTextComponent = new StringTextComponent(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)).getRegistryName().toString());
                    }

                    nameTextComponent.func_230530_a_(style);
                    // Each table opens with the name followed by ": {" and a newline. Each drop
                    // then adds an indented "[" block, and the table closes with "}". For a drop
                    // with amount 2 and chance 25, the amount line ends in '2', and the chance
                    // line ends in 25%.
                    StringBuilder block_loot_table = new StringBuilder(nameTextComponent.func_150265_g() + ": {\n");

                    v.get_drops().forEach(drop -> {
                        // The item is used only for its registry name in the drop line; the tool
                        // shown later comes from a separate lookup of drop.get_tool().
                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_item_name()));
                        // The drop is turned into an ItemDrop only so build_tool can produce the
                        // tool stack whose enchantment list is printed below.
                        ItemDrop itemDrop = ItemDropsBuilder.build_drop_from_json(null, drop);
                        ItemStack tool = ItemDropsBuilder.build_tool(itemDrop);

                        //components
                        StringTextComponent dropTextComponent = new StringTextComponent("Drop:");
                        StringTextComponent amtTextComponent = new StringTextComponent("Amount:");
                        StringTextComponent chanceTextComponent = new StringTextComponent("Drop Chance:");
                        StringTextComponent toolLabelTextComponent = new StringTextComponent("Tool:");
                        StringTextComponent toolEnchantmentsTextComponent = new StringTextComponent("Tool Enchantments:");

                        //color
                        dropTextComponent.func_230530_a_(style); //drop color
                        amtTextComponent.func_230530_a_(style); //amount color
                        chanceTextComponent.func_230530_a_(style); //chance color
                        toolLabelTextComponent.func_230530_a_(style); //tool color
                        toolEnchantmentsTextComponent.func_230530_a_(style); //tool enchantment color


                        //TOOL ENCHANTMENTS----------------------------------------------------------------------------------------------------------------------
                        StringBuilder enchantmentList = null;
                        // When the list is empty, enchantmentList stays null and the "Tool
                        // Enchantments:" line is left with nothing after it. Otherwise each entry
                        // gets its own line, indented twelve spaces, one level deeper than the
                        // drop fields.
                        if(tool.func_77986_q().size() > 0) {
                            enchantmentList = new StringBuilder();
                            for (INBT enchant : tool.func_77986_q()) {
                                enchantmentList.append("\n            " + enchant.func_150285_a_());
                            }
                        }

                        //append drop info: item, amount, drop chance, required tool and its enchantments
                        block_loot_table.append("    [\n        " + dropTextComponent.func_150265_g() +
                                " " + item.getRegistryName() +
                                ",\n        " + amtTextComponent.func_150265_g() + " '" + drop.get_item_amount() +
                                "',\n        " + chanceTextComponent.func_150265_g() + " " + drop.get_drop_chance() +
                                "%,\n        " + toolLabelTextComponent.func_150265_g() + " " + ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_tool())).getRegistryName() +
                                "\n        " + toolEnchantmentsTextComponent.func_150265_g() + " ");

                        //if enchantment exists, then append to builder on next line
                        if(enchantmentList != null)
                            block_loot_table.append(enchantmentList);

                        // Block drop blocks end with no newline after "]", and the table ends with
                        // "\n}". The entity loops below instead add a newline after "]" and after
                        // "}".
                        block_loot_table.append("\n    ]");
                    });
                    block_loot_table.append("\n}");
                    //add current string to list of loot tables
                    block_loot_tables.add(block_loot_table.toString());
                });

                //collect each loot table for chat
                for (String s : block_loot_tables) {
                    // Each table string becomes its own StringTextComponent, giving one chat
                    // message per block or entity entry rather than one per file.
                    jsonFilesToStr.add(new StringTextComponent(s));
                }
            }

            //======================================================================================================================
            //LOOP THRU ENTITY FILES======================================================================================================================
            for (Map<String, JSONEntity> jsonFile : jsonEntityFiles) {
                List<String> entity_loot_tables = new ArrayList<>(); //string of drops
                jsonFile.forEach((k, v) -> {
                    // Entity tables are headed by get_entity_name directly, with no registry
                    // lookup and no tag fallback.
                    String name = v.get_entity_name(); //get entity name
                    StringTextComponent nameTextComponent = new StringTextComponent(name);
                    nameTextComponent.func_230530_a_(style);

                    StringBuilder entity_loot_table = new StringBuilder(nameTextComponent.func_150265_g() + ": {\n");

                    v.get_drops().forEach(drop -> {
                        // Same per-drop steps as the block loop: item lookup for the drop line,
                        // ItemDrop and tool stack for the enchantment list.
                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_item_name()));
                        ItemDrop itemDrop = ItemDropsBuilder.build_drop_from_json(null, drop);
                        ItemStack tool = ItemDropsBuilder.build_tool(itemDrop);

                        //components
                        StringTextComponent dropTextComponent = new StringTextComponent("Drop:");
                        StringTextComponent amtTextComponent = new StringTextComponent("Amount:");
                        StringTextComponent chanceTextComponent = new StringTextComponent("Drop Chance:");
                        StringTextComponent toolLabelTextComponent = new StringTextComponent("Tool:");
                        StringTextComponent toolEnchantmentsTextComponent = new StringTextComponent("Tool Enchantments:");

                        //color
                        dropTextComponent.func_230530_a_(style); //drop color
                        amtTextComponent.func_230530_a_(style); //amount color
                        chanceTextComponent.func_230530_a_(style); //chance color
                        toolLabelTextComponent.func_230530_a_(style); //tool color
                        toolEnchantmentsTextComponent.func_230530_a_(style); //tool enchantment color

                        //TOOL ENCHANTMENTS----------------------------------------------------------------------------------------------------------------------
                        StringBuilder enchantmentList = null;
                        if(tool.func_77986_q().size() > 0) {
                            enchantmentList = new StringBuilder();
                            for (INBT enchant : tool.func_77986_q()) {
                                enchantmentList.append("\n            " + enchant.func_150285_a_());
                            }
                        }

                        //append drop info: item, amount, drop chance, required tool and its enchantments
                        entity_loot_table.append("    [\n        " + dropTextComponent.func_150265_g() +
                                " " + item.getRegistryName() +
                                ",\n        " + amtTextComponent.func_150265_g() + " '" + drop.get_item_amount() +
                                "',\n        " + chanceTextComponent.func_150265_g() + " " + drop.get_drop_chance() +
                                "%,\n        " + toolLabelTextComponent.func_150265_g() + " " + ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_tool())).getRegistryName() +
                                "\n        " + toolEnchantmentsTextComponent.func_150265_g() + " ");

                        //if enchantment exists, then append to builder on next line
                        if(enchantmentList != null)
                            entity_loot_table.append(enchantmentList);

                        // Unlike the block loop, this adds a trailing newline after each drop's
                        // "]".
                        entity_loot_table.append("\n    ]\n");
                    });
                    entity_loot_table.append("}\n");

                    //add current string to list of loot tables
                    entity_loot_tables.add(entity_loot_table.toString());
                });

                //collect each loot table for chat
                for (String s : entity_loot_tables) {
                    jsonFilesToStr.add(new StringTextComponent(s));
                }
            }

            //print the combined list to chat
            for (StringTextComponent s : jsonFilesToStr) {
                // Messages go only to the invoking player, in the order collected: all block
                // tables before any entity table.
                player.func_145747_a(s, player.func_110124_au());
            }

            // Returns 0 even when no files are loaded and nothing was printed.
            return 0;
        }));

        // "list" must already be in COMMANDS, since this overload looks up the parent with get and
        // would throw NullPointerException on a missing name. This entry and the one below
        // therefore have to follow the "list" registration. The resulting "dig list blocks" runs
        // only the block half of the list output.
        registerCommand("list", new CommandImpl("blocks", "Displays all loot tables for blocks", (CommandCallerPlayer) (player, stack) -> {
            ArrayList<Map<String, JSONBlock>> jsonFiles = JSONFolder.getJsonBlocksFiles(); //get loaded JSONFiles
            ArrayList<StringTextComponent> jsonFilesToStr = new ArrayList<>(); //a list of strings for each tag/block

            //======================================================================================================================
            //LOOP THRU BLOCK FILES======================================================================================================================
            for (Map<String, JSONBlock> jsonFile : jsonFiles) {
                List<String> block_loot_tables = new ArrayList<>(); //string of drops
                jsonFile.forEach((k, v) -> {
                    String name = null; //can hold a tag or block
                    StringTextComponent nameTextComponent;
                    // Same tag-over-registry-name rule as in the combined list.
                    if (!v.get_tag().isEmpty()) { //if tag exists
                        name = v.get_tag(); //get tag
                        nameTextComponent = new StringTextComponent(name);
                    } else { //tag empty so use block reg name
                        name = v.get_registry_name();
                        nameTextComponent = new StringTextComponent(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)).getRegistryName().toString());
                    }

                    nameTextComponent.func_230530_a_(style);
                    StringBuilder block_loot_table = new StringBuilder(nameTextComponent.func_150265_g() + ": {\n");

                    v.get_drops().forEach(drop -> {
                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_item_name()));
                        ItemDrop itemDrop = ItemDropsBuilder.build_drop_from_json(null, drop);
                        ItemStack tool = ItemDropsBuilder.build_tool(itemDrop);

                        //components
                        StringTextComponent dropTextComponent = new StringTextComponent("Drop:");
                        StringTextComponent amtTextComponent = new StringTextComponent("Amount:");
                        StringTextComponent chanceTextComponent = new StringTextComponent("Drop Chance:");
                        StringTextComponent toolLabelTextComponent = new StringTextComponent("Tool:");
                        StringTextComponent toolEnchantmentsTextComponent = new StringTextComponent("Tool Enchantments:");

                        //color
                        dropTextComponent.func_230530_a_(style); //drop color
                        amtTextComponent.func_230530_a_(style); //amount color
                        chanceTextComponent.func_230530_a_(style); //chance color
                        toolLabelTextComponent.func_230530_a_(style); //tool color
                        toolEnchantmentsTextComponent.func_230530_a_(style); //tool enchantment color


                        //TOOL ENCHANTMENTS----------------------------------------------------------------------------------------------------------------------
                        StringBuilder enchantmentList = null;
                        // Empty list leaves enchantmentList null and the enchantments line blank,
                        // as above.
                        if(tool.func_77986_q().size() > 0) {
                            enchantmentList = new StringBuilder();
                            for (INBT enchant : tool.func_77986_q()) {
                                enchantmentList.append("\n            " + enchant.func_150285_a_());
                            }
                        }

                        //append drop info: item, amount, drop chance, required tool and its enchantments
                        block_loot_table.append("    [\n        " + dropTextComponent.func_150265_g() +
                                " " + item.getRegistryName() +
                                ",\n        " + amtTextComponent.func_150265_g() + " '" + drop.get_item_amount() +
                                "',\n        " + chanceTextComponent.func_150265_g() + " " + drop.get_drop_chance() +
                                "%,\n        " + toolLabelTextComponent.func_150265_g() + " " + ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_tool())).getRegistryName() +
                                "\n        " + toolEnchantmentsTextComponent.func_150265_g() + " ");

                        //if enchantment exists, then append to builder on next line
                        if(enchantmentList != null)
                            block_loot_table.append(enchantmentList);

                        block_loot_table.append("\n    ]");
                    });
                    block_loot_table.append("\n}");
                    //add current string to list of loot tables
                    block_loot_tables.add(block_loot_table.toString());
                });

                //collect each loot table for chat
                for (String s : block_loot_tables) {
                    jsonFilesToStr.add(new StringTextComponent(s));
                }
            }

            //print the combined list to chat
            for (StringTextComponent s : jsonFilesToStr) {
                player.func_145747_a(s, player.func_110124_au());
            }


            return 0;
        }));

        // Attached under "list" the same way, as "dig list entities", and runs only the entity
        // half of the list output.
        registerCommand("list", new CommandImpl("entities", "Lists all loot tables for entities", (CommandCallerPlayer) (player, stack) -> {
            ArrayList<Map<String, JSONEntity>> jsonEntityFiles = JSONFolder.getJsonEntitiesFiles(); //get entity Files
            ArrayList<StringTextComponent> jsonFilesToStr = new ArrayList<>(); //a list of strings for each tag/block


            //======================================================================================================================
            //LOOP THRU ENTITY FILES======================================================================================================================
            for (Map<String, JSONEntity> jsonFile : jsonEntityFiles) {
                List<String> entity_loot_tables = new ArrayList<>(); //string of drops
                jsonFile.forEach((k, v) -> {
                    String name = v.get_entity_name(); //get entity name
                    StringTextComponent nameTextComponent = new StringTextComponent(name);

                    StringBuilder entity_loot_table = new StringBuilder(nameTextComponent.func_150265_g() + ": {\n");

                    v.get_drops().forEach(drop -> {
                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_item_name()));
                        ItemDrop itemDrop = ItemDropsBuilder.build_drop_from_json(null, drop);
                        ItemStack tool = ItemDropsBuilder.build_tool(itemDrop);

                        //components
                        StringTextComponent dropTextComponent = new StringTextComponent("Drop:");
                        StringTextComponent amtTextComponent = new StringTextComponent("Amount:");
                        StringTextComponent chanceTextComponent = new StringTextComponent("Drop Chance:");
                        StringTextComponent toolLabelTextComponent = new StringTextComponent("Tool:");
                        StringTextComponent toolEnchantmentsTextComponent = new StringTextComponent("Tool Enchantments:");

                        //color
                        dropTextComponent.func_230530_a_(style); //drop color
                        amtTextComponent.func_230530_a_(style); //amount color
                        chanceTextComponent.func_230530_a_(style); //chance color
                        toolLabelTextComponent.func_230530_a_(style); //tool color
                        toolEnchantmentsTextComponent.func_230530_a_(style); //tool enchantment color

                        //TOOL ENCHANTMENTS----------------------------------------------------------------------------------------------------------------------
                        StringBuilder enchantmentList = null;
                        if(tool.func_77986_q().size() > 0) {
                            enchantmentList = new StringBuilder();
                            for (INBT enchant : tool.func_77986_q()) {
                                enchantmentList.append("\n            " + enchant.func_150285_a_());
                            }
                        }

                        //append drop info: item, amount, drop chance, required tool and its enchantments
                        entity_loot_table.append("    [\n        " + dropTextComponent.func_150265_g() +
                                " " + item.getRegistryName() +
                                ",\n        " + amtTextComponent.func_150265_g() + " '" + drop.get_item_amount() +
                                "',\n        " + chanceTextComponent.func_150265_g() + " " + drop.get_drop_chance() +
                                "%,\n        " + toolLabelTextComponent.func_150265_g() + " " + ForgeRegistries.ITEMS.getValue(new ResourceLocation(drop.get_tool())).getRegistryName() +
                                "\n        " + toolEnchantmentsTextComponent.func_150265_g() + " ");

                        //if enchantment exists, then append to builder on next line
                        if(enchantmentList != null)
                            entity_loot_table.append(enchantmentList);

                        // Trailing newline after "]" matches the entity loop in the combined list.
                        entity_loot_table.append("\n    ]\n");

                    });
                    entity_loot_table.append("}\n");

                    //add current string to list of loot tables
                    entity_loot_tables.add(entity_loot_table.toString());
                });

                //collect each loot table for chat
                for (String s : entity_loot_tables) {
                    jsonFilesToStr.add(new StringTextComponent(s));
                }
            }


            //print the combined list to chat
            for (StringTextComponent s : jsonFilesToStr) {
                player.func_145747_a(s, player.func_110124_au());
            }

            return 0;
        }));

        // Both types are cleared before either is reloaded, and DigRegistry.init is called only
        // after both loads have returned.
        registerCommand(new CommandImpl("reload", "Reloads all json files", (CommandCallerPlayer) (player, stack) -> {
            JSONFolder.clear_files(JSONFolder.EnumDigType.BLOCKS);
            JSONFolder.clear_files(JSONFolder.EnumDigType.ENTITIES);

            JSONFolder.load_files(JSONFolder.EnumDigType.BLOCKS);
            JSONFolder.load_files(JSONFolder.EnumDigType.ENTITIES);
            DigRegistry.init();

            // Sent once all five calls above return without throwing; it checks nothing else.
            player.func_145747_a(new StringTextComponent("All files reloaded successfully"), player.func_110124_au());
            return 0;
        }));

        // Runs after every registerCommand call above, so subcommands attached to "list" are
        // included when each entry's node tree is built onto root.
        COMMANDS.forEach((s, command) -> registerCommandInternal(root, command));

        // Brigadier builds the node tree from root at register time, so anything attached to root
        // afterwards would not reach this dispatcher.
        dispatcher.register(root);
    }

    public static void registerCommand(CommandImpl command) {
        // Adds or replaces by name; only entries present in COMMANDS when init walks the map reach
        // the dispatcher.
        COMMANDS.put(command.getName(), command);
    }

    public static void registerCommand(String command, CommandImpl subCommand) {
        // The parent must already be in COMMANDS, or get returns null and the put throws. A
        // subcommand added after the walk in init is stored but never registered.
        COMMANDS.get(command).getSubCommands().put(subCommand.getName(), subCommand);
    }

    public static void registerCommand(CommandImpl command, CommandImpl subCommand) {
        // Attaches to the given object directly. The child is registered only if that object is,
        // or hangs below, a COMMANDS entry when init walks the map.
        command.getSubCommands().put(subCommand.getName(), subCommand);
    }

    private static void registerCommandInternal(LiteralArgumentBuilder<CommandSource> root, CommandImpl command) {
        // Trace for "list" with children "blocks" and "entities": a literal "list" is built, each
        // child recursively becomes its own literal attached to it, and then "list" is attached to
        // root. The tree then accepts "dig list", "dig list blocks" and "dig list entities".
        LiteralArgumentBuilder<CommandSource> litCommand = Commands.func_197057_a(command.getName());

        if (!command.getSubCommands().isEmpty()) {
            command.getSubCommands().forEach((s, subCommand) -> {
                registerCommandInternal(litCommand, subCommand);
            });
        }
        // Every node, parent or leaf, gets an executor, so a parent such as "list" also runs on
        // its own. The method reference is bound to the caller object here, once, and matches
        // Brigadier's one-argument Command shape. For a CommandCallerPlayer it therefore resolves
        // to the context overload.
        root.then(litCommand.executes(command.getCaller()::executeCommand));
    }

    /**
     * Ordering and equality of comparison rest on the name alone; two instances with the same name
     * compare as 0.
     */
    public static class CommandImpl implements Comparable<CommandImpl>{
        private final String name;
        private final String description;
        private final CommandCaller caller;
        /**
         * Children keyed by name in natural String order, so they are attached alphabetically.
         * getSubCommands returns this same map, and the registerCommand overloads write into it
         * directly.
         */
        private final Map<String, CommandImpl> subCommands;

        public CommandImpl(String name, String description, CommandCaller caller) {
            this.name = name;
            this.description = description;
            this.caller = caller;
            this.subCommands = new TreeMap<>();
        }

        public String getName() {
            return this.name;
        }

        public CommandCaller getCaller() {
            return this.caller;
        }

        public String getDescription() {
            return this.description;
        }
        /**
         * Same effect as registerCommand with two CommandImpl arguments: a child with the same
         * name replaces the earlier one.
         */
        public void registerSubCommands(CommandImpl subCommand) {
            this.subCommands.put(subCommand.getName(), subCommand);
        }

        public Map<String, CommandImpl> getSubCommands() {
            return this.subCommands;
        }

        @Override
        public int compareTo(CommandImpl o) {
            // Uses the same String ordering that COMMANDS and subCommands apply to their keys.
            return getName().compareTo(o.getName());
        }
    }

    /**
     * Its single method has the same signature as Brigadier's Command.run, which lets init pass
     * executeCommand as a method reference.
     */
    public interface CommandCaller {
        int executeCommand(CommandContext<CommandSource> context) throws CommandSyntaxException;
    }

    /**
     * Handlers implement only the two-argument method; the default below supplies the context
     * form, so one lambda fills both roles.
     */
    public interface CommandCallerPlayer extends CommandCaller {
        @Override
        default int executeCommand(CommandContext<CommandSource> context) throws CommandSyntaxException {
            // Passes the source's func_197035_h result as the player and that result's
            // func_184614_ca as the stack. A CommandSyntaxException thrown by these calls
            // propagates to the dispatcher before the handler runs.
            return executeCommand(context.getSource().func_197035_h(), context.getSource().func_197035_h().func_184614_ca());
        }

        /**
         * Receives the player and stack already pulled from the context; its return value becomes
         * the command result.
         */
        int executeCommand(PlayerEntity player, ItemStack itemStack);
    }

}
