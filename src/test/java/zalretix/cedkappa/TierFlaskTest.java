/*
 * Tests the tiered flasks on a default host. Crafting gives a full flask, and a right-click heals
 * for one charge. A spent charge returns after a fixed number of host ticks, carrying two flasks
 * breaks both, and the hotbar overlay draws a cooldown bar. craftedFlask puts a crafted T1 in the
 * main hand, and then the tests advance time with Host.ticks. They read results from the held
 * stack, the client world's recorded sounds, the client player's flask name and the tessellator's
 * last drawn vertices.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.item.KappaFlaskT1;
import zalretix.cedkappa.proxy.CommonProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

public class TierFlaskTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    @Before
    public void reset() {
        Host.clear();
    }

    /** A crafted T1 flask in the hand, ticked once while full. */
    private static ItemStack craftedFlask() {
        Main.craft(new ItemStack(CommonProxy.kappaFlaskT1));
        Host.ticks(1);
        // Returns what func_184614_ca holds after the tick. The tests treat it as the stack whose
        // charges change.
        return Main.player.func_184614_ca();
    }

    @Test
    public void craftedFlasksStartFull() {
        // func_77952_i counts charges here: 3 for a new T1, 5 for a new T2, and 2 after one use.
        assertEquals(3, craftedFlask().func_77952_i());
        // Clears the host so the T2 is crafted while the T1 is no longer carried; carrying both
        // would break them.
        Host.clear();
        Main.craft(new ItemStack(CommonProxy.kappaFlaskT2));
        assertEquals(5, Main.player.func_184614_ca().func_77952_i());
    }

    @Test
    public void aRightClickHealsForOneChargeWhichComesBackAfter1200Ticks() {
        craftedFlask();
        Main.player.func_70606_j(10);
        // From 10, one use reaches 20 and adds an effect of duration 100, leaving 2 of 3 charges.
        ItemStack flask = Host.use(Main.player.func_184614_ca());
        assertEquals(20F, Main.player.func_110143_aJ(), 0F);
        assertEquals(100, Main.player.func_70660_b(MobEffects.field_76428_l).func_76459_b());
        assertEquals(2, flask.func_77952_i());
        assertEquals("cedkappa:flask", Main.mc.field_71441_e.sounds.get(0).toString());

        // After 20 of the 1200 ticks the name reads 2/3 and ends in " - 59s": 1180 ticks at 20 per
        // second is 59 seconds.
        Host.ticks(20);
        String name = CommonProxy.kappaFlaskT1.func_77653_i(Main.clientPlayer.func_184614_ca());
        assertTrue(name, name.contains("Charges : 2/3") && name.endsWith(" - 59s"));
        // 20 plus 1180 is 1200 ticks since the use. The charge is back to 3, and the refill sound
        // is the last one recorded.
        Host.ticks(1180);
        assertEquals(3, flask.func_77952_i());
        assertEquals("cedkappa:flask_refill", Main.mc.field_71441_e.sounds.get(Main.mc.field_71441_e.sounds.size() - 1).toString());
    }

    @Test
    public void twoPlayersFlasksRechargeEachOnItsOwnTimer() {
        // The other player carries a T1 with func_77952_i 2 in slot 0 of field_70462_a. The first
        // player's flask must still read 2 after 1150 ticks and 3 after 50 more, so the other
        // timer neither speeds up nor delays it.
        Host.otherPlayer().field_71071_by.field_70462_a.set(0, new ItemStack(CommonProxy.kappaFlaskT1, 1, 2));
        craftedFlask();
        Main.player.func_70606_j(10);
        ItemStack flask = Host.use(Main.player.func_184614_ca());
        Host.ticks(1150);
        assertEquals(2, flask.func_77952_i());
        Host.ticks(50);
        assertEquals(3, flask.func_77952_i());
    }

    @Test
    public void twoFlasksCarriedBreakBoth() {
        ItemStack t1 = craftedFlask();
        // Host.hold puts a full T2 in slot 1 beside the crafted T1. One tick later both read 0,
        // and the first tooltip line of the T1 marks it broken.
        ItemStack t2 = Host.hold(1, new ItemStack(CommonProxy.kappaFlaskT2, 1, 5));
        Host.ticks(1);
        assertEquals(0, t1.func_77952_i());
        assertEquals(0, t2.func_77952_i());
        List<String> tooltip = new ArrayList<String>();
        CommonProxy.kappaFlaskT1.func_77624_a(t1, Main.mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("\u00a74Broken: carry only one flask", tooltip.get(0));
    }

    @Test
    public void theHotbarOverlayDrawsTheCooldownOfACoolingFlaskOnly() {
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        craftedFlask();
        // Clears the vertices left by earlier drawing, so the empty check covers only this overlay
        // render of a full flask.
        buffer.lastDraw.clear();
        Main.mc.renderGameOverlay();
        assertTrue(buffer.lastDraw.isEmpty());

        Main.player.func_70606_j(10);
        Host.use(Main.player.func_184614_ca());
        // 600 of the 1200 ticks gives a cooldown fraction of 0.5 for the client player's flask.
        Host.ticks(600);
        Main.mc.renderGameOverlay();
        float cooldown = KappaFlaskT1.getLowestCooldownPercent(Main.clientPlayer.func_184614_ca());
        assertEquals(0.5F, cooldown, 0.001F);
        // The bar is four vertices. Vertex 2 lies 2 greater than vertex 0 in the first coordinate,
        // and vertex 1 lies 7 greater in the second.
        assertEquals(4, buffer.lastDraw.size());
        assertEquals(2.0, buffer.lastDraw.get(2)[0] - buffer.lastDraw.get(0)[0], 0.0);
        assertEquals(7.0, buffer.lastDraw.get(1)[1] - buffer.lastDraw.get(0)[1], 0.0);
    }
}
