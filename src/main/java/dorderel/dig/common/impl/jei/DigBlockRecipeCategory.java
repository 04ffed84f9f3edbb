/*
 * Shows dig recipes as a JEI category: the constructor prepares the background, title and icon,
 * and JEI then calls setIngredients and setRecipe for each IDigBlockRecipe. setIngredients reports
 * two input lists, the block inputs and the tool inputs, plus one output per recipe drop.
 * setRecipe reads those inputs back, lays the deduplicated drops out in a grid below them, and
 * adds a tooltip callback that lists drop details for matching stacks.
 */
package dorderel.dig.common.impl.jei;

import java.util.ArrayList;
import java.util.List;

import dorderel.dig.common.helper.ItemDropsBuilder;
import dorderel.dig.common.recipes.IDigBlockRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class DigBlockRecipeCategory implements IRecipeCategory<IDigBlockRecipe> {
    /**
     * JEI uses this id to look up the category, so it must stay stable.
     */
    public static final ResourceLocation UID = new ResourceLocation("dig", "digblock");
    private final IDrawableStatic background;
    private final IDrawable icon;
    private final String localizedName;

    public DigBlockRecipeCategory(IGuiHelper guiHelper) {
        ResourceLocation location = new ResourceLocation("dig", "textures/gui/dig_background.png");

        // Uses the 176 by 142 pixel region from the top-left of the texture; the slot coordinates
        // in setRecipe are relative to this area.
        background = guiHelper.createDrawable(location, 0, 0, 176, 142);
        localizedName = I18n.func_135052_a("Dig");

        icon = guiHelper.createDrawableIngredient(new ItemStack(Items.field_151005_D));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends IDigBlockRecipe> getRecipeClass() {
        return IDigBlockRecipe.class;
    }

    @Override
    public String getTitle() {
        return localizedName;
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setIngredients(IDigBlockRecipe recipe, IIngredients iIngredients) {
        // The order of the inputs matters: setRecipe reads index 0 as the block inputs and index 1
        // as the tool inputs.
        List<List<ItemStack>> inputs = new ArrayList<>();
        List<ItemStack> outputs = new ArrayList<>();

        // Inputs for recipe:
        inputs.add(recipe.get_inputs());
        inputs.add(recipe.get_tool_inputs());

        // Adds one output per drop, so repeated drops of the same item stay repeated here, unlike
        // the grid in setRecipe.
        recipe.get_outputs().forEach(drop -> outputs.add(drop.get_item_drop()));

        iIngredients.setInputLists(VanillaTypes.ITEM, inputs);

        iIngredients.setOutputs(VanillaTypes.ITEM, outputs);
    }

    @Override
    public void setRecipe(IRecipeLayout iRecipeLayout, IDigBlockRecipe recipe, IIngredients iIngredients) {
        // These are the lists setIngredients set, in the same order.
        List<List<ItemStack>> inputs = iIngredients.getInputs(VanillaTypes.ITEM);
        List<ItemStack> outputs = new ArrayList<>();

        Style style = Style.field_240709_b_;
        style.func_240718_a_(Color.func_240744_a_(TextFormatting.GOLD));

        // Keeps only the first drop for each item registry name; for drops A, B, A the list
        // becomes A, B. Count and tag differences between stacks of the same item are lost.
        recipe.get_outputs().forEach(drop -> {
            ItemStack itemDrop = drop.get_item_drop();

            // Check if item_drop exists within new list:
            boolean dropExists = false;
            if (outputs.size() > 0) {
                for (ItemStack output : outputs) {
                    if (output.func_77973_b().getRegistryName().compareTo(itemDrop.func_77973_b().getRegistryName()) == 0) {
                        dropExists = true;
                    }
                }
            }

            if (dropExists == false) {
                outputs.add(itemDrop);
            }
        });

        // rowIndex counts slots in the current row, and slotIndex and slotIndexY are the column
        // and row used for position.
        int rowIndex = 0;
        int index = 2;

        int startingX = 7;
        int startingY = 83;

        // Slot Positions:
        int slotIndex = 0;
        int slotIndexY = 0;

        int paddingX = 18;
        int paddingY = 18;

        // Slots 0 and 1 are the block and tool inputs, stacked at x 79, so output slots start at
        // index 2.
        iRecipeLayout.getItemStacks().init(0, true, 79, 8);
        iRecipeLayout.getItemStacks().set(0, inputs.get(0));

        iRecipeLayout.getItemStacks().init(1, true, 79, 46);
        iRecipeLayout.getItemStacks().set(1, inputs.get(1));

        // Lays outputs out nine per row, 18 pixels apart. For example, i 8 sits at x 151, y 83,
        // and the tenth output, i 9, wraps to x 7, y 101.
        for (int i = 0; i < outputs.size(); i++) {
            iRecipeLayout.getItemStacks().init(index, false, startingX + (slotIndex * paddingX), startingY + (slotIndexY * paddingY));
            // index minus 2 always equals i, so each output fills its own slot.
            iRecipeLayout.getItemStacks().set(index, outputs.get(index - 2));

            index++;

            if (++rowIndex == 9) {
                slotIndex = 0;
                slotIndexY++;
                rowIndex = 0;
            } else {
                slotIndex++;
            }
        }

        // Runs for every item slot in the layout, inputs included. It compares the hovered stack
        // against the tool built for each drop, not against the drop itself.
        iRecipeLayout.getIngredientsGroup(VanillaTypes.ITEM).addTooltipCallback((i, b, itemStack, list) -> {
            StringTextComponent dropLabel = new StringTextComponent("Drop: ");
            dropLabel.func_230530_a_(style);

            StringTextComponent chanceLabel = new StringTextComponent("Chance: ");
            chanceLabel.func_230530_a_(style);

            recipe.get_outputs().forEach(drop -> {
                ItemStack tool = ItemDropsBuilder.build_tool(drop);

                if (tool.func_77973_b().getRegistryName().compareTo(itemStack.func_77973_b().getRegistryName()) == 0) {
                    // When both stacks carry a "tag" entry, lines are added only when the string
                    // forms of those entries match.
                    if (tool.func_77942_o() && itemStack.func_77942_o() && tool.func_77978_p().func_74764_b("tag") && itemStack.func_77978_p().func_74764_b("tag")) {
                        if (tool.func_77978_p().func_74781_a("tag").toString().compareTo(itemStack.func_77978_p().func_74781_a("tag").toString()) == 0) {
                            list.add(new StringTextComponent(dropLabel.func_150265_g() + drop.get_item_drop().func_77973_b().func_200296_o().getString()));
                            list.add(new StringTextComponent(chanceLabel.func_150265_g() + String.valueOf(drop.get_drop_chance()) + "%"));
                        }
                    } else {
                        // Reached whenever any of the four checks above fails, so stacks with the
                        // same registry name get these lines, including the durability answer.
                        list.add(new StringTextComponent("Drops: " + drop.get_item_drop().func_77973_b().func_200296_o().getString()));
                        list.add(new StringTextComponent("Chance: " + drop.get_drop_chance() + "%"));
                        list.add(new StringTextComponent("Damage/Break Tool?: " + (drop.get_use_tool_durability() ? "Yes" : "No")));
                    }
                }
            });
        });
    }
}
