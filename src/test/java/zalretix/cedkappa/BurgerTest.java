/*
 * Eats one of three burgers through the host and checks four effects, full health, food, the stack
 * left and the first sound the client world played.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;

import zalretix.cedkappa.proxy.CommonProxy;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

public class BurgerTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    private static void assertEffect(Potion potion, int amplifier) {
        // Each effect lasts 6000 ticks; amplifiers count from zero, so 2 is level III.
        assertEquals(6000, Main.player.func_70660_b(potion).func_76459_b());
        assertEquals(amplifier, Main.player.func_70660_b(potion).func_76458_c());
    }

    @Test
    public void theBurgerGivesFourEffectsFullHealthAndFood() {
        Main.player.func_70606_j(5);
        Main.player.func_71024_bL().field_75127_a = 5;
        ItemStack left = Host.use(new ItemStack(CommonProxy.tcb, 3));
        assertEffect(MobEffects.field_76444_x, 2);
        assertEffect(MobEffects.field_76428_l, 0);
        assertEffect(MobEffects.field_76429_m, 2);
        assertEffect(MobEffects.field_76420_g, 1);
        assertEquals(20F, Main.player.func_110143_aJ(), 0F);
        // Food was set to 5, so a reading of 15 shows the burger added 10.
        assertEquals(15, Main.player.func_71024_bL().func_75116_a());
        assertEquals(2, left.func_190916_E());
        assertEquals(SoundEvents.field_187537_bA, Main.mc.field_71441_e.sounds.get(0));
    }
}
