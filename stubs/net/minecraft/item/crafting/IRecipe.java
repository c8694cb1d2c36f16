// Stand-in for Minecraft's IRecipe: a registered recipe whose output and ingredients can be read.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Only output and ingredients here; the game's recipes also match and craft.
 */
public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    ItemStack func_77571_b();

    NonNullList<Ingredient> func_192400_c();
}
