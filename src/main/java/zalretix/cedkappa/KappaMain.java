/*
 * Forge mod entry class that declares the mod's metadata and load-order dependencies, holds state
 * shared across the mod (config, network channel, logger, proxy), and drives setup through the
 * lifecycle handlers. preInit must run first: it captures the logger, opens the "CedKappaChannel"
 * channel and registers its message types, loads the config from the suggested file, hands off to
 * the proxy and registers the explosive entity. init and postInit then delegate to the proxy, with
 * postInit finishing the config first. The static logging helpers add a tag prefix; the debug
 * variants write only while KappaConfig.debug is set.
 */
package zalretix.cedkappa;

import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.api.network.PacketDispatcher;
import zalretix.cedkappa.command.KappaCommands;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.entity.EntityExplosive;
import zalretix.cedkappa.network.KappaClientMessage;
import zalretix.cedkappa.network.KappaServerMessage;
import zalretix.cedkappa.network.KappaServerMessagesPlayer;
import zalretix.cedkappa.proxy.CommonProxy;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

@Mod(modid = KappaMain.MODID, version = KappaMain.VERSION, name = KappaMain.MODNAME,
        dependencies = KappaMain.DEPENDSON,
        acceptedMinecraftVersions = "[1.12.2]")

public class KappaMain {
    public static final String MODID = "cedkappa";
    public static final String MODNAME = "Ced's Kappa";
    public static final String VERSION = "2.0.8";
    public static final String MCVERSION = "[1.12.2,)";
    /**
     * In Forge's dependency syntax, "after:" only orders loading when that mod is present, while
     * "required-after:" makes tconstruct mandatory and enforces the version range given.
     */
    public static final String DEPENDSON = "after:mantle;required-after:tconstruct@[1.12-2.8.0.48,);after:projecte;after:jei@[4.0,);";


    /**
     * The tab icon is built on each call from CommonProxy.kappaPaste, so that item must be set
     * before the tab is drawn.
     */
    public static final CreativeTabs TAB = new CreativeTabs(KappaMain.MODID)
    {
        public ItemStack func_78016_d()
        {
            return new ItemStack(CommonProxy.kappaPaste);
        }
    };

    /**
     * Forge fills this with the loaded instance of this class.
     */
    @Mod.Instance("cedkappa")
    public static KappaMain instance;
    public static KappaConfig config = new KappaConfig();
    public static File configFile;
    public static SimpleNetworkWrapper network;
    private static Logger log;

    /**
     * Forge picks one of these classes by the side the game runs on, so client-only setup can live
     * in the client proxy.
     */
    @SidedProxy(
            clientSide = "zalretix.cedkappa.proxy.ClientProxy",
            serverSide = "zalretix.cedkappa.proxy.CommonProxy")
    public static CommonProxy proxy;


    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new KappaCommands());
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        log = event.getModLog();

        // Discriminators must be unique within the channel and match on both ends; the Side
        // argument names the side that receives and handles the message.
        KappaMain.network = NetworkRegistry.INSTANCE.newSimpleChannel("CedKappaChannel");
        KappaMain.network.registerMessage(KappaServerMessage.Handler.class, KappaServerMessage.class, 0, Side.SERVER);
        KappaMain.network.registerMessage(KappaClientMessage.Handler.class, KappaClientMessage.class, 1, Side.CLIENT);
        KappaMain.network.registerMessage(KappaServerMessagesPlayer.Handler.class, KappaServerMessagesPlayer.class, 3, Side.SERVER);

        PacketDispatcher.registerPackets();

        // Kept in a static field so other code can reach the same file after preInit.
        KappaMain.configFile = event.getSuggestedConfigurationFile();
        KappaMain.config.doPreInit(KappaMain.configFile);

        KappaMain.proxy.preInit(event);


        // The arguments after the mod id are the tracking range of 64 blocks, an update interval
        // of 1 tick, and no velocity updates; 4815 is the entity id within this mod.
        EntityRegistry.registerModEntity(new ResourceLocation("cedkappa", "entityexplosive"), EntityExplosive.class, "entityexplosive", 4815, KappaMain.MODID, 64, 1, false);

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        KappaMain.proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // The config is finished before the proxy's postInit, so the proxy sees final values.
        KappaMain.config.doPostInit();
        KappaMain.proxy.postInit(event);
    }



    /**
     * log is only assigned in preInit; calling any of these helpers earlier hits a null logger.
     */
    public static void debug(String s)
    {
        if(KappaConfig.debug) {
            log.info("[DEBUG] : " + s);
        }
    }

    /**
     * Also echoes the text to the player through ChatHelper, so its lock and repeat filter apply
     * and nothing is sent on the client side.
     */
    public static void debug(String s, EntityPlayer player)
    {
        if(KappaConfig.debug) {
            log.info("[DEBUG] : " + s);
            ChatHelper.Say(player, s, TextFormatting.DARK_GREEN);
        }
    }

    public static void debug(Object o)
    {
        if(KappaConfig.debug) {
            log.info("[DEBUG] : " + o);
        }
    }

    /**
     * Unlike the debug variants, info and error always write.
     */
    public static void info(String s)
    {
        log.info("[INFO] : " + s);
    }

    public static void info(Object o)
    {
        log.info("[INFO] : " + o);
    }

    public static void error(Object o)
    {
        log.error("[ERROR] : " + o);
    }

    public static void error(String s)
    {
        log.error("[ERROR] : " + s);
    }
}
