/*
 * Static helpers that add items to a Tinkers' Construct Modifier, with each shorter overload
 * filling in defaults and calling a fuller one. The name-based chain turns modid and name into a
 * stack, using the defaults minecraft, meta 0 and needed and matched 1 when they are omitted. The
 * Item overloads wrap the item directly. Each method returns without effect when the modifier is
 * null.
 */
package zalretix.cedkappa.api.tc;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.modifiers.Modifier;

public class TCUtils {

    public static void addModifierItem(Modifier modifier, String name) {
        addModifierItem(modifier, "minecraft", name, 0);
    }

    public static void addModifierItem(Modifier modifier, String modid, String name) {
        addModifierItem(modifier, modid, name, 0);
    }

    public static void addModifierItem(Modifier modifier, String modid, String name, int meta) {
        addModifierItem(modifier, modid, name, meta, 1, 1);
    }

    public static void addModifierItem(Modifier modifier, String modid, String name, int meta, int needed, int matched) {
        if (modifier == null) return;

        // Looks up the item for the ResourceLocation modid:name through Item.field_150901_e and
        // builds a stack of count 1 with the given meta.
        ItemStack is = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(modid, name)), 1, meta);

        // The stack is added only when func_190926_b reports false, so a lookup that yields such a
        // stack is skipped without any error.
        if (!is.func_190926_b()) {
            modifier.addItem(is, needed, matched);
        }
    }

    public static void addModifierItem(Modifier modifier, Item item) {
        addModifierItem(modifier, item, 1, 1);
    }

    public static void addModifierItem(Modifier modifier, Item item, int needed, int matched) {
        if (modifier == null) return;

        if (item != null) {
            modifier.addItem(new ItemStack(item), needed, matched);
        }
    }

    /**
     * Unlike the single-item overloads, all the stacks go in together as one
     * RecipeMatch.ItemCombination built with 1. A call with no stacks adds nothing.
     */
    public static void addModifierItems(Modifier modifier, ItemStack...stacks) {
        if (modifier == null) return;

        if (stacks.length > 0) {
            modifier.addRecipeMatch(new RecipeMatch.ItemCombination(1, stacks));
        }
    }
}
