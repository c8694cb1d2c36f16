// Stand-in for Forge's GameRegistry: recipes, smelting and tile entities as the mod registers them; no grid matching.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class GameRegistry {
    /** Pattern rows, then each key character with its item, block, stack or ore name. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        int i = 0;
        StringBuilder shape = new StringBuilder();
        int width = 0;
        int height = 0;
        // Only String rows are read here. Forge's parser also takes a leading mirrored flag and
        // rows given as a String array.
        while (i < params.length && params[i] instanceof String) {
            String row = (String) params[i++];
            width = row.length();
            height++;
            shape.append(row);
        }
        Map<Character, Ingredient> keys = new HashMap<Character, Ingredient>();
        keys.put(' ', Ingredient.field_193370_a);
        for (; i + 1 < params.length; i += 2) keys.put((Character) params[i], toIngredient(params[i + 1]));
        NonNullList<Ingredient> ingredients = NonNullList.<Ingredient>func_191197_a(width * height, Ingredient.field_193370_a);
        for (int c = 0; c < shape.length(); c++) {
            Ingredient ingredient = keys.get(shape.charAt(c));
            if (ingredient == null) throw new IllegalArgumentException("Pattern references symbol '" + shape.charAt(c) + "' but it's not defined in the key");
            ingredients.set(c, ingredient);
        }
        ForgeRegistries.RECIPES.register(new ShapedRecipes(group == null ? "" : group.toString(), width, height, ingredients, output).setRegistryName(name));
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
        NonNullList<Ingredient> ingredients = NonNullList.<Ingredient>func_191196_a();
        for (Ingredient ingredient : params) ingredients.add(ingredient);
        ForgeRegistries.RECIPES.register(new ShapelessRecipes(group == null ? "" : group.toString(), output, ingredients).setRegistryName(name));
    }

    /**
     * An Ingredient passed as a key value throws here, though Forge accepts it as it is.
     */
    private static Ingredient toIngredient(Object o) {
        if (o instanceof Item) return Ingredient.fromItem((Item) o);
        if (o instanceof Block) return Ingredient.fromItem(Item.func_150898_a((Block) o));
        if (o instanceof ItemStack) return Ingredient.func_193369_a(((ItemStack) o).func_77946_l());
        // The ore list is copied now, so ores registered later are missed; Forge's ore ingredient
        // reads the list live.
        if (o instanceof String) return Ingredient.func_193369_a(OreDictionary.getOres((String) o).toArray(new ItemStack[0]));
        throw new IllegalArgumentException("Unknown recipe ingredient " + o);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190559_a(key.toString(), tileEntityClass);
    }
}
