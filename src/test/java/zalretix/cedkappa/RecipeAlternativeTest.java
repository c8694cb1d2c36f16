/*
 * Registers a mod id and an item under the projecte namespace before starting the host with two
 * config categories. It then checks the paste, anvil and healing recipes through the recipe, slot
 * and accepts helpers of RecipeTest.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.proxy.CommonProxy;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * ProjectE present, the vanilla anvil kept, medkits as the healing style.
 */
public class RecipeAlternativeTest {
    /**
     * Registered as projecte:item.pe_matter so recipes that look the item up by that name find it.
     * The paste tests compare against this exact instance.
     */
    private static final Item MATTER = new Item().setRegistryName("projecte:item.pe_matter");

    @BeforeClass
    public static void start() throws Exception {
        // The mod id and the item are added before Host.start, so both are in place while it runs.
        Loader.instance().addMod("projecte");
        ForgeRegistries.ITEMS.register(MATTER);
        Host.start(Host.category("Kappa Anvil", "B:\"Override Vanilla Anvil\"=false") + Host.category("Healing", "S:\"Healing Style\"=medkits"));
    }

    @Test
    public void bothPastesTakeProjectEMatter() {
        assertEquals(MATTER, RecipeTest.slot("cedkappa:kappapaste", 1).func_77973_b());
        // Both pastes ask for the same item, with func_77952_i 1 for the full paste and 0 for the
        // mini paste.
        assertEquals(1, RecipeTest.slot("cedkappa:kappapaste", 1).func_77952_i());
        assertEquals(MATTER, RecipeTest.slot("cedkappa:minikappapaste", 1).func_77973_b());
        assertEquals(0, RecipeTest.slot("cedkappa:minikappapaste", 1).func_77952_i());
    }

    @Test
    public void keepingTheVanillaAnvilMakesTheKappaAnvilTakeKappaIngots() {
        // With Override Vanilla Anvil false, the minecraft:anvil recipe stays in the registry.
        assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft:anvil")));
        // Slot 4 of the kappa anvil now takes kappa ingots and not the iron ingots it takes under
        // the default config.
        assertTrue(RecipeTest.accepts("cedkappa:kappaanvil", 4, CommonProxy.kappaIngot));
        assertFalse(RecipeTest.accepts("cedkappa:kappaanvil", 4, Items.IRON_INGOT));
    }

    @Test
    public void theMedkitStyleAddsOnlyTheMedkitRecipe() {
        // With medkits selected, only the medkit recipe exists and both flask recipes are absent.
        assertNotNull(RecipeTest.recipe("cedkappa:kappamedkit"));
        assertNull(RecipeTest.recipe("cedkappa:kappaflaskt1"));
        assertNull(RecipeTest.recipe("cedkappa:kappaflask"));
    }
}
