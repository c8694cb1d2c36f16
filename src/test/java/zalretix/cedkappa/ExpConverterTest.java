/*
 * Tests the experience converter through Host.use, which puts a stack in the selected hotbar slot,
 * right-clicks it and returns what is left in the main hand. Host.clear runs before each test, and
 * each test sets field_71068_ca itself.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.api.StackHelper;
import zalretix.cedkappa.proxy.CommonProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;

public class ExpConverterTest {
    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        config = Host.start("");
    }

    @Before
    public void reset() {
        Host.clear();
    }

    @Test
    public void fiftyLevelsBecomeAKappaNugget() {
        Main.player.field_71068_ca = 60;
        ItemStack left = Host.use(new ItemStack(CommonProxy.kappaEXPConverter, 2));
        // 60 - 50 = 10: one use takes 50 from field_71068_ca and uses up one of the two
        // converters.
        assertEquals(10, Main.player.field_71068_ca);
        assertEquals(1, left.func_190916_E());
        assertEquals(CommonProxy.kappaNugget, Main.player.field_71071_by.field_70462_a.get(1).func_77973_b());
    }

    @Test
    public void tooFewLevelsChangeNothing() {
        Main.player.field_71068_ca = 40;
        // 40 is under the 50 a use needs, so both converters stay and field_71068_ca is unchanged.
        assertEquals(2, Host.use(new ItemStack(CommonProxy.kappaEXPConverter, 2)).func_190916_E());
        assertEquals(40, Main.player.field_71068_ca);
    }

    @Test
    public void anEmptyStackMatchesNoOreName() {
        assertTrue(StackHelper.areStacksEqual("ingotKappa", new ItemStack(CommonProxy.kappaIngot)));
        assertFalse(StackHelper.areStacksEqual("ingotKappa", ItemStack.field_190927_a));
    }

    @Test
    public void anUnknownItemNameChangesNothing() throws Exception {
        // Host.edit throws if the default line is missing, then runs /kappa reload.
        Host.edit(config, "S:\"EXP Item\"=<cedkappa:kappanugget>", "S:\"EXP Item\"=<cedkappa:nothing>");
        Main.player.field_71068_ca = 60;
        assertEquals(2, Host.use(new ItemStack(CommonProxy.kappaEXPConverter, 2)).func_190916_E());
        assertEquals(60, Main.player.field_71068_ca);
        assertFalse(Main.player.field_71071_by.func_70431_c(new ItemStack(CommonProxy.kappaNugget)));
        List<String> tooltip = new ArrayList<String>();
        CommonProxy.kappaEXPConverter.func_77624_a(new ItemStack(CommonProxy.kappaEXPConverter), Main.mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // The tooltip still names the configured item, even though that name resolves to nothing.
        assertTrue(tooltip.toString(), tooltip.get(0).endsWith("50 levels into <cedkappa:nothing>"));
        // Restores the default item and reloads, since the config and host carry over to later
        // tests.
        Host.edit(config, "<cedkappa:nothing>", "<cedkappa:kappanugget>");
    }
}
