/*
 * Runs JUnit checks on the unsettled ingot through the Host and Main harness. Crafted in a
 * workbench, it starts a 10-second countdown that ends in an explosion; crafted elsewhere, carried
 * off, dropped or left in a hopper, it is either refused or set off. Host.start runs once for the
 * class and reset runs before each test, so every test starts cleared, with ChatHelper unlocked
 * and the player at y 65. Tests advance the game with Host.ticks, then read the player's chat, the
 * server world's explosions list and the live explosives counted by explosives.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.entity.EntityExplosive;
import zalretix.cedkappa.network.KappaServerMessage;
import zalretix.cedkappa.proxy.CommonProxy;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.math.BlockPos;

public class UnsettledIngotTest {
    /**
     * Workbench position for craftInWorkbench and the block position in the hopper test, whose
     * explosion is asserted at this y of 64.
     */
    private static final BlockPos HOPPER = new BlockPos(5, 64, 5);

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    @Before
    public void reset() {
        Host.clear();
        ChatHelper.Unlock();
        // Time enough for ChatHelper to repeat an earlier test's countdown messages.
        Main.player.field_70173_aa += 1001;
        // The y of 65 set here is the height the carried-ingot explosion is asserted at.
        Main.player.func_70107_b(0.5, 65, 0.5);
    }

    private static ItemStack craftInWorkbench() {
        // The workbench container has to be open before Main.craft, since crafting the ingot
        // without it is refused.
        Main.player.field_71070_bA = new ContainerWorkbench(Main.player.field_71071_by, Main.server.world, HOPPER);
        Main.craft(new ItemStack(CommonProxy.unsettledIngot), new ItemStack(Items.DIAMOND), new ItemStack(Blocks.COBBLESTONE), new ItemStack(Items.IRON_INGOT));
        return Main.player.func_184614_ca();
    }

    /**
     * Explosives flagged field_70128_L are left out, so 0 means every countdown has ended, not
     * that none was spawned.
     */
    private static long explosives() {
        return Main.server.world.field_72996_f.stream().filter(e -> e instanceof EntityExplosive && !e.field_70128_L).count();
    }

    @Test
    public void craftingItStartsACountdownThatExplodesAndKillsThePlayer() {
        craftInWorkbench();
        Entity explosive = Main.server.world.field_72996_f.stream().filter(e -> e instanceof EntityExplosive).findFirst().get();
        assertEquals(55.0, explosive.field_70163_u, 0.0);
        assertEquals("\u00a74Will explode in 10s", Main.player.chat.get(0));
        // The countdown lasts 200 ticks: after 199, chat holds the start message plus the seconds
        // 9 down to 1, one every 20 ticks from tick 20 to 180, and the player still lives; tick
        // 200 brings the single explosion.
        Host.ticks(199);
        assertEquals(Arrays.asList("\u00a749", "\u00a748", "\u00a747", "\u00a746", "\u00a745", "\u00a744", "\u00a743", "\u00a742", "\u00a741"), Main.player.chat.subList(1, 10));
        assertFalse(Main.player.field_70128_L);
        Host.ticks(1);
        assertEquals(1, Main.server.world.explosions.size());
        assertTrue(Main.player.field_70128_L);
        assertEquals(0, explosives());
    }

    @Test
    public void twoCountdownsEachTellTheirSecondsOnce() {
        EntityPlayerMP other = Host.otherPlayer();
        craftInWorkbench();
        Host.ticks(20);
        Main.server.world.func_72838_d(new EntityExplosive(Main.server.world, CommonProxy.unsettledIngot, other));
        // Traced: the player's countdown has now run 20 + 30 = 50 ticks, giving 9 at tick 20 and 8
        // at 40; the one spawned for other has run 30 and shows only 9, and neither player gets
        // the other's messages.
        Host.ticks(30);
        assertEquals(Arrays.asList("\u00a74Will explode in 10s", "\u00a749", "\u00a748"), Main.player.chat);
        assertEquals(Arrays.asList("\u00a74Will explode in 10s", "\u00a749"), other.chat);
    }

    @Test
    public void carriedOutAfterTwoCraftsItEndsBothCountdowns() {
        Host.otherPlayer();
        craftInWorkbench();
        craftInWorkbench();
        // Setting field_71070_bA back to the player's own field_71069_bz leaves the workbench with
        // both ingots carried; two ticks later no live explosive remains from either craft.
        Main.player.field_71070_bA = Main.player.field_71069_bz;
        Host.ticks(2);
        assertTrue(Main.player.field_70128_L);
        assertEquals(0, explosives());
    }

    @Test
    public void craftingPasteFromItInTheWorkbenchRemovesTheExplosive() {
        ItemStack ingot = craftInWorkbench();
        Host.ticks(20);
        ItemStack star = new ItemStack(Items.NETHER_STAR);
        // The crafted ingot, 20 ticks into its countdown, goes in as an ingredient among four
        // nether stars; the 300 ticks after that run well past the 200-tick countdown.
        Main.craft(new ItemStack(CommonProxy.kappaPaste), ItemStack.field_190927_a, star, ItemStack.field_190927_a, star, ingot, star, ItemStack.field_190927_a, star);
        assertEquals(0, explosives());
        Host.ticks(300);
        assertFalse(Main.player.field_70128_L);
        assertTrue(Main.server.world.explosions.isEmpty());
    }

    @Test
    public void carriedOutsideACraftingTableItExplodesUnlessCreative() {
        // With field_75098_d set, the held stack keeps its count of 1 and nothing explodes; once
        // it is cleared, the next tick empties the stack and explodes at the player's y of 65.
        Main.player.field_71075_bZ.field_75098_d = true;
        ItemStack ingot = Host.hold(0, new ItemStack(CommonProxy.unsettledIngot));
        Host.ticks(1);
        assertEquals(1, ingot.func_190916_E());
        assertTrue(Main.server.world.explosions.isEmpty());

        Main.player.field_71075_bZ.field_75098_d = false;
        Host.ticks(1);
        assertTrue(ingot.func_190926_b());
        assertEquals(65.0, Main.server.world.explosions.get(0)[1], 0.0);
        assertTrue(Main.player.field_70128_L);
    }

    @Test
    public void droppingItExplodes() {
        Host.hold(0, new ItemStack(CommonProxy.unsettledIngot));
        // The hand is empty and the explosion recorded within this call, before any tick.
        Main.player.func_71040_bB(false);
        assertTrue(Main.player.func_184614_ca().func_190926_b());
        assertEquals(1, Main.server.world.explosions.size());
        assertTrue(Main.player.field_70128_L);
    }

    @Test
    public void craftingItOutsideAWorkbenchIsRefusedAndTheIngredientsReturn() {
        ItemStack result = new ItemStack(CommonProxy.unsettledIngot);
        Main.craft(result, new ItemStack(Items.DIAMOND), new ItemStack(Blocks.COBBLESTONE), new ItemStack(Items.IRON_INGOT));
        assertTrue(result.func_190926_b());
        assertFalse(Main.player.field_71071_by.func_70431_c(new ItemStack(CommonProxy.unsettledIngot)));
        assertTrue(Main.player.field_71071_by.func_70431_c(new ItemStack(Items.DIAMOND)));
        assertTrue(Main.player.field_71071_by.func_70431_c(new ItemStack(Items.IRON_INGOT)));
        assertEquals("\u00a72Unsettled Ingot can only be crafted in a Vanilla crafting table", Main.player.chat.get(Main.player.chat.size() - 1));
        assertEquals(0, explosives());
    }

    @Test
    public void refusedWithAFullInventoryTheIngredientsLandAtThePlayer() {
        // All 36 main slots hold full stacks of 64, so the refused ingredients come out as
        // EntityItem entities in the order they were passed to Main.craft.
        for (int i = 0; i < 36; i++) Main.player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.NETHER_STAR, 64));
        Main.craft(new ItemStack(CommonProxy.unsettledIngot), new ItemStack(Items.DIAMOND), new ItemStack(Blocks.COBBLESTONE), new ItemStack(Items.IRON_INGOT));
        assertEquals(Arrays.asList(Items.DIAMOND, Item.func_150898_a(Blocks.COBBLESTONE), Items.IRON_INGOT), Main.server.world.field_72996_f.stream()
                .filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).collect(Collectors.toList()));
    }

    @Test
    public void aTileEntityHoldingItExplodesOnALaterTick() {
        Main.placeBlock(HOPPER, CommonProxy.blockKappaHopper.func_176223_P());
        TileEntityHopper hopper = (TileEntityHopper) Main.server.world.func_175625_s(HOPPER);
        hopper.func_70299_a(0, new ItemStack(CommonProxy.unsettledIngot));
        // The first tick takes the ingot out of slot 0 without an explosion; only the second
        // explodes, at the hopper's y of 64, and leaves field_150350_a at that position.
        Host.ticks(1);
        assertTrue(hopper.func_70301_a(0).func_190926_b());
        assertTrue(Main.server.world.explosions.isEmpty());
        Host.ticks(1);
        assertEquals(64.0, Main.server.world.explosions.get(0)[1], 0.0);
        assertEquals(Blocks.field_150350_a, Main.server.world.func_180495_p(HOPPER).func_177230_c());
        assertTrue(Main.player.field_70128_L);
    }

    @Test
    public void aClientExplosiveOutsideTheCraftingScreenMakesTheServerKillTheSenderWhileItsCountdownRuns() {
        // An explosive in the client world while no countdown runs changes nothing on the server.
        Main.mc.field_71441_e.func_72838_d(new EntityExplosive(Main.mc.field_71441_e));
        Host.ticks(1);
        assertFalse(Main.player.field_70128_L);
        assertTrue(Main.server.world.explosions.isEmpty());

        craftInWorkbench();
        // With the countdown running, an open GuiCrafting still spares the player; closing the
        // screen with null makes the next tick end in one explosion.
        Main.player.field_71071_by.func_174888_l();
        Main.mc.func_147108_a(new GuiCrafting(Main.clientPlayer.field_71071_by, Main.mc.field_71441_e));
        Host.ticks(1);
        assertFalse(Main.player.field_70128_L);

        Main.mc.func_147108_a(null);
        Host.ticks(1);
        assertTrue(Main.player.field_70128_L);
        assertEquals(1, Main.server.world.explosions.size());
    }
}
