// Stand-in for Minecraft's FurnaceRecipes: smelting results and their experience.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FurnaceRecipes {
    /**
     * This starts with no recipes, while the game's instance registers the vanilla smelting
     * recipes when built.
     */
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    public static FurnaceRecipes func_77602_a() {
        return SMELTING_BASE;
    }

    public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
        smeltingList.put(input, stack);
        experienceList.put(stack, experience);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
            if (OreDictionary.itemMatches(e.getKey(), stack, false)) return e.getValue();
        }
        return ItemStack.field_190927_a;
    }

    public float func_151398_b(ItemStack result) {
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) {
            if (OreDictionary.itemMatches(e.getKey(), result, false)) return e.getValue();
        }
        return 0.0F;
    }
}
