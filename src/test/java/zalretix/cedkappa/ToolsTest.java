/*
 * Tests the kappa tools built on vanilla items: the tool materials, paxel and axe speed and
 * harvest rules, and wear from hits. It also covers enchantability, durability tooltips, repair
 * with an ingot, an extra enchantment on crafting that depends on the player, and kappa armour
 * that will not stay in an armour slot. Each test clears the host after a single default start,
 * and tooltip gathers an item's tooltip lines against the client world.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.api.NBTHelper;
import zalretix.cedkappa.item.ItemWeaponTest01;
import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.item.tool.material.KappaToolsMaterial;
import zalretix.cedkappa.proxy.CommonProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ToolsTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    @Before
    public void reset() {
        Host.clear();
    }

    private static void assertMaterial(Item.ToolMaterial material, int durability, float damage) {
        // Both values are compared exactly; the damage uses a delta of 0.
        assertEquals(durability, material.func_77997_a());
        assertEquals(damage, material.func_78000_c(), 0F);
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> tooltip = new ArrayList<String>();
        // The lines come from the stack's own item, so any tool or armour piece can be passed.
        stack.func_77973_b().func_77624_a(stack, Main.mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        return tooltip;
    }

    @Test
    public void aRangedWeaponsKillIsCreditedOnTheServerWhenTheClientTicksFirst() {
        ItemWeaponTest01 weapon = new ItemWeaponTest01("weapontest01", KappaMain.TAB);
        ItemStack stack = Host.hold(0, new ItemStack(weapon));
        // The zombie is placed at the player's own coordinates. Main.mc.runTick then puts a client
        // tick before the next server tick, and after that the stack's exp value must exceed 0.
        Host.ticks(1);
        EntityZombie zombie = new EntityZombie(Main.server.world);
        zombie.func_70107_b(Main.player.field_70165_t, Main.player.field_70163_u, Main.player.field_70161_v);
        Main.server.world.func_72838_d(zombie);
        weapon.doAttack(Main.server.world, Main.player, stack, Main.player.func_180425_c());
        Main.mc.runTick();
        Host.ticks(1);
        assertTrue(NBTHelper.getDouble(stack, "exp") > 0);
    }

    @Test
    public void theToolMaterialsComeFromTheKappaToolsDefaults() {
        Item.ToolMaterial kappa = KappaToolsMaterial.toolKappa;
        // The kappa material has level 3, durability 1500, damage 6, and 22 for both func_77998_b
        // and func_77995_e. The three paxel materials step by 500 durability and 20 damage: 2700,
        // 3200 and 3700, with 32, 52 and 72.
        assertEquals(3, kappa.func_77996_d());
        assertMaterial(kappa, 1500, 6);
        assertEquals(22F, kappa.func_77998_b(), 0F);
        assertEquals(22, kappa.func_77995_e());
        assertMaterial(KappaToolsMaterial.toolKappaPaxel, 2700, 32);
        assertMaterial(KappaToolsMaterial.toolKappaPaxelI, 3200, 52);
        assertMaterial(KappaToolsMaterial.toolKappaPaxelII, 3700, 72);
    }

    @Test
    public void paxelsHarvestEveryClassAtLevel5AndMineAnyBlockAtTwiceTheirEfficiency() {
        ItemStack paxel = new ItemStack(KappaToolsItems.KappaPaxel);
        for (String tool : new String[] {"pickaxe", "axe", "shovel"}) {
            // KappaPaxelII returns 5 for all three classes even with a KappaPaxel stack and null
            // state and player.
            assertEquals(5, KappaToolsItems.KappaPaxelII.getHarvestLevel(paxel, tool, null, null));
        }
        // A block with no harvest tool set gives 52 for the paxel, and canHarvestBlock is true for
        // a block of a second material.
        assertEquals(52F, KappaToolsItems.KappaPaxel.func_150893_a(paxel, new Block(Material.field_151576_e).func_176223_P()), 0F);
        assertTrue(KappaToolsItems.KappaPaxel.canHarvestBlock(new Block(Material.field_151573_f).func_176223_P(), paxel));
    }

    @Test
    public void aPaxelHitWearsItByOneAbout60PercentOfTheTime() {
        ItemStack paxel = new ItemStack(KappaToolsItems.KappaPaxel);
        // Each hit goes to a new zombie. A func_77952_i total between 520 and 680 after 1000 hits
        // fits about 600 wear points.
        for (int i = 0; i < 1000; i++) KappaToolsItems.KappaPaxel.func_77644_a(paxel, new EntityZombie(Main.server.world), Main.player);
        assertTrue(paxel.func_77952_i() + " of 1000", paxel.func_77952_i() > 520 && paxel.func_77952_i() < 680);
    }

    @Test
    public void aPaxelTakesWhatASwordPickaxeShovelOrAxeTakes() {
        ItemStack paxel = new ItemStack(KappaToolsItems.KappaPaxel);
        // Sharpness, efficiency and unbreaking apply at the table, while protection does not.
        for (String name : new String[] {"sharpness", "efficiency", "unbreaking"}) {
            assertTrue(name, KappaToolsItems.KappaPaxel.canApplyAtEnchantingTable(paxel, Enchantment.func_180305_b(name)));
        }
        assertFalse(KappaToolsItems.KappaPaxel.canApplyAtEnchantingTable(paxel, Enchantment.func_180305_b("protection")));
    }

    @Test
    public void theAxeIsFastOnAxeBlocksOnly() {
        Block log = new Block(Material.field_151576_e);
        // The same material gives 33 once setHarvestLevel marks the block for the axe, and 1 for
        // an unmarked block.
        log.setHarvestLevel("axe", 0);
        ItemStack axe = new ItemStack(KappaToolsItems.KappaAxe);
        assertEquals(33F, KappaToolsItems.KappaAxe.func_150893_a(axe, log.func_176223_P()), 0F);
        assertEquals(1F, KappaToolsItems.KappaAxe.func_150893_a(axe, new Block(Material.field_151576_e).func_176223_P()), 0F);
    }

    @Test
    public void tooltipsShowTheDurabilityLeft() {
        // The value shown is consistent with 1500 minus func_77952_i: 1500 - 100 = 1400 and 1500 -
        // 1 = 1499. A new paxel shows its full 2700.
        assertEquals("HP : 1400", tooltip(new ItemStack(KappaToolsItems.KappaPickaxe, 1, 100)).get(0));
        assertEquals("HP : 1499", tooltip(new ItemStack(KappaToolsItems.KappaAxe, 1, 1)).get(0));
        assertEquals("HP : 2700", tooltip(new ItemStack(KappaToolsItems.KappaPaxel)).get(0));
    }

    @Test
    public void aKappaIngotRepairsTheKappaToolsAndTheFirstPaxel() {
        ItemStack ingot = new ItemStack(CommonProxy.kappaIngot);
        for (Item tool : new Item[] {KappaToolsItems.KappaPickaxe, KappaToolsItems.KappaAxe, KappaToolsItems.KappaShovel, KappaToolsItems.KappaPaxel}) {
            // The kappa ingot repairs the pickaxe, axe, shovel and first paxel, but not
            // KappaPaxelI.
            assertTrue(tool.getRegistryName().toString(), tool.func_82789_a(new ItemStack(tool), ingot));
        }
        assertFalse(KappaToolsItems.KappaPaxelI.func_82789_a(new ItemStack(KappaToolsItems.KappaPaxelI), ingot));
    }

    @Test
    public void anAxeCraftedBySamplePlayerGetsARandomEnchantment() {
        ItemStack axe = new ItemStack(KappaToolsItems.KappaAxe);
        // Crafting by the test player adds no enchantment. Crafting by a player named SamplePlayer
        // adds one whose level is between 1 and 10.
        axe.func_77980_a(Main.server.world, Main.player, 1);
        assertFalse(axe.func_77948_v());
        axe.func_77980_a(Main.server.world, new EntityPlayerMP(Main.server.world, "SamplePlayer"), 1);
        int level = axe.func_77986_q().func_150305_b(0).func_74762_e("lvl");
        assertTrue(level >= 1 && level <= 10);
    }

    @Test
    public void kappaArmourIsNotWearableByDefault() {
        // The helmet goes into slot 3 of field_70460_b. After one tick that slot is empty, the
        // helmet is in slot 0 of field_70462_a, and its first tooltip line says it cannot be used
        // as armor.
        Main.player.field_71071_by.field_70460_b.set(3, new ItemStack(KappaToolsItems.KappaHelmet));
        Host.ticks(1);
        assertTrue(Main.player.field_71071_by.field_70460_b.get(3).func_190926_b());
        assertEquals(KappaToolsItems.KappaHelmet, Main.player.field_71071_by.field_70462_a.get(0).func_77973_b());
        assertEquals("\u00a74Can not be used as armor", tooltip(new ItemStack(KappaToolsItems.KappaHelmet)).get(0));
    }
}
