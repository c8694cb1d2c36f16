/*
 * Starts the host with an empty config, so the default settings decide which recipes and smelting
 * entries exist. The tests check the result by name in the Forge recipe registry and in the
 * furnace recipes. The helpers recipe, slot and accepts have package access and are reused by
 * RecipeAlternativeTest. slot and accepts index into a recipe's ingredient list in its stored
 * order, so an index names a position in that list.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.proxy.CommonProxy;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    static IRecipe recipe(String name) {
        // The tests treat a null result as a recipe that was not registered, which is how
        // assertNull checks a left-out recipe.
        return ForgeRegistries.RECIPES.getValue(new ResourceLocation(name));
    }

    /** The first stack the ingredient at index accepts. */
    static ItemStack slot(String name, int index) {
        // Takes element 0 of the matching stacks for the ingredient at index. A missing recipe or
        // an empty array makes this throw, not return null.
        return recipe(name).func_192400_c().get(index).func_193365_a()[0];
    }

    static boolean accepts(String name, int index, Item item) {
        // Tests a new one-item stack of the item, built with its default values, against the
        // ingredient at index.
        return recipe(name).func_192400_c().get(index).test(new ItemStack(item));
    }

    @Test
    public void theDefaultRecipesAreRegistered() {
        assertEquals(Items.NETHER_STAR, slot("cedkappa:kappapaste", 1).func_77973_b());
        assertEquals(CommonProxy.unsettledIngot, slot("cedkappa:kappapaste", 4).func_77973_b());
        // WILDCARD_VALUE in slot 4 lets the unsettled ingot match whatever its func_77952_i is.
        assertEquals(OreDictionary.WILDCARD_VALUE, slot("cedkappa:kappapaste", 4).func_77952_i());
        assertEquals(Item.func_150898_a(Blocks.GOLD_BLOCK), slot("cedkappa:minikappapaste", 1).func_77973_b());
        assertEquals(CommonProxy.kappaIngot, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(CommonProxy.kappaPaste)).func_77973_b());
        // The second furnace lookup is keyed by the smelted ingot: 0.15 for the kappa ingot here
        // and 0.05 for the mini ingot below.
        assertEquals(0.15F, FurnaceRecipes.func_77602_a().func_151398_b(new ItemStack(CommonProxy.kappaIngot)), 0.0001F);
        assertEquals(CommonProxy.miniKappaIngot, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(CommonProxy.miniKappaPaste)).func_77973_b());
        assertEquals(0.05F, FurnaceRecipes.func_77602_a().func_151398_b(new ItemStack(CommonProxy.miniKappaIngot)), 0.0001F);
        assertTrue(accepts("cedkappa:kappahopper", 7, CommonProxy.kappaIngot));
        assertTrue(accepts("cedkappa:unsettledingot", 0, Items.DIAMOND));
        assertTrue(accepts("cedkappa:foodinjector", 0, Items.STRING));
        assertTrue(accepts("cedkappa:liquidinjector", 2, Items.STRING));
        assertTrue(accepts("cedkappa:item_aoe_modifier", 4, CommonProxy.kappaPaste));
        assertTrue(accepts("cedkappa:item_bleeding_modifier", 8, Items.FLINT));
        // The paxel recipe takes the kappa axe, pickaxe and shovel at indices 0, 1 and 2, in that
        // order.
        assertTrue(accepts("cedkappa:kappapaxel", 0, KappaToolsItems.KappaAxe));
        assertTrue(accepts("cedkappa:kappapaxel", 1, KappaToolsItems.KappaPickaxe));
        assertTrue(accepts("cedkappa:kappapaxel", 2, KappaToolsItems.KappaShovel));
    }

    @Test
    public void theTierFlaskStyleAddsOnlyTheTierFlaskRecipes() {
        // With no Healing category in the config, the T1 and T2 flask recipes are registered. The
        // T2 takes a T1 flask and kappa paste, and the medkit and plain flask recipes are absent.
        assertEquals(CommonProxy.kappaFlaskT1, recipe("cedkappa:kappaflaskt1").func_77571_b().func_77973_b());
        assertTrue(accepts("cedkappa:kappaflaskt2", 0, CommonProxy.kappaFlaskT1));
        assertTrue(accepts("cedkappa:kappaflaskt2", 1, CommonProxy.kappaPaste));
        assertNull(recipe("cedkappa:kappamedkit"));
        assertNull(recipe("cedkappa:kappaflask"));
    }

    @Test
    public void theKappaAnvilOverridesTheVanillaAnvilAndTakesIron() {
        // Under the default config the vanilla anvil recipe is gone. RecipeAlternativeTest shows
        // it kept when the override is false.
        assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft:anvil")));
        assertTrue(accepts("cedkappa:kappaanvil", 0, Item.func_150898_a(Blocks.IRON_BLOCK)));
        assertTrue(accepts("cedkappa:kappaanvil", 4, Items.IRON_INGOT));
    }
}
