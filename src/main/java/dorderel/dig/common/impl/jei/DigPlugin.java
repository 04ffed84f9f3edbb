/*
 * Registers the dig block recipe category and its recipes with JEI, which finds this class through
 * the JeiPlugin annotation. JEI calls registerCategories before registerRecipes, and the recipes
 * are filed under DigBlockRecipeCategory.UID, which must be the UID of the category registered
 * here.
 */
package dorderel.dig.common.impl.jei;

import dorderel.dig.common.recipes.DigRegistry;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class DigPlugin implements IModPlugin {
    public static final ResourceLocation UID = new ResourceLocation("dig", "main");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new DigBlockRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(DigRegistry.get_blocks_recipes(), DigBlockRecipeCategory.UID);
    }
}
