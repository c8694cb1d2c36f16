/*
 * Loads KappaMain on a server side alone, built by hand instead of through Host. Setup makes a
 * temp config folder, calls the bootstrap, hands a new MinecraftServer to FMLCommonHandler, adds
 * one player to its world, then runs Loader.loadMod with Side.SERVER. The tests reuse that one
 * server and player to check Tinkers registration, medkit poisoning and the crafted-item handler.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.tc.modifiers.Sharpaste;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;

/**
 * The mod loaded on a dedicated server: the server side alone, with no client made.
 */
public class DedicatedServerTest {
    private static MinecraftServer server;
    private static EntityPlayerMP player;

    @BeforeClass
    public static void start() throws Exception {
        File config = new File(Files.createTempDirectory("cedkappa").toFile(), "config");
        config.mkdirs();
        // Only the medkit poison percentage is written, at 100, so a single medkit use in the test
        // below is expected to poison.
        Files.write(new File(config, "cedkappa.cfg").toPath(), Host.category("Kappa MedKit", "D:\"MedKit Poison Percentage\"=100.0").getBytes(StandardCharsets.UTF_8));
        Bootstrap.func_151354_b();
        server = new MinecraftServer();
        // Set before the player and the mod exist, so anything that asks FMLCommonHandler for the
        // server during loading gets this one.
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        player = new EntityPlayerMP(server.world, "Player");
        server.world.func_72838_d(player);
        Loader.instance().loadMod(KappaMain.class, config, Side.SERVER);
    }

    @Test
    public void theTinkersModifiersAndCastingsRegister() {
        assertFalse(Sharpaste.sharpaste.getItems().isEmpty());
        assertNotNull(TinkerRegistry.getTableCasting(TinkerSmeltery.castIngot, FluidRegistry.getFluid("kappa")));
    }

    @Test
    public void aMedkitThatPoisonsTellsItsUser() {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(CommonProxy.kappaMedkit));
        CommonProxy.kappaMedkit.func_77659_a(server.world, player, EnumHand.MAIN_HAND);
        // Poison is checked on the server player, along with the chat line and the cedkappa:poison
        // sound recorded in the server world.
        assertTrue(player.func_70644_a(MobEffects.field_76436_u));
        assertEquals("\u00a74Kappa MedKit was outdated and poisoned you", player.chat.get(player.chat.size() - 1));
        assertEquals("cedkappa:poison", server.world.sounds.get(server.world.sounds.size() - 1).toString());
    }

    @Test
    public void anIngotShiftClickedOutOfAPlayersGridIsTakenBack() {
        ItemStack result = new ItemStack(CommonProxy.unsettledIngot);
        player.field_71071_by.func_70441_a(result.func_77946_l());
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        grid.func_70299_a(0, new ItemStack(Items.DIAMOND));
        grid.func_70299_a(1, new ItemStack(Blocks.COBBLESTONE));
        // The crafted event is posted straight to the Forge bus, with the result already in the
        // inventory and the grid holding a diamond and cobblestone. The handler is expected to
        // remove the ingot and leave a diamond in the inventory.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
        assertFalse(player.field_71071_by.func_70431_c(new ItemStack(CommonProxy.unsettledIngot)));
        assertTrue(player.field_71071_by.func_70431_c(new ItemStack(Items.DIAMOND)));
    }
}
