/*
 * Loads the mod over a hand-written cedkappa.cfg and checks what loading kept, changed or dropped.
 * The file has Version 1.0, Terracotta and Kappa Flasks entries, Base Attack 30, Head durability
 * 2000, the kappa tools off and Healing Style Flask. The tests read the KappaConfig statics, the
 * file the mod writes back, and the Forge and Tinkers registries.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.api.config.CedConfiguration;
import zalretix.cedkappa.config.KappaConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.HeadMaterialStats;

/**
 * A config file left by an older version, with edited values and the kappa tools off, loaded at
 * start.
 */
public class ConfigTest {
    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        // Host.category wraps each set of key=value lines in a quoted category block, and the four
        // blocks are joined into one file.
        config = Host.start(Host.category("Base", "B:\"Terracotta enable\"=true", "S:\"Version\"=1.0", "B:\"Kappa tools enable\"=false")
                + Host.category("Kappa Flasks", "I:\"Flask size\"=3")
                + Host.category("Kappa Tinker", "D:\"Base Attack\"=30.0", "I:\"Head durability\"=2000")
                + Host.category("Healing", "S:\"Healing Style\"=Flask"));
    }

    @Test
    public void editedValuesAreReadAndStaleOnesDropped() throws Exception {
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        assertEquals(2000, KappaConfig.KappaHeadDurability);
        assertEquals(2000, ((HeadMaterialStats) TinkerRegistry.getMaterial("kappa").getStats("head")).durability);
        assertFalse(text.contains("Terracotta"));
        assertFalse(text.contains("Kappa Flasks"));
        assertTrue(text.contains("S:\"Version\"=2.0.8"));
        assertTrue(text.contains("I:\"Head durability\"=2000"));
    }

    @Test
    public void aBaseAttackUnder45ComesBackAs45() throws Exception {
        // The file held 30 but 45 is kept, so a lower value is raised to 45, and the raised value
        // is also written back to the file.
        assertEquals(45F, KappaConfig.KappaBaseAttack, 0F);
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("\"Base Attack\"=45.0"));
    }

    @Test
    public void withTheToolsOffNoToolOrPaxelRecipeRegisters() {
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cedkappa", "kappapaxel")));
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cedkappa", "kappahelmet")));
        assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("cedkappa", "kappapaxel")));
    }

    @Test
    public void anUnknownItemInAConfigGivesTheDefault() {
        CedConfiguration file = new CedConfiguration(new File(config.getParentFile(), "items.cfg"));
        ItemStack safe = new ItemStack(Items.STICK);
        // assertSame rather than assertEquals: for a name that resolves to no item, the very
        // default object passed in comes back.
        assertSame(safe, file.getItemStack("Item", "Test", "cedkappa:nothing", "", safe));
        // Of the two names only cedkappa:kappaingot is expected to resolve, so the unknown one is
        // dropped and one stack remains.
        assertTrue(file.getItemStackList("Items", "Test", new String[] {"cedkappa:nothing", "cedkappa:kappaingot"}, "").size() == 1);
    }

    @Test
    public void theHealingStyleChoosesWhichHealingItemsRegister() {
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cedkappa", "kappaflask")));
        // With the style set to Flask, the flask and its charger register, while the tier flasks
        // and the medkit do not.
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("cedkappa", "kappaflaskcharger")));
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cedkappa", "kappaflaskt1")));
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cedkappa", "kappamedkit")));
    }
}
