// Stand-in for Minecraft's Ingredient: the stacks that may fill one recipe slot; wildcard metadata matches any.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public static Ingredient fromItem(Item item) {
        return func_193369_a(new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE));
    }

    public static Ingredient fromItems(Item... items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) stacks[i] = new ItemStack(items[i], 1, OreDictionary.WILDCARD_VALUE);
        return func_193369_a(stacks);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) return new Ingredient(stacks);
        }
        return field_193370_a;
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    @Override
    public boolean test(ItemStack stack) {
        for (ItemStack match : matchingStacks) {
            if (OreDictionary.itemMatches(match, stack, false)) return true;
        }
        return matchingStacks.length == 0 && stack.func_190926_b();
    }
}
