/*
 * Starts the host with a "Kappa Tools" config category that makes armour wearable and sets regular
 * tool durability to 2000, and clears the host before each test. Tests put kappa pieces straight
 * into the armour slots, then tick, hit or log in the player. They check the effects, evasion and
 * wear, where an unwearable piece goes, the flag set at login, repair and the tooltip.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.item.tool.material.KappaToolsMaterial;
import zalretix.cedkappa.proxy.CommonProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/**
 * Wearable kappa armour, and a tool value changed in the config file.
 */
public class ArmorTest {
    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        config = Host.start(Host.category("Kappa Tools", "B:\"Armor Wearable\"=true", "I:\"Regular tool durability\"=2000"));
    }

    @Before
    public void reset() {
        Host.clear();
    }

    private static void wearFullSet() {
        // Armour slot 0 is the feet and slot 3 the head, the order used throughout.
        Main.player.field_71071_by.field_70460_b.set(0, new ItemStack(KappaToolsItems.KappaBoots));
        Main.player.field_71071_by.field_70460_b.set(1, new ItemStack(KappaToolsItems.KappaLeggings));
        Main.player.field_71071_by.field_70460_b.set(2, new ItemStack(KappaToolsItems.KappaChestplate));
        Main.player.field_71071_by.field_70460_b.set(3, new ItemStack(KappaToolsItems.KappaHelmet));
    }

    /**
     * Summed damage of the worn pieces, compared before and after each hit to see whether the
     * armour wore.
     */
    private static int armourWear() {
        int wear = 0;
        for (ItemStack piece : Main.player.field_71071_by.field_70460_b) wear += piece.func_77952_i();
        return wear;
    }

    @Test
    public void aToolValueChangedInTheConfigChangesTheMaterial() {
        assertEquals(2000, KappaToolsMaterial.toolKappa.func_77997_a());
    }

    @Test
    public void wornPiecesGiveTheirEffects() {
        wearFullSet();
        Host.ticks(1);
        assertTrue(Main.player.func_70644_a(MobEffects.field_76427_o));
        assertEquals(1, Main.player.func_70660_b(MobEffects.field_76429_m).func_76458_c());
        assertEquals(1, Main.player.func_70660_b(MobEffects.field_76426_n).func_76458_c());
        assertEquals(KappaToolsItems.KappaHelmet, Main.player.field_71071_by.field_70460_b.get(3).func_77973_b());
    }

    @Test
    public void aFullSetEvadesOrAbsorbsHitsWithItsDurability() {
        wearFullSet();
        int evaded = 0;
        for (int i = 0; i < 300; i++) {
            // Health goes back to 20 each round so the loss from one hit can be read.
            Main.player.func_70606_j(20);
            int wear = armourWear();
            // A false return counts as evaded, and then armour wear must not change.
            if (!Main.player.func_70097_a(DamageSource.field_191552_t, 10)) {
                evaded++;
                assertEquals(wear, armourWear());
            } else {
                float taken = 20 - Main.player.func_110143_aJ();
                // A hit of 10 that lands costs between 2 and 6 health, plus 10 wear summed over
                // the pieces.
                assertTrue(taken + " taken", taken >= 2 && taken <= 6);
                assertEquals(wear + 10, armourWear());
            }
        }
        // Evasion is random, so only a wide band is checked: 51 to 129 of 300 hits, about 17% to
        // 43%.
        assertTrue(evaded + " of 300 evaded", evaded > 50 && evaded < 130);
    }

    @Test
    public void notWearableAPieceGoesBackOrWithAFullInventoryLandsAtThePlayer() throws Exception {
        // Turns wearability off; the test's last line turns it back on.
        Host.edit(config, "B:\"Armor Wearable\"=true", "B:\"Armor Wearable\"=false");
        Main.player.field_71071_by.field_70460_b.set(3, new ItemStack(KappaToolsItems.KappaHelmet));
        Host.ticks(1);
        // With free room, one tick moves the helmet from the head to main slot 0.
        assertEquals(KappaToolsItems.KappaHelmet, Main.player.field_71071_by.field_70462_a.get(0).func_77973_b());
        // Full stacks in all 36 main slots leave no room, so the next helmet has to be dropped.
        for (int i = 0; i < 36; i++) Main.player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.NETHER_STAR, 64));
        Main.player.field_71071_by.field_70460_b.set(3, new ItemStack(KappaToolsItems.KappaHelmet));
        Host.ticks(1);
        assertTrue(Main.player.field_71071_by.field_70460_b.get(3).func_190926_b());
        // The dropped helmet is expected as the world's second loaded entity.
        assertEquals(KappaToolsItems.KappaHelmet, ((EntityItem) Main.server.world.field_72996_f.get(1)).func_92059_d().func_77973_b());
        Host.edit(config, "B:\"Armor Wearable\"=false", "B:\"Armor Wearable\"=true");
    }

    @Test
    public void aFullSetLoggingInAirborneMayFly() {
        wearFullSet();
        Main.player.field_70122_E = true;
        Main.login();
        // Logging in on the ground leaves the flag off; logging in while airborne sets it.
        assertFalse(Main.player.field_71075_bZ.field_75100_b);
        Main.player.field_70122_E = false;
        Main.login();
        assertTrue(Main.player.field_71075_bZ.field_75100_b);
    }

    @Test
    public void aKappaIngotRepairsEachPieceAndTheTooltipTellsTheAbilities() {
        for (Item piece : new Item[] {KappaToolsItems.KappaHelmet, KappaToolsItems.KappaChestplate, KappaToolsItems.KappaLeggings, KappaToolsItems.KappaBoots}) {
            // The kappa ingot is checked as the repair material of every piece.
            assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(CommonProxy.kappaIngot)));
        }
        List<String> tooltip = new ArrayList<String>();
        KappaToolsItems.KappaHelmet.func_77624_a(new ItemStack(KappaToolsItems.KappaHelmet), Main.mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // The line starts with a § colour code, so the expected string carries it too.
        assertTrue(tooltip.contains("\u00a72Evasive"));
    }
}
