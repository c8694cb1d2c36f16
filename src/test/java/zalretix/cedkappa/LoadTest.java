/*
 * Starts the host with no config file and checks what a default load produced. The checks cover
 * registry entries for items, blocks, potions, entities and the hopper tile entity, plus ore
 * names, the GUI handler, four network message handlers, Tinkers materials, the kappa command and
 * the creative tab icon. The tests also read the config file the load wrote and the client model,
 * state mapper, mesh and tint registrations.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.gui.KappaGUIHandler;
import zalretix.cedkappa.network.KappaClientMessage;
import zalretix.cedkappa.network.KappaServerMessage;
import zalretix.cedkappa.network.KappaServerMessagesPlayer;
import zalretix.cedkappa.network.UpdateRenameMessage;
import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.tileentity.TileEntityKappaHopper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.Material;

public class LoadTest {

    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        config = Host.start("");
    }

    private static boolean item(String name) {
        return ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cedkappa", name));
    }

    @Test
    public void loadingRegistersTheModsContent() {
        // Every block name listed here must also have an item registered under the same name.
        for (String name : new String[] {"kappapaste", "kappaingot", "kappanugget", "minikappapaste", "minikappaingot", "unsettledingot", "tcb", "foodinjector",
                "liquidinjector", "golden_kappa", "item_aoe_modifier", "item_bleeding_modifier", "kappaexpconverter", "kappaflaskt1", "kappaflaskt2", "kappapaxel",
                "kappapaxelii", "kappaaxe", "kappahelmet", "kappablock", "minikappablock", "kappaanvil", "kappahopper", "cedkappa.molten_kappa"}) {
            assertTrue(name, item(name));
        }
        // The molten minikappa fluid block is checked only as a block, while molten kappa is
        // checked as an item above.
        for (String name : new String[] {"kappablock", "minikappablock", "kappaanvil", "kappahopper", "cedkappa.molten_minikappa"}) {
            assertTrue(name, ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("cedkappa", name)));
        }
        // Default healing style: tier flasks only.
        assertFalse(item("kappamedkit"));
        assertFalse(item("kappaflask"));
        // With strict set to false, itemMatches lets an ore entry with a wildcard damage value
        // match.
        assertTrue(OreDictionary.itemMatches(OreDictionary.getOres("ingotKappa").get(0), new ItemStack(CommonProxy.kappaIngot), false));
        // The kappa anvil is also registered under the shared blockAnvil ore name.
        assertTrue(OreDictionary.itemMatches(OreDictionary.getOres("blockAnvil").get(0), new ItemStack(CommonProxy.blockKappaAnvil), false));
        for (String ore : new String[] {"blockKappa", "nuggetKappa", "blockMiniKappa", "ingotMiniKappa", "ingotUnsettled"}) {
            // Each of these ore names holds exactly one registered stack.
            assertEquals(ore, 1, OreDictionary.getOres(ore).size());
        }
        assertTrue(ForgeRegistries.POTIONS.containsKey(new ResourceLocation("cedkappa", "bleeding")));
        assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("cedkappa", "entityexplosive")));
        assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("cedkappa", "aoe_shuriken")));
        // The hopper tile entity's path repeats the cedkappa prefix inside the cedkappa namespace.
        assertEquals(TileEntityKappaHopper.class, TileEntity.field_190562_f.func_82594_a(new ResourceLocation("cedkappa", "cedkappa.tileentity.kappahopper")));
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(KappaMain.instance) instanceof KappaGUIHandler);
        // The client message handler is checked on the client side; the other three are checked on
        // the server.
        assertTrue(KappaMain.network.hasHandler(KappaServerMessage.class, Side.SERVER));
        assertTrue(KappaMain.network.hasHandler(KappaClientMessage.class, Side.CLIENT));
        assertTrue(KappaMain.network.hasHandler(KappaServerMessagesPlayer.class, Side.SERVER));
        assertTrue(KappaMain.network.hasHandler(UpdateRenameMessage.class, Side.SERVER));
        // getMaterial gives Material.UNKNOWN for a missing name, so any other result means the
        // material is registered.
        assertNotEquals(Material.UNKNOWN, TinkerRegistry.getMaterial("kappa"));
        assertNotEquals(Material.UNKNOWN, TinkerRegistry.getMaterial("minikappa"));
        assertTrue(Main.server.func_71187_D().func_71555_a().containsKey("kappa"));
        // The creative tab's icon stack is kappa paste.
        assertEquals(CommonProxy.kappaPaste, KappaMain.TAB.func_78016_d().func_77973_b());
    }

    @Test
    public void theFirstLoadWritesTheConfigWithItsDefaults() throws Exception {
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // The default Healing Style and the comment listing its three choices are written on first
        // load.
        assertTrue(text.contains("S:\"Healing Style\"=tier flasks"));
        assertTrue(text.contains("# Healing system enabled [medkits, flask, tier flasks]"));
        assertTrue(text.contains("I:\"Regular tool durability\"=1500"));
    }

    @Test
    public void theClientRegistersModelsStateMapperAndTint() {
        // Tier flask models go per metadata: t1 at 3 uses kappaflaskt1_3 and t2 at 5 uses
        // kappaflaskt2_5.
        assertEquals("cedkappa:kappaflaskt1_3#inventory", ModelLoader.CUSTOM_MODELS.get(CommonProxy.kappaFlaskT1).get(3).toString());
        assertEquals("cedkappa:kappaflaskt2_5#inventory", ModelLoader.CUSTOM_MODELS.get(CommonProxy.kappaFlaskT2).get(5).toString());
        assertEquals("cedkappa:liquidinjector_off#inventory", ModelLoader.CUSTOM_MODELS.get(CommonProxy.liquidInjector).get(0).toString());
        // The plain flask is not registered under the default style, so it has no custom model
        // entry.
        assertFalse(ModelLoader.CUSTOM_MODELS.containsKey(CommonProxy.kappaFlask));
        // Both ENABLED states of the hopper share one model.
        assertEquals(1, new HashSet<Object>(ModelLoader.STATE_MAPPERS.get(CommonProxy.blockKappaHopper).func_178130_a(CommonProxy.blockKappaHopper).values()).size());
        Block molten = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cedkappa", "cedkappa.molten_kappa"));
        // The molten kappa item maps to the shared fluid_block model with variant kappa, here for
        // an empty stack.
        assertEquals("cedkappa:fluid_block#kappa", ModelLoader.MESH_DEFINITIONS.get(Item.func_150898_a(molten)).func_178113_a(ItemStack.field_190927_a).toString());
        // A fresh liquid injector, which is off, gets -1 for layer 0, as in InjectorTest.
        assertEquals(-1, Main.mc.getItemColors().func_186728_a(new ItemStack(CommonProxy.liquidInjector), 0));
    }
}
