/*
 * Drives the kappa anvil through a test host. One anvil is placed before all tests, and before
 * each test it is right-clicked, so a server container and a client screen are open. Tests fill
 * the input slots directly, then check the output, the cost, the player's levels and inventory
 * after clicks, and the text the screen draws. The last test places a kappa hopper and checks its
 * tile entity.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.api.inventory.ContainerRepairKappa;
import zalretix.cedkappa.block.BlockKappaHopper;
import zalretix.cedkappa.gui.GuiKappaRepair;
import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.tileentity.TileEntityKappaHopper;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class AnvilHopperTest {
    private static final BlockPos ANVIL = new BlockPos(3, 64, 3);
    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        // The config file is kept so that one test can edit the base cost and then set it back.
        config = Host.start("");
        Main.placeBlock(ANVIL, CommonProxy.blockKappaAnvil.func_176223_P());
    }

    @Before
    public void open() {
        Host.clear();
        // Right-clicking before each test opens the anvil afresh, so each test gets a new
        // container and screen.
        Main.clickBlock(ANVIL, EnumHand.MAIN_HAND);
    }

    private static ContainerRepairKappa server() {
        // The server-side anvil container; tests that click, pay or take work on this one.
        return (ContainerRepairKappa) Main.player.field_71070_bA;
    }

    private static GuiKappaRepair screen() {
        // The client screen; its container field is the client copy, which tests fill when the
        // screen must draw a result.
        return (GuiKappaRepair) Main.mc.field_71462_r;
    }

    private static ItemStack sharpSword(int damage) {
        // The damage goes in as metadata, so sharpSword(10) is damaged and sharpSword(0) is not.
        ItemStack sword = new ItemStack(Items.field_151048_u, 1, damage);
        sword.func_77966_a(Enchantment.func_180305_b("sharpness"), 3);
        return sword;
    }

    private static void put(Container container, ItemStack first, ItemStack second) {
        container.func_75141_a(0, first);
        // Each set marks the input inventory dirty, which reruns updateRepairOutput, so slot 2
        // already holds the result when put returns.
        container.func_75141_a(1, second);
    }

    /** Draws the screen and answers whether the font drew the text. */
    private static boolean screenShows(String text) {
        // Clearing first means only text from this one draw is matched.
        Main.mc.field_71466_p.drawn.clear();
        screen().func_73863_a(0, 0, 0);
        return Main.mc.field_71466_p.drawn.contains(text);
    }

    @Test
    public void disenchantingASwordGivesABookOfItsEnchantmentForItsCost() {
        ItemStack sword = sharpSword(0);
        put(server(), sword, new ItemStack(Items.BOOK));
        ItemStack book = server().func_75139_a(2).func_75211_c();
        NBTTagCompound stored = book.func_77978_p().func_150295_c("StoredEnchantments", 10).func_150305_b(0);
        assertEquals(Items.field_151134_bR, book.func_77973_b());
        assertEquals(16, stored.func_74762_e("id"));
        assertEquals(3, stored.func_74762_e("lvl"));
        // 13 = base 10 + level 3 × multiplier 1 for the enchantment's rarity; the base 10 is the
        // "Base EXP" value that another test edits.
        assertEquals(13, server().maximumCost);

        Main.player.field_71068_ca = 20;
        server().func_184996_a(2, 0, ClickType.PICKUP, Main.player);
        assertEquals(book.func_77978_p(), Main.player.field_71071_by.func_70445_o().func_77978_p());
        // 20 levels minus the cost of 13 leaves 7.
        assertEquals(7, Main.player.field_71068_ca);
        // The sword object itself loses the enchantment, because the slot holds the stack that put
        // gave it and takeOutput edits that stack in place.
        assertFalse(sword.func_77948_v());
        assertTrue(server().func_75139_a(1).func_75211_c().func_190926_b());
    }

    @Test
    public void tooFewLevelsCannotTakeTheOutput() {
        put(server(), sharpSword(0), new ItemStack(Items.BOOK));
        Main.player.field_71068_ca = 5;
        server().func_184996_a(2, 0, ClickType.PICKUP, Main.player);
        // 5 is under the cost of 13, so the output slot refuses the take and nothing changes.
        assertEquals(5, Main.player.field_71068_ca);
        assertTrue(Main.player.field_71071_by.func_70445_o().func_190926_b());
    }

    @Test
    public void aDamagedItemGivesNothingAndTheScreenSaysWhy() {
        put(screen().field_147002_h, sharpSword(10), new ItemStack(Items.BOOK));
        assertTrue(((ContainerRepairKappa) screen().field_147002_h).tooMushDamage);
        assertTrue(screen().field_147002_h.func_75139_a(2).func_75211_c().func_190926_b());
        assertTrue(screenShows("Too much damage!"));
    }

    @Test
    public void anEnchantedBookAndABookGiveACopyFor30Levels() {
        ItemStack enchanted = sharpSword(0);
        put(server(), enchanted, new ItemStack(Items.BOOK));
        // The first put turns the sword into an enchanted book in slot 2; this copy becomes the
        // input for the dupe.
        ItemStack book = server().func_75139_a(2).func_75211_c().func_77946_l();
        put(server(), book, new ItemStack(Items.BOOK, 2));
        assertEquals(book.func_77978_p(), server().func_75139_a(2).func_75211_c().func_77978_p());
        assertEquals(30, server().maximumCost);
        Main.player.field_71068_ca = 30;
        server().func_184996_a(2, 0, ClickType.PICKUP, Main.player);
        // Duping uses one of the two books and leaves the single enchanted book in slot 0.
        assertEquals(1, server().func_75139_a(1).func_75211_c().func_190916_E());
        assertEquals(1, server().func_75139_a(0).func_75211_c().func_190916_E());
    }

    @Test
    public void aNameTypedInTheScreenRenamesOnTheServerForOneLevel() throws Exception {
        ItemStack sword = new ItemStack(Items.field_151048_u);
        put(screen().field_147002_h, sword.func_77946_l(), ItemStack.field_190927_a);
        put(server(), sword, ItemStack.field_190927_a);
        // Finds the corner of a 176 by 166 panel centred on the screen; the click is placed
        // relative to that corner.
        int left = (screen().field_146294_l - 176) / 2;
        int top = (screen().field_146295_m - 166) / 2;
        Mouse.setEvent(left + 70, top + 28, 0, true);
        screen().func_146274_d();
        Keyboard.setEvent('X', 45);
        screen().func_146282_l();
        // The typed letter reached the server's container, which renamed the sword to its old
        // display name plus X.
        assertEquals(sword.func_82833_r() + "X", server().func_75139_a(2).func_75211_c().func_82833_r());
        assertEquals(1, server().maximumCost);
    }

    @Test
    public void theScreenDrawsTheCostOrTooExpensive() throws Exception {
        put(screen().field_147002_h, sharpSword(0), new ItemStack(Items.BOOK));
        Main.clientPlayer.field_71068_ca = 20;
        assertTrue(screenShows("Enchantment Cost: 13"));

        // With a base of 140 the cost becomes 140 + 3 = 143, which is not under 140.
        Host.edit(config, "I:\"Base EXP\"=10", "I:\"Base EXP\"=140");
        put(screen().field_147002_h, sharpSword(0), new ItemStack(Items.BOOK));
        assertTrue(screenShows("Too Expensive!"));
        // Puts the base back to 10 for the tests that follow.
        Host.edit(config, "I:\"Base EXP\"=140", "I:\"Base EXP\"=10");
    }

    @Test
    public void shiftClicksMoveStacksBetweenTheInventoryAndTheAnvilAndPayForTheOutput() {
        Host.hold(0, sharpSword(0));
        // Container slot 30 is the first hotbar slot, inventory index 0; a shift-click from it
        // merges into input slots 0 to 1, here landing in slot 0.
        server().func_184996_a(30, 0, ClickType.QUICK_MOVE, Main.player);
        server().func_75141_a(1, new ItemStack(Items.BOOK, 2));
        Main.player.field_71068_ca = 5;
        server().func_184996_a(2, 0, ClickType.QUICK_MOVE, Main.player);
        assertEquals(5, Main.player.field_71068_ca);
        // With 5 levels the shift-click is refused as a plain click would be, so nothing reaches
        // the inventory.
        assertTrue(Main.player.field_71071_by.field_70462_a.get(8).func_190926_b());

        Main.player.field_71068_ca = 20;
        server().func_184996_a(2, 0, ClickType.QUICK_MOVE, Main.player);
        assertEquals(7, Main.player.field_71068_ca);
        // The output merges into container slots 3 to 38 in reverse order, so its first stop is
        // slot 38, hotbar column 8, which is inventory index 8.
        assertEquals(Items.field_151134_bR, Main.player.field_71071_by.field_70462_a.get(8).func_77973_b());
        assertFalse(server().func_75139_a(0).func_75211_c().func_77948_v());
        server().func_184996_a(1, 0, ClickType.QUICK_MOVE, Main.player);
        // The one book left merges forward from slot 3, which maps to inventory index 0 + 0 × 9 +
        // 9 = 9.
        assertEquals(1, Main.player.field_71071_by.field_70462_a.get(9).func_190916_E());
    }

    @Test
    public void closingTheAnvilGivesTheInputsBack() throws Exception {
        put(server(), sharpSword(0), new ItemStack(Items.BOOK));
        Keyboard.setEvent((char) 0, Keyboard.KEY_ESCAPE);
        screen().func_146282_l();
        assertTrue(Main.player.field_71071_by.func_70431_c(new ItemStack(Items.BOOK)));
        assertTrue(Main.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151048_u)));
    }

    @Test
    public void aPlacedKappaHopperHoldsItsOwnFiveSlotTileEntity() {
        BlockPos pos = new BlockPos(8, 64, 8);
        Main.placeBlock(pos, CommonProxy.blockKappaHopper.func_176223_P());
        TileEntity te = Main.server.world.func_175625_s(pos);
        assertTrue(te instanceof TileEntityKappaHopper);
        // The tile entity keeps the inherited hopper size of five slots.
        assertEquals(5, ((TileEntityKappaHopper) te).func_70302_i_());
        assertTrue(Main.server.world.func_180495_p(pos).func_177229_b(BlockKappaHopper.ENABLED));
    }
}
