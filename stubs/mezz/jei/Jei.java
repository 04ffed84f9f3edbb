// Stand-in for JEI itself (host stand-in, see README): loads a plugin as JEI does and lays out each recipe of its categories.
package mezz.jei;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IGuiIngredientGroup;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.gui.ingredient.ITooltipCallback;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<ResourceLocation, List<Object>> recipes = new HashMap<>();

    /**
     * Only registerCategories and then registerRecipes are called, and this one object serves as
     * every registration and helper. JEI also calls a plugin's other hooks, such as catalyst and
     * GUI handler registration.
     */
    public Jei(IModPlugin plugin) {
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        categories.addAll(Arrays.asList(added));
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipes(Collection<?> added, ResourceLocation categoryUid) {
        recipes.computeIfAbsent(categoryUid, uid -> new ArrayList<>()).addAll(added);
    }

    /** A texture from the classpath; its width and height are read from the PNG header. */
    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        String path = "assets/" + texture.toString().replace(':', '/');
        try (InputStream png = Jei.class.getClassLoader().getResourceAsStream(path)) {
            // A missing file throws here at creation, while JEI only uses the texture when
            // drawing.
            if (png == null) {
                throw new IllegalStateException("Missing texture " + path);
            }
            DataInputStream in = new DataInputStream(png);
            // Sixteen bytes cover the PNG signature plus the IHDR chunk's length and type, so the
            // next two big-endian ints are the width and then the height.
            in.skipBytes(16);
            return new Drawable(texture + " at " + u + "," + v + " " + width + "x" + height
                    + " of a " + in.readInt() + "x" + in.readInt() + " texture", width, height);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient) {
        return new Drawable(String.valueOf(ingredient), 16, 16);
    }

    /** What JEI does to show a recipe: setIngredients, then setRecipe. */
    @SuppressWarnings("unchecked")
    public Layout layout(IRecipeCategory<?> category, Object recipe) {
        Layout layout = new Layout();
        ((IRecipeCategory<Object>) category).setIngredients(recipe, layout);
        ((IRecipeCategory<Object>) category).setRecipe(layout, recipe, layout);
        return layout;
    }

    public static class Drawable implements IDrawableStatic {
        private final String description;
        private final int width;
        private final int height;

        Drawable(String description, int width, int height) {
            this.description = description;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    public static class Slot {
        public final boolean input;
        public final int x;
        public final int y;
        public List<ItemStack> stacks = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }

    public static class Layout implements IRecipeLayout, IGuiItemStackGroup, IIngredients {
        public final Map<Integer, Slot> slots = new LinkedHashMap<>();
        private final List<ITooltipCallback<ItemStack>> tooltipCallbacks = new ArrayList<>();
        private final Map<IIngredientType<?>, Object> inputs = new HashMap<>();
        private final Map<IIngredientType<?>, Object> outputs = new HashMap<>();

        /** The tooltip lines that the callbacks give for the slot's first stack. */
        public List<String> tooltip(int slotIndex) {
            Slot slot = slots.get(slotIndex);
            List<ITextComponent> lines = new ArrayList<>();
            // Callbacks see only the first stack, while JEI passes whichever stack the slot shows
            // as it cycles. An empty slot gets no lines.
            if (!slot.stacks.isEmpty()) {
                tooltipCallbacks.forEach(callback -> callback.onTooltip(slotIndex, slot.input, slot.stacks.get(0), lines));
            }
            List<String> text = new ArrayList<>();
            lines.forEach(line -> text.add(line.getString()));
            return text;
        }

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <V> IGuiIngredientGroup<V> getIngredientsGroup(IIngredientType<V> type) {
            // Every ingredient type gets this item-stack group, while JEI keeps a separate group
            // for each type.
            return (IGuiIngredientGroup<V>) this;
        }

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            slots.put(slotIndex, new Slot(input, xPosition, yPosition));
        }

        @Override
        public void set(int slotIndex, List<ItemStack> stacks) {
            slots.get(slotIndex).stacks = stacks;
        }

        @Override
        public void set(int slotIndex, ItemStack stack) {
            set(slotIndex, Collections.singletonList(stack));
        }

        @Override
        public void addTooltipCallback(ITooltipCallback<ItemStack> callback) {
            tooltipCallbacks.add(callback);
        }

        @Override
        public <V> void setInputLists(IIngredientType<V> type, List<List<V>> lists) {
            inputs.put(type, lists);
        }

        @Override
        public <V> void setOutputs(IIngredientType<V> type, List<V> stacks) {
            outputs.put(type, stacks);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <V> List<List<V>> getInputs(IIngredientType<V> type) {
            return (List<List<V>>) inputs.get(type);
        }
    }
}
