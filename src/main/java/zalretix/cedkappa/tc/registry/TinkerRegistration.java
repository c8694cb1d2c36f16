/*
 * Registers two Tinkers' Construct materials with their molten fluids and fluid blocks, the ingot
 * and block castings and the modifier items, and cancels melting of kappa armor into the kappa
 * fluid. registerMaterials fills the two fluid fields that registerCastings then reads, so both
 * must be called in that order on the same instance. Each material is built only when config
 * enables it and no material of that name exists yet. The mini material reuses the kappa config
 * stats at a half or a third. The static event handler is registered through the class's event bus
 * subscriber annotation.
 */
package zalretix.cedkappa.tc.registry;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.tc.TCUtils;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.item.armor.KappaArmor;
import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.tc.customtraits.KappaTrait;
import zalretix.cedkappa.tc.customtraits.StrangeTrait;
import zalretix.cedkappa.tc.modifiers.AOEShurikenTrait;
import zalretix.cedkappa.tc.modifiers.BleedingTrait;
import zalretix.cedkappa.tc.modifiers.MiniSharpaste;
import zalretix.cedkappa.tc.modifiers.Sharpaste;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import slimeknights.tconstruct.library.MaterialIntegration;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.events.TinkerRegisterEvent;
import slimeknights.tconstruct.library.fluid.FluidMolten;
import slimeknights.tconstruct.library.materials.BowMaterialStats;
import slimeknights.tconstruct.library.materials.ExtraMaterialStats;
import slimeknights.tconstruct.library.materials.HandleMaterialStats;
import slimeknights.tconstruct.library.materials.HeadMaterialStats;
import slimeknights.tconstruct.library.materials.IMaterialStats;
import slimeknights.tconstruct.library.materials.Material;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.block.BlockMolten;

@Mod.EventBusSubscriber(modid = "cedkappa")
public class TinkerRegistration {

	/**
	 * Set only inside the matching block of registerMaterials; stays null if that block is
	 * skipped.
	 */
	FluidMolten kappaFluid;
	FluidMolten miniKappaFluid;

	public void registerMaterials() {

		// When a material named kappa already exists the whole block is skipped, so a second call
		// registers nothing twice.
		if(KappaConfig.KappaEnable && (TinkerRegistry.getMaterial("kappa") == Material.UNKNOWN)) {
			Material kappa = new Material("kappa", 0xcf6a32);
			kappa.addItem(new ItemStack(CommonProxy.kappaNugget), 1, Material.VALUE_Nugget);
			kappa.addItem(new ItemStack(CommonProxy.kappaIngot), 1, Material.VALUE_Ingot);
			// Values are one nugget, one ingot and a block worth nine ingots.
			kappa.addItem(new ItemStack(CommonProxy.kappaBlock), 1, Material.VALUE_Ingot * 9);
			kappa.setRepresentativeItem(CommonProxy.kappaIngot);
			
			if(KappaConfig.StrangeTraitEnable) kappa.addTrait(StrangeTrait.strangetrait);
			if(KappaConfig.KappaTraitEnable) kappa.addTrait(KappaTrait.kappatrait);
			kappaFluid = fluidMetal("kappa", 0x2e2e2e);
			// initFluidMetal sets the temperature to 1000 again, so for kappa both values agree.
			kappaFluid.setTemperature(1000);
			initFluidMetal(kappaFluid);
            kappa.setFluid(kappaFluid);

			KappaMain.proxy.setRenderInfo(kappa, 0x1c1c1c, 0x2e2e2e, 0x424242);
			
			kappa.setCraftable(false).setCastable(true);
			// All four stat sets come from config, except the last head argument, which is fixed
			// at 4.
			TinkerRegistry.addMaterialStats(
				kappa,
				new HeadMaterialStats(
					KappaConfig.KappaHeadDurability,
					KappaConfig.KappaMiningSpeed,
					KappaConfig.KappaBaseAttack, 
					4
					),
				new HandleMaterialStats(KappaConfig.KappaHandleModifier, KappaConfig.KappaHandleDurability),
				new ExtraMaterialStats(KappaConfig.KappaExtraDurability),
				new BowMaterialStats(KappaConfig.KappaBowDrawSpeed, KappaConfig.KappaBowRange, KappaConfig.KappaBowBonusDamage)
			);

			MaterialIntegration KappaMI = new MaterialIntegration(kappa, kappaFluid, "Kappa").toolforge();
			// The integration uses the suffix Kappa with tool forge support and is pre-initialised
			// at once.
			TinkerRegistry.integrate(KappaMI).preInit();

			TinkerRegistry.registerMelting(CommonProxy.kappaBlock, kappaFluid, Material.VALUE_Ingot*9);
			TinkerRegistry.registerMelting(CommonProxy.kappaIngot, kappaFluid, Material.VALUE_Ingot);
			TinkerRegistry.registerMelting(CommonProxy.kappaNugget, kappaFluid, Material.VALUE_Nugget);
			// Paste melts to the same amount as one ingot.
			TinkerRegistry.registerMelting(CommonProxy.kappaPaste, kappaFluid, Material.VALUE_Ingot);
		}
		
		// Same pattern for minikappa, but with no nugget item.
		if(KappaConfig.KappaEnable && (TinkerRegistry.getMaterial("minikappa") == Material.UNKNOWN)) {
			Material miniKappa = new Material("minikappa", 0xcf6a32);
			miniKappa.addItem(new ItemStack(CommonProxy.miniKappaIngot), 1, Material.VALUE_Ingot);
			miniKappa.addItem(new ItemStack(CommonProxy.miniKappaBlock), 1, Material.VALUE_Ingot * 9);
			miniKappa.setRepresentativeItem(CommonProxy.miniKappaIngot);
			
			if(KappaConfig.StrangeTraitEnable) miniKappa.addTrait(StrangeTrait.strangetrait);
			if(KappaConfig.KappaTraitEnable) miniKappa.addTrait(KappaTrait.kappatrait);
			miniKappaFluid = fluidMetal("minikappa", 0x868a08);
			// initFluidMetal resets the temperature to 1000 and then, on the name match, back to
			// 500, so 500 is what stays.
			miniKappaFluid.setTemperature(500);
			initFluidMetal(miniKappaFluid);
			miniKappa.setFluid(miniKappaFluid);

			KappaMain.proxy.setRenderInfo(miniKappa, 0xFFFF00, 0xAEB404, 0x1C1C1C);
			
			miniKappa.setCraftable(false).setCastable(true);
			// The kappa config is halved here and attack is divided by three, so attack 6 becomes
			// 2 and mining speed 8 becomes 4; bow draw speed and range are kept as they are.
			TinkerRegistry.addMaterialStats(
				miniKappa,
				new HeadMaterialStats(
					KappaConfig.KappaHeadDurability / 2,
					KappaConfig.KappaMiningSpeed / 2.0F,
					KappaConfig.KappaBaseAttack / 3.0F, 
					4
					),
				new HandleMaterialStats(KappaConfig.KappaHandleModifier / 2.0F, KappaConfig.KappaHandleDurability / 2),
				new ExtraMaterialStats(KappaConfig.KappaExtraDurability / 2),
				new BowMaterialStats(KappaConfig.KappaBowDrawSpeed, KappaConfig.KappaBowRange, KappaConfig.KappaBowBonusDamage / 2.0F)
			);
			
			MaterialIntegration miniKappaMI = new MaterialIntegration(miniKappa, miniKappaFluid, "MiniKappa").toolforge();
			TinkerRegistry.integrate(miniKappaMI).preInit();

			TinkerRegistry.registerMelting(CommonProxy.miniKappaBlock, miniKappaFluid, Material.VALUE_Ingot*9);
			TinkerRegistry.registerMelting(CommonProxy.miniKappaIngot, miniKappaFluid, Material.VALUE_Ingot);
		}
	}
	
	public void registerCastings() {
		// Guarded only by KappaEnable and reading both fluid fields, so registerMaterials must
		// have set them first.
		if(KappaConfig.KappaEnable) {
			TinkerRegistry.registerTableCasting(new ItemStack(CommonProxy.kappaIngot), TinkerSmeltery.castIngot, kappaFluid, Material.VALUE_Ingot);
			// The block is basin-cast from nine ingots' worth of fluid, the same amount it melts
			// to.
			TinkerRegistry.registerBasinCasting(new ItemStack(CommonProxy.kappaBlock), ItemStack.field_190927_a, kappaFluid, 9*Material.VALUE_Ingot);
			
			TinkerRegistry.registerTableCasting(new ItemStack(CommonProxy.miniKappaIngot), TinkerSmeltery.castIngot, miniKappaFluid, Material.VALUE_Ingot);
			TinkerRegistry.registerBasinCasting(new ItemStack(CommonProxy.miniKappaBlock), ItemStack.field_190927_a, miniKappaFluid, 9*Material.VALUE_Ingot);
		}
	}
	
	public void registerModifiers() {
		String SharpasteModItem = KappaConfig.sharpasteModItem;
		String[] SharpasteModItemSplit = SharpasteModItem.split(":");
		// The config value has the form modid:name or modid:name:meta; minecraft:dye:4 gives modid
		// minecraft, name dye and meta 4, with each part lowercased.
		String modid = SharpasteModItemSplit[0].toLowerCase();
		
		// The modifier item is only added when its mod is loaded or is this mod or minecraft, and
		// it has a name part; otherwise the empty branch skips it.
		if((!Loader.isModLoaded(modid) && !modid.equals("cedkappa") && !modid.equals("minecraft")) || SharpasteModItemSplit.length <= 1) {
		} else {
			String name = SharpasteModItemSplit[1].toLowerCase();
		
		    // Any part after the third is ignored.
		    if(SharpasteModItemSplit.length > 2) {
		        // A meta value that is not a number is logged, and the modifier item is skipped.
		        try {
				    int meta = Integer.parseInt(SharpasteModItemSplit[2]);
		            // With this option the modifier needs the configured item and a golden kappa
		            // together, and the item is looked up by its modid and name resource location.
		            if(KappaConfig.sharpasteModNeedGoldenKappa)
		            	TCUtils.addModifierItems(Sharpaste.sharpaste,
		            			new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(modid, name)), 1, meta),
		            			new ItemStack(CommonProxy.goldenKappa));
		            else
		            	TCUtils.addModifierItem(Sharpaste.sharpaste, modid, name, meta);
		        } catch(Exception e) {
				    // Any exception from the registration calls above also lands here and is
				    // logged with the same message.
				    KappaMain.error(SharpasteModItem+" is not a valid Item");
		        }
		    } else {
                if(KappaConfig.sharpasteModNeedGoldenKappa)
                	TCUtils.addModifierItems(Sharpaste.sharpaste,
                			new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(modid, name))),
                			new ItemStack(CommonProxy.goldenKappa));
                else
                	TCUtils.addModifierItem(Sharpaste.sharpaste, modid, name);
		    }
		}

		// The mini modifier follows the same parsing and skip rules but has no golden kappa
		// option.
		String MiniSharpasteModItem = KappaConfig.miniSharpasteModItem;
		String[] MiniSharpasteModItemSplit = MiniSharpasteModItem.split(":");
		String miniModid = MiniSharpasteModItemSplit[0].toLowerCase();
		
		if((!Loader.isModLoaded(miniModid) && !miniModid.equals("cedkappa") && !miniModid.equals("minecraft")) || MiniSharpasteModItemSplit.length <= 1) {
		} else {
			String name = MiniSharpasteModItemSplit[1].toLowerCase();
		
		    if(MiniSharpasteModItemSplit.length > 2) {
		        try {
				    int meta = Integer.parseInt(MiniSharpasteModItemSplit[2]);
		            TCUtils.addModifierItem(MiniSharpaste.minisharpaste, miniModid, name, meta);
		        } catch(Exception e) {
				    KappaMain.error(MiniSharpasteModItem+" is not a valid Item");
		        }
		    } else {
                TCUtils.addModifierItem(MiniSharpaste.minisharpaste, miniModid, name);
		    }
		}
		
		// These two are registered whatever the config entries above hold.
		TCUtils.addModifierItem(AOEShurikenTrait.aoeShurikenTrait, CommonProxy.itemAOEModifier);
		TCUtils.addModifierItem(BleedingTrait.bleedingTrait, CommonProxy.itemBleedingModifier);
	}
	
	/**
	 * Textures are looked up under cedkappa at blocks/fluids/molten_ plus the name, and at the
	 * same path with _flow; the fluid is returned already registered.
	 */
	public static FluidMolten fluidMetal(String name, int color) {
		return registerFluid(new FluidMolten(
				name,
				color,
				new ResourceLocation("cedkappa", "blocks/fluids/molten_" + name),
				new ResourceLocation("cedkappa", "blocks/fluids/molten_" + name + "_flow")
		));
	}
	
	public static <T extends Fluid> T registerFluid(T fluid) {
		// The unlocalized name is cedkappa. plus the lowercased fluid name, and the same instance
		// is returned so callers keep its subtype.
		fluid.setUnlocalizedName("cedkappa." + fluid.getName().toLowerCase());
		FluidRegistry.registerFluid(fluid);
		return fluid;
	}

	public void initFluidMetal(Fluid fluid) {
		// These are the defaults for both metals; a case-insensitive match on minikappa then
		// lowers density to 500, viscosity to 1000 and temperature to 500, while luminosity 10
		// stays for both.
		fluid.setDensity(1000);
		fluid.setViscosity(3000);
		fluid.setTemperature(1000);
		fluid.setLuminosity(10);
		if(fluid.getName().equalsIgnoreCase("minikappa")) {
			fluid.setDensity(500);
			fluid.setViscosity(1000);
			fluid.setTemperature(500);
		}

		// The molten block and the fluid models are set up only after the properties are final.
		registerMoltenBlock(fluid);
		KappaMain.proxy.registerFluidModels(fluid);
	}

	public static BlockMolten registerMoltenBlock(Fluid fluid) {
		BlockMolten block = new BlockMolten(fluid);
		// The block name is molten_ plus the fluid name, for example molten_kappa.
		return registerBlock(block, "molten_" + fluid.getName());
	}
	
	public static <T extends Block> T registerBlock(T block, String name) {
		block.func_149663_c("cedkappa." + name);
		block.setRegistryName("cedkappa." + name);

		// The item block copies the block's registry name, so that name must be set first; the
		// block and its item are then registered together.
		Item itemBlock = new ItemBlock(block).setRegistryName(block.getRegistryName());
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(itemBlock);

		return block;
	}

	//We cannot melt Kappa armor
	@SubscribeEvent
	public static void onMeltingRegister(TinkerRegisterEvent.MeltingRegisterEvent event) {
		// Cancels any melting recipe that outputs the kappa fluid when one of its inputs is kappa
		// armor; the match uses the fluid's name, which no language changes.
		if (event.getRecipe().output.getFluid().getName().equals("kappa")) {
       		// Each input is checked; one armor stack is enough to cancel, and later matches only
       		// cancel again.
       		for (ItemStack stack : event.getRecipe().input.getInputs()) {
       			if (stack.func_77973_b() instanceof KappaArmor)
       				event.setCanceled(true);
		    }
        }
    }
}
