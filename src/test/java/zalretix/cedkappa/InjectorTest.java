/*
 * Drives the liquid and food injectors through the client screen and server container of the
 * shared host. filledInjector holds the liquid injector in hotbar slot 0, right-clicks to open its
 * screen and shift-clicks a potion into it from slot 1. clickInScreen turns a point given from the
 * screen's top left corner into a mouse event. Test potions are Items.field_151068_bn stacks
 * carrying one CustomPotionEffects entry.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.api.inventory.FLIContainer;
import zalretix.cedkappa.gui.GuiFLI;
import zalretix.cedkappa.item.ItemFattyLiquidInjector;
import zalretix.cedkappa.proxy.CommonProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;

import org.lwjgl.input.Mouse;

public class InjectorTest {
    /**
     * A food item built here. Eating one takes the food level from 10 to 15 in the first test.
     */
    private static final ItemFood BREAD = new ItemFood(5, 0.6F, false);

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    @Before
    public void reset() {
        Host.clear();
        Main.player.func_71024_bL().field_75127_a = 10;
    }

    private static ItemStack potion(Potion potion, int amplifier, int count) {
        NBTTagCompound effect = new NBTTagCompound();
        effect.func_74774_a("Id", (byte) Potion.func_188409_a(potion));
        effect.func_74774_a("Amplifier", (byte) amplifier);
        effect.func_74768_a("Duration", 600);
        NBTTagList effects = new NBTTagList();
        effects.func_74742_a(effect);
        ItemStack stack = new ItemStack(Items.field_151068_bn, count);
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74782_a("CustomPotionEffects", effects);
        return stack;
    }

    /** The injector in hotbar slot 0, its screen open, the potion shift-clicked in from hotbar slot 1. */
    private static ItemStack filledInjector(ItemStack potion) throws Exception {
        ItemStack injector = Host.hold(0, new ItemStack(CommonProxy.liquidInjector));
        // The right-click opens the screen that the shift-click below lands in, so it must come
        // first.
        Main.rightClick(EnumHand.MAIN_HAND);
        Host.hold(1, potion);
        // Shift-clicks with the sneak key, left shift (42), held.
        KeyBinding.func_74510_a(42, true);
        // 27, 143 is hotbar slot 1 in this layout, where the potion sits. rightClickHotbarSlot0
        // clicks 9, 143 for slot 0.
        clickInScreen(27, 143, 0);
        KeyBinding.func_74510_a(42, false);
        return injector;
    }

    /** A click at x, y from the open client screen's top left corner. */
    private static void clickInScreen(int x, int y, int button) throws Exception {
        GuiContainer gui = (GuiContainer) Main.mc.field_71462_r;
        // The 176 by 166 area is centred: on a screen 376 wide, x 27 becomes 27 + (376 - 176) / 2
        // = 127.
        x += (gui.field_146294_l - 176) / 2;
        y += (gui.field_146295_m - 166) / 2;
        gui.func_73863_a(x, y, 0);
        Mouse.setEvent(x, y, button, true);
        gui.func_146274_d();
    }

    private static void rightClickHotbarSlot0() throws Exception {
        // Button 1 on slot 0 with no sneak key held, which the tests use to toggle the injector
        // held there.
        clickInScreen(9, 143, 1);
    }

    @Test
    public void aCarriedFoodInjectorFinishesEatingAtOnce() {
        Host.use(new ItemStack(BREAD, 2));
        Host.ticks(1);
        // One tick in, eating is not done and food is still 10; 31 more ticks bring it to 15.
        assertEquals(10, Main.player.func_71024_bL().func_75116_a());
        Host.ticks(31);
        assertEquals(15, Main.player.func_71024_bL().func_75116_a());

        Host.hold(5, new ItemStack(CommonProxy.foodInjector));
        // Uses the one bread left. With the food injector carried in slot 5, eating ends within
        // one tick, food goes from 15 to 20 and the hand is left empty.
        Host.use(Main.player.func_184614_ca());
        Host.ticks(1);
        assertEquals(20, Main.player.func_71024_bL().func_75116_a());
        assertTrue(Main.player.func_184614_ca().func_190926_b());
    }

    @Test
    public void aRightClickOpensTheInjectorScreenWhichStoresPotionsButNotRegeneration() throws Exception {
        ItemStack injector = filledInjector(potion(MobEffects.field_76424_c, 0, 2));
        assertTrue(Main.player.field_71070_bA instanceof FLIContainer);
        assertTrue(Main.mc.field_71462_r instanceof GuiFLI);
        assertTrue(Main.player.field_71071_by.field_70462_a.get(1).func_190926_b());
        assertEquals(2, ItemFattyLiquidInjector.getPotionStack(injector).func_190916_E());

        Host.hold(2, potion(MobEffects.field_76428_l, 0, 1));
        // Quick-moving container slot 30, read back as hotbar slot 2, leaves the field_76428_l
        // potion where it was.
        Main.player.field_71070_bA.func_184996_a(30, 0, ClickType.QUICK_MOVE, Main.player);
        assertEquals(1, Main.player.field_71071_by.field_70462_a.get(2).func_190916_E());
    }

    @Test
    public void aRightClickInTheScreenTogglesItOnBothSidesOnlyWithAPotion() throws Exception {
        ItemStack empty = new ItemStack(CommonProxy.liquidInjector);
        // With no potion stored, toggle leaves the injector off.
        CommonProxy.liquidInjector.toggle(empty);
        assertFalse(CommonProxy.liquidInjector.isOn(empty));

        ItemStack injector = filledInjector(potion(MobEffects.field_76424_c, 0, 2));
        rightClickHotbarSlot0();
        assertTrue(CommonProxy.liquidInjector.isOn(injector));
        // The client player's held stack shows the same state, so the toggle reaches both sides.
        assertTrue(CommonProxy.liquidInjector.isOn(Main.clientPlayer.func_184614_ca()));
        assertTrue(CommonProxy.liquidInjector.func_77653_i(injector).endsWith(" (ON)"));
        // Layer 0 gets this fixed tint while the injector is on, and -1 while it is off.
        assertEquals(8171462, Main.mc.getItemColors().func_186728_a(injector, 0));
        rightClickHotbarSlot0();
        assertFalse(CommonProxy.liquidInjector.isOn(injector));
        assertTrue(CommonProxy.liquidInjector.func_77653_i(injector).endsWith(" (OFF)"));
        assertEquals(-1, Main.mc.getItemColors().func_186728_a(injector, 0));

        List<String> tooltip = new ArrayList<String>();
        CommonProxy.liquidInjector.func_77624_a(injector, Main.mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("\u00a72Auto Inject Potions", tooltip.get(0));
        assertEquals("\u00a76Open to fill up", tooltip.get(1));
        assertEquals("\u00a79Potion in : \u00a77 (2)", tooltip.get(3));
    }

    @Test
    public void anInjectionWithTheScreenOpenShowsInItsSlot() throws Exception {
        ItemStack injector = filledInjector(potion(MobEffects.field_76424_c, 0, 3));
        rightClickHotbarSlot0();
        Host.ticks(1);
        // Three potions stored, one injected on the first tick, so two are left in container slot
        // 0.
        assertEquals(2, Main.player.field_71070_bA.func_75139_a(0).func_75211_c().func_190916_E());
        Main.player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, Main.player);
        Host.ticks(1);
        // Shift-clicking slot 0 returns the two potions to hotbar slot 1, and the emptied injector
        // is off.
        assertEquals(2, Main.player.field_71071_by.field_70462_a.get(1).func_190916_E());
        assertFalse(CommonProxy.liquidInjector.isOn(injector));
    }

    @Test
    public void shiftClickingThePotionOutWithAFullInventoryKeepsIt() throws Exception {
        ItemStack injector = filledInjector(potion(MobEffects.field_76424_c, 0, 2));
        // Slots 1 to 35 take full stacks and slot 0 holds the injector, so no main inventory slot
        // is free.
        for (int i = 1; i < 36; i++) Main.player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.NETHER_STAR, 64));
        Main.player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, Main.player);
        assertEquals(2, ItemFattyLiquidInjector.getPotionStack(injector).func_190916_E());
    }

    @Test
    public void aStoredEffectWithNoDurationIsNotInjected() throws Exception {
        ItemStack potion = potion(MobEffects.field_76424_c, 0, 2);
        // Zeroes Duration on the effect already built; 10 is the NBT compound type used to fetch
        // the list.
        potion.func_77978_p().func_150295_c("CustomPotionEffects", 10).func_150305_b(0).func_74768_a("Duration", 0);
        ItemStack injector = filledInjector(potion);
        rightClickHotbarSlot0();
        Host.ticks(1);
        assertFalse(Main.player.func_70644_a(MobEffects.field_76424_c));
        assertEquals(2, ItemFattyLiquidInjector.getPotionStack(injector).func_190916_E());
    }

    @Test
    public void anOnInjectorInjectsWhatThePlayerLacksOrHasWeakerUntilEmpty() throws Exception {
        // The player already has field_76424_c at amplifier 0, and the stored potion carries
        // amplifier 1.
        Main.player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 6000, 0));
        ItemStack injector = filledInjector(potion(MobEffects.field_76424_c, 1, 2));
        rightClickHotbarSlot0();
        Host.ticks(1);
        assertEquals(1, Main.player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
        assertEquals(1, ItemFattyLiquidInjector.getPotionStack(injector).func_190916_E());
        assertEquals("cedkappa:drip", Main.mc.field_71441_e.sounds.get(0).toString());
        Host.ticks(1);
        // The second tick spends nothing, since the player now has amplifier 1.
        assertEquals(1, ItemFattyLiquidInjector.getPotionStack(injector).func_190916_E());

        Main.player.func_184589_d(MobEffects.field_76424_c);
        Host.ticks(1);
        // Once the effect is removed, the last potion is injected, the injector is empty and
        // switches off, and no field_76428_l effect appears.
        assertTrue(Main.player.func_70644_a(MobEffects.field_76424_c));
        assertFalse(ItemFattyLiquidInjector.hasPotion(injector));
        assertFalse(CommonProxy.liquidInjector.isOn(injector));
        assertNull(Main.player.func_70660_b(MobEffects.field_76428_l));
    }
}
