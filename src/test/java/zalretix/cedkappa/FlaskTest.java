/*
 * Starts the host with Healing Style flask and tests the single rechargeable flask. It covers the
 * flask's models and recipes, charging from kills and from a charger block, healing on
 * right-click, its per-world crafted mark and its tooltip. Charges are read as the stack's
 * func_77952_i value, which tops out at 100. The player is placed once above the origin, so the
 * charger placed at 0, 64, 0 sits just below it.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.world.CedWorldSavedData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;

public class FlaskTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start(Host.category("Healing", "S:\"Healing Style\"=flask"));
        Main.player.func_70107_b(0.5, 65, 0.5);
    }

    @Before
    public void reset() {
        Host.clear();
    }

    private static void kill(EntityLivingBase target) {
        Main.server.world.func_72838_d(target);
        // Damage comes from an EntityDamageSource tied to Main.player, so each death counts as
        // that player's kill.
        target.func_70097_a(new EntityDamageSource("player", Main.player), 20);
    }

    @Test
    public void theFlaskStyleRegistersItsModelsAndRecipes() {
        assertEquals("cedkappa:kappaflask0#inventory", ModelLoader.CUSTOM_MODELS.get(CommonProxy.kappaFlask).get(0).toString());
        assertEquals("cedkappa:kappaflask1#inventory", ModelLoader.CUSTOM_MODELS.get(CommonProxy.kappaFlask).get(9).toString());
        // Metadata 0, 9 and 100 give kappaflask0, kappaflask1 and kappaflask11, so several charge
        // values share one model.
        assertEquals("cedkappa:kappaflask11#inventory", ModelLoader.CUSTOM_MODELS.get(CommonProxy.kappaFlask).get(100).toString());
        assertEquals("cedkappa:kappaflaskcharger#inventory", ModelLoader.CUSTOM_MODELS.get(Item.func_150898_a(CommonProxy.kappaFlaskCharger)).get(0).toString());
        assertEquals(CommonProxy.kappaFlask, RecipeTest.recipe("cedkappa:kappaflask").func_77571_b().func_77973_b());
        assertEquals(Item.func_150898_a(CommonProxy.kappaFlaskCharger), RecipeTest.recipe("cedkappa:kappaflaskcharger").func_77571_b().func_77973_b());
    }

    @Test
    public void killsChargeACarriedFlask() {
        ItemStack flask = Host.hold(0, new ItemStack(CommonProxy.kappaFlask));
        kill(new EntityAnimal(Main.server.world) {
        });
        kill(new EntityZombie(Main.server.world));
        Host.ticks(1);
        // An animal and a zombie give 6 after one tick. A zombie alone gives 5 in the next test,
        // so the animal adds 1.
        assertEquals(6, flask.func_77952_i());
    }

    @Test
    public void aKillChargesTheServersFlaskWhenTheClientTicksFirst() {
        ItemStack flask = Host.hold(0, new ItemStack(CommonProxy.kappaFlask));
        kill(new EntityZombie(Main.server.world));
        // The client ticks before the server here, and the server's stack must still receive the
        // charge.
        Main.mc.runTick();
        Host.ticks(1);
        assertEquals(5, flask.func_77952_i());
    }

    @Test
    public void eachWorldKeepsItsOwnFlaskCraftedMark() {
        CedWorldSavedData.get(Main.server.world).setFlaskCrafted();
        // A fresh WorldServer reads as not crafted, so the mark lives in each world's own saved
        // data.
        assertFalse(CedWorldSavedData.get(new WorldServer()).isFlaskAlreadyCrafted());
        assertTrue(CedWorldSavedData.get(Main.server.world).isFlaskAlreadyCrafted());
    }

    @Test
    public void theChargerFillsTheFlaskUpTo100() {
        ItemStack flask = Host.hold(0, new ItemStack(CommonProxy.kappaFlask, 1, 98));
        Main.placeBlock(new BlockPos(0, 64, 0), CommonProxy.kappaFlaskCharger.func_176223_P());
        Host.ticks(1);
        assertEquals(99, flask.func_77952_i());
        Host.ticks(3);
        // 98 becomes 99 after one tick and 100 after three more, where it stays.
        assertEquals(100, flask.func_77952_i());
        // Overwrites the charger's position again so the charger does not keep acting in the
        // shared world.
        Main.placeBlock(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
    }

    @Test
    public void aRightClickHealsFromTheCharges() {
        Main.player.func_70606_j(10);
        // At health 10 of 20, 30 charges heal 10 and leave 20: one charge per point.
        assertEquals(20, Host.use(new ItemStack(CommonProxy.kappaFlask, 1, 30)).func_77952_i());
        assertEquals(20F, Main.player.func_110143_aJ(), 0F);

        Main.player.func_70606_j(10);
        // With only 4 charges, health goes from 10 to 14 and the flask is left at 0.
        assertEquals(0, Host.use(new ItemStack(CommonProxy.kappaFlask, 1, 4)).func_77952_i());
        assertEquals(14F, Main.player.func_110143_aJ(), 0F);
    }

    @Test
    public void fullHealthOrTheOffHandUseNoCharge() {
        // At full health the use spends nothing, and below an off-hand use does not heal.
        assertEquals(30, Host.use(new ItemStack(CommonProxy.kappaFlask, 1, 30)).func_77952_i());
        Main.player.func_70606_j(10);
        Main.player.field_71071_by.field_184439_c.set(0, new ItemStack(CommonProxy.kappaFlask, 1, 30));
        Main.rightClick(EnumHand.OFF_HAND);
        assertEquals(10F, Main.player.func_110143_aJ(), 0F);
    }

    @Test
    public void theTooltipShowsTheCharges() {
        List<String> tooltip = new ArrayList<String>();
        CommonProxy.kappaFlask.func_77624_a(new ItemStack(CommonProxy.kappaFlask, 1, 42), Main.mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertTrue(tooltip.get(0).endsWith("Charges : 42/100"));
    }
}
