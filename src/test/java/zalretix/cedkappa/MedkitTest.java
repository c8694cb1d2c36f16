/*
 * Tests the medkit healing style on a host started once with a Healing category that selects
 * medkits. Before each test the host is cleared and func_70606_j sets the player to 8, so every
 * check of func_110143_aJ counts from 8. Each use goes through Host.use with a stack of two
 * medkits.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.proxy.CommonProxy;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class MedkitTest {
    /**
     * Kept so a test can rewrite lines of this file with Host.edit while the host runs.
     */
    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        config = Host.start(Host.category("Healing", "S:\"Healing Style\"=medkits"));
    }

    @Before
    public void reset() throws Exception {
        Host.clear();
        Main.player.func_70606_j(8);
    }

    @Test
    public void aMedkitHealsFullyUsesOneAndPlaysItsSound() {
        ItemStack left = Host.use(new ItemStack(CommonProxy.kappaMedkit, 2));
        // Going from 8 to 20 shows a full heal, the returned stack shows one medkit spent, and the
        // first sound recorded by the server world is the medkit sound.
        assertEquals(20F, Main.player.func_110143_aJ(), 0F);
        assertEquals(1, left.func_190916_E());
        assertEquals("cedkappa:medkit", Main.server.world.sounds.get(0).toString());
    }

    @Test
    public void theHealAmountAndThePoisonChanceComeFromTheConfig() throws Exception {
        // With the heal amount at 4 the value goes from 8 to 12 rather than to 20.
        Host.edit(config, "D:\"MedKit Heal Amount\"=0.0", "D:\"MedKit Heal Amount\"=4.0");
        Host.use(new ItemStack(CommonProxy.kappaMedkit, 2));
        assertEquals(12F, Main.player.func_110143_aJ(), 0F);

        Host.edit(config, "D:\"MedKit Poison Percentage\"=0.0", "D:\"MedKit Poison Percentage\"=100.0");
        // The chat list is cleared so that index 0 is the message from the poisoned use.
        Main.player.chat.clear();
        ItemStack left = Host.use(new ItemStack(CommonProxy.kappaMedkit, 2));
        // At a poison percentage of 100, the second use leaves the value at 12. It adds the effect
        // with duration 100 and func_76458_c 0, and it still spends one medkit.
        assertEquals(12F, Main.player.func_110143_aJ(), 0F);
        assertEquals(100, Main.player.func_70660_b(MobEffects.field_76436_u).func_76459_b());
        assertEquals(0, Main.player.func_70660_b(MobEffects.field_76436_u).func_76458_c());
        assertTrue(Main.player.chat.get(0).endsWith("Kappa MedKit was outdated and poisoned you"));
        assertEquals(1, left.func_190916_E());
        // Both amounts go back to 0.0 because the config file outlives this test and is shared by
        // the class.
        Host.edit(config, "=4.0", "=0.0");
        Host.edit(config, "=100.0", "=0.0");
    }

    @Test
    public void theOffHandDoesNothing() {
        // The stack goes straight into slot 0 of field_184439_c. After the off-hand click the
        // value is still 8 and both medkits remain.
        Main.player.field_71071_by.field_184439_c.set(0, new ItemStack(CommonProxy.kappaMedkit, 2));
        Main.rightClick(EnumHand.OFF_HAND);
        assertEquals(8F, Main.player.func_110143_aJ(), 0F);
        assertEquals(2, Main.player.func_184592_cb().func_190916_E());
    }
}
