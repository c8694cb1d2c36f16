/*
 * Common proxy for both sides. Creating the class builds every mod item and block as a static
 * object, and the lifecycle methods then register handlers and content in a fixed order. preInit
 * puts this object, EventHandler and PotionRegistry on the event bus, registers items and
 * materials behind config and Tinkers checks, and adds the shuriken entity. init adds the GUI
 * handler and tile entity, and postInit adds Tinkers modifiers and castings. The render,
 * fluid-model and particle hooks are empty here and overridden by ClientProxy.
 */
package zalretix.cedkappa.proxy;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ArmorUtils;
import zalretix.cedkappa.block.BlockKappaAnvil;
import zalretix.cedkappa.block.BlockKappaHopper;
import zalretix.cedkappa.block.KappaBlock;
import zalretix.cedkappa.block.KappaFlaskCharger;
import zalretix.cedkappa.block.MiniKappaBlock;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.events.EventHandler;
import zalretix.cedkappa.gui.KappaGUIHandler;
import zalretix.cedkappa.item.GoldenKappa;
import zalretix.cedkappa.item.ItemAOEModifier;
import zalretix.cedkappa.item.ItemBleedingModifier;
import zalretix.cedkappa.item.ItemFattyFoodInjector;
import zalretix.cedkappa.item.ItemFattyLiquidInjector;
import zalretix.cedkappa.item.KappaEXPConverter;
import zalretix.cedkappa.item.KappaFlask;
import zalretix.cedkappa.item.KappaFlaskT1;
import zalretix.cedkappa.item.KappaFlaskT2;
import zalretix.cedkappa.item.KappaIngot;
import zalretix.cedkappa.item.KappaMedkit;
import zalretix.cedkappa.item.KappaNugget;
import zalretix.cedkappa.item.KappaPaste;
import zalretix.cedkappa.item.MiniKappaIngot;
import zalretix.cedkappa.item.MiniKappaPaste;
import zalretix.cedkappa.item.TacticalCombatBurger;
import zalretix.cedkappa.item.UnsettledIngot;
import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.item.tool.material.KappaToolsMaterial;
import zalretix.cedkappa.potion.PotionRegistry;
import zalretix.cedkappa.registry.KappaRegistration;
import zalretix.cedkappa.tc.modifiers.entity.EntityAOEShuriken;
import zalretix.cedkappa.tc.registry.TinkerRegistration;
import zalretix.cedkappa.tileentity.TileEntityKappaHopper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import slimeknights.tconstruct.library.materials.Material;

/**
 * The annotation only reaches the static registerItems. onRecipeRegistry and onLogin are instance
 * methods and depend on preInit registering this object.
 */
@Mod.EventBusSubscriber(modid = "cedkappa")
public class CommonProxy
{
	/**
	 * Set only in preInit and only when tconstruct is loaded. postInit reads it under the same
	 * check, so it is never read while null.
	 */
	protected TinkerRegistration tinkerRegistration;
	public static PotionRegistry potionRegistry = new PotionRegistry();
	//Kappa parts
	public static KappaPaste kappaPaste = new KappaPaste();
	public static KappaNugget kappaNugget = new KappaNugget();
	public static KappaIngot kappaIngot = new KappaIngot();
	public static KappaBlock kappaBlock = new KappaBlock();
	public static GoldenKappa goldenKappa = new GoldenKappa();
	public static MiniKappaPaste miniKappaPaste = new MiniKappaPaste();
	public static MiniKappaIngot miniKappaIngot = new MiniKappaIngot();
	public static MiniKappaBlock miniKappaBlock = new MiniKappaBlock();
	public static BlockKappaHopper blockKappaHopper = new BlockKappaHopper();
	//Kappa Infusion
	public static TacticalCombatBurger tcb = new TacticalCombatBurger();
	public static ItemFattyFoodInjector foodInjector = new ItemFattyFoodInjector();
	//Kappa Anvil
	public static BlockKappaAnvil blockKappaAnvil = new BlockKappaAnvil();
	//Kappa Medkit
	public static KappaMedkit kappaMedkit = new KappaMedkit();
	//Kappa Flasks
	public static KappaFlask kappaFlask = new KappaFlask();
	public static KappaFlaskCharger kappaFlaskCharger = new KappaFlaskCharger();
	public static KappaFlaskT1 kappaFlaskT1 = new KappaFlaskT1();
	public static KappaFlaskT2 kappaFlaskT2 = new KappaFlaskT2();
	//Kappa Exp Converter
	public static KappaEXPConverter kappaEXPConverter = new KappaEXPConverter();
	//Kappa special ingot
	
	public static UnsettledIngot unsettledIngot = new UnsettledIngot();
	
	// Modifiers
	public static ItemAOEModifier itemAOEModifier = new ItemAOEModifier();
	public static ItemBleedingModifier itemBleedingModifier = new ItemBleedingModifier();
	
	//EventHandler
	public static EventHandler eventHandler = new EventHandler();

	/**
	 * Unlike the other items, the injector gets its name and creative tab from its constructor
	 * arguments.
	 */
	public static ItemFattyLiquidInjector liquidInjector = new ItemFattyLiquidInjector("liquidinjector", KappaMain.TAB);

	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		// Used for server-side contexts; ClientProxy overrides this for the client side.
		return ctx.getServerHandler().field_147369_b;		
	}

	/**
	 * A no-op on this side; the client proxy applies the colours to the material.
	 */
	public void setRenderInfo(Material mat, int color)
	{
	}

	public void setRenderInfo(Material mat, int lo, int mid, int hi)
	{
	}

	/**
	 * A no-op on this side; fluid models are bound only by the client proxy.
	 */
	public void registerFluidModels(Fluid fluid)
	{

	}
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
        // Tool items enter the item registry only when KappaToolsEnable is set. The tool materials
        // in preInit and the tool renders on the client use the same flag.
        if(KappaConfig.KappaToolsEnable) {
        	KappaToolsItems.registerItems(event.getRegistry());
        }
	}

	public void preInit(FMLPreInitializationEvent event)
	{
		// Needed for the instance handlers onRecipeRegistry and onLogin to receive events.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(eventHandler);
		MinecraftForge.EVENT_BUS.register(potionRegistry);

        if(KappaConfig.KappaEnable) {
        	// The main items are registered only when KappaEnable is set.
        	KappaRegistration.registerItems();
        }

		// Materials must be registered in preInit, before the modifiers and castings that postInit
		// adds, and after the items above, whose block items their melting recipes take.
		if (Loader.isModLoaded("tconstruct"))
		{
			tinkerRegistration = new TinkerRegistration();
			tinkerRegistration.registerMaterials();

		}
		
        if(KappaConfig.KappaToolsEnable) {
        	KappaToolsMaterial.addItems();
        }


		// The shuriken is registered with entity id 29000, a tracking range of 64, an update
		// frequency of 1 and velocity updates turned on.
		EntityRegistry.registerModEntity(new ResourceLocation("cedkappa", "aoe_shuriken"), EntityAOEShuriken.class, "aoe_shuriken", 29000, "cedkappa", 64, 1, true);
	}

	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(KappaMain.instance, new KappaGUIHandler());
		// The hopper tile entity is registered under the cedkappa namespace with the given path.
		GameRegistry.registerTileEntity(TileEntityKappaHopper.class, new ResourceLocation("cedkappa", "cedkappa.tileentity.kappahopper"));
	}

	public void postInit(FMLPostInitializationEvent event)
	{
		Items.field_151068_bn.func_77625_d(64);
		// This repeats the preInit check, which guarantees tinkerRegistration was created.
		if (Loader.isModLoaded("tconstruct"))
		{
			tinkerRegistration.registerModifiers();
			tinkerRegistration.registerCastings();
		}
	}

	@SubscribeEvent
	public void onRecipeRegistry(RegistryEvent.Register<IRecipe> event)
	{
        if(KappaConfig.KappaEnable) {
        	// The ordinary recipes are registered before the anvil recipes, which take the
        	// registry event; neither is registered when KappaEnable is off.
        	KappaRegistration.registerRecipes();
    		KappaRegistration.registerKappaAnvil(event);
        }
        
	}

	@SubscribeEvent
	public void onLogin(PlayerEvent.PlayerLoggedInEvent event)
	{
		// Acts only when the player is not in the field_70122_E state at login and ArmorUtils
		// reports a full kappa armour set. Both conditions must hold.
		if (!event.player.field_70122_E && ArmorUtils.isArmorKappaEquipFullSet(event.player))
		{
			// The flag is set in the player's field_71075_bZ, and then func_71016_p is called on
			// the player.
			event.player.field_71075_bZ.field_75100_b = true;
			event.player.func_71016_p();
		}
	}

	/**
	 * Does nothing on the common side; ClientProxy overrides it to spawn the particle.
	 */
	public void showBleedingParticle(double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
	};
}
