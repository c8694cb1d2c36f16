/*
 * Client-side proxy that layers client setup on top of CommonProxy. preInit runs the common setup
 * first, then registers this object and one shared ClientEventHandler on the Forge event bus,
 * which is how onModelRegistry gets its ModelRegistryEvent. That handler binds inventory models to
 * the item and block fields inherited from CommonProxy. It picks medkit, flask or tiered-flask
 * models from the KappaConfig.healingStyle string. init adds a tint for the liquid injector, and
 * the render-info, fluid-model and bleeding-particle overrides fill in hooks that CommonProxy
 * leaves empty.
 */
package zalretix.cedkappa.proxy;

import zalretix.cedkappa.api.config.EnumHealingStyle;
import zalretix.cedkappa.block.BlockKappaHopper;
import zalretix.cedkappa.client.ParticleBleeding;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.events.ClientEventHandler;
import zalretix.cedkappa.item.ItemFattyLiquidInjector;
import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.tc.modifiers.entity.EntityAOEShuriken;
import zalretix.cedkappa.tc.modifiers.render.RenderAOEShuriken;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import slimeknights.tconstruct.library.client.MaterialRenderInfo;
import slimeknights.tconstruct.library.materials.Material;

/**
 * The class-level subscriber annotation only wires static handlers, and onModelRegistry is an
 * instance method, so model registration depends on the register(this) call in preInit.
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy 
{
		/**
		 * Both key bindings are read once, when this class is initialized, so loading the class
		 * needs the object returned by Minecraft.func_71410_x() to exist already.
		 */
		public static final KeyBinding keyBindSneak = Minecraft.func_71410_x().field_71474_y.field_74311_E;
		public static final KeyBinding keyBindJump = Minecraft.func_71410_x().field_71474_y.field_74314_A;
        /**
         * A single handler is built at class initialization and shared; preInit puts it on the
         * event bus.
         */
        public static ClientEventHandler clientEventHandler = new ClientEventHandler(Minecraft.func_71410_x());

        @Override
        public EntityPlayer getPlayerEntity(MessageContext ctx)
        {
        	// On a client-side context this returns the player held in the field_71439_g field of
        	// the Minecraft object; otherwise it falls back to CommonProxy, which reads the player
        	// from the server handler.
        	return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
        }
      
        @Override
        public void preInit(FMLPreInitializationEvent event)
        {
        	// super.preInit must run first so that event handlers, items, Tinkers materials and
        	// the shuriken entity are registered before the client-only registrations.
        	super.preInit(event);
        	// Needed for the instance method onModelRegistry to receive events at all.
        	MinecraftForge.EVENT_BUS.register(this);
        	MinecraftForge.EVENT_BUS.register(clientEventHandler);
        }
        
		@SubscribeEvent
		public void onModelRegistry(ModelRegistryEvent event)
		{
			// Every EntityAOEShuriken instance is drawn through a RenderAOEShuriken, built from
			// the render manager that the factory receives.
			RenderingRegistry.registerEntityRenderingHandler(EntityAOEShuriken.class, x -> new RenderAOEShuriken(x));
			
			// Each item gets its metadata-0 model from its own registry name with the "inventory"
			// variant, so a model file must exist under that name.
			ModelLoader.setCustomModelResourceLocation(kappaPaste, 0, new ModelResourceLocation(kappaPaste.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(kappaNugget, 0, new ModelResourceLocation(kappaNugget.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(kappaIngot, 0, new ModelResourceLocation(kappaIngot.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(goldenKappa, 0, new ModelResourceLocation(goldenKappa.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(miniKappaPaste, 0, new ModelResourceLocation(miniKappaPaste.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(miniKappaIngot, 0, new ModelResourceLocation(miniKappaIngot.getRegistryName(), "inventory"));
			// Blocks have no model entry of their own here; their models are set on the item that
			// Item.func_150898_a returns for each block.
			ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(kappaBlock), 0, new ModelResourceLocation(kappaBlock.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(miniKappaBlock), 0, new ModelResourceLocation(miniKappaBlock.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(blockKappaAnvil), 0, new ModelResourceLocation(blockKappaAnvil.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(blockKappaHopper), 0, new ModelResourceLocation(blockKappaHopper.getRegistryName(), "inventory"));
			// The ingot's metadata-0 model is not its plain name but the name with "_triggered"
			// appended.
			ModelLoader.setCustomModelResourceLocation(unsettledIngot, 0, new ModelResourceLocation(unsettledIngot.getRegistryName() + "_triggered", "inventory"));
			// The hopper block's states are mapped through a StateMap built from the ENABLED
			// property.
			ModelLoader.setCustomStateMapper(blockKappaHopper, new StateMap.Builder().func_178442_a(BlockKappaHopper.ENABLED).func_178441_a());
			
			// healingStyle is compared without regard to case against each enum name, and the
			// three style checks are separate ifs, so a style matching none of them registers none
			// of these optional models.
			if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.MEDKITS.getName()))
			{
				ModelLoader.setCustomModelResourceLocation(kappaMedkit, 0, new ModelResourceLocation(kappaMedkit.getRegistryName(), "inventory"));
			}
			
			ModelLoader.setCustomModelResourceLocation(tcb, 0, new ModelResourceLocation(tcb.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(foodInjector, 0, new ModelResourceLocation(foodInjector.getRegistryName(), "inventory"));
			//Injector with fluid
			ModelLoader.setCustomModelResourceLocation(liquidInjector, 0, new ModelResourceLocation(liquidInjector.getRegistryName() + "_off", "inventory"));
			// Metadata 0 of the injector shows the "_off" model, and metadata 1 shows the model
			// under its plain registry name.
			ModelLoader.setCustomModelResourceLocation(liquidInjector, 1, new ModelResourceLocation(liquidInjector.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(kappaEXPConverter, 0, new ModelResourceLocation(kappaEXPConverter.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(itemAOEModifier, 0, new ModelResourceLocation(itemAOEModifier.getRegistryName(), "inventory"));
			ModelLoader.setCustomModelResourceLocation(itemBleedingModifier, 0, new ModelResourceLocation(itemBleedingModifier.getRegistryName(), "inventory"));
			
			if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.FLASK.getName())) 
			{
				int n = 0;
				// Flask metadata 0 to 100 maps to eleven model suffixes: 0 stays 0, and integer
				// division gives 1-9 -> 1, 10-19 -> 2, up to 100 -> 11.
				for (int i = 0; i <= 100; i++)
				{
					if(i == 0) {n = 0;}
					else {n = i/10 + 1;}
					
					// The suffix is added with no separator, and all 101 metadata values are
					// registered. For example, i = 45 gives n = 45/10 + 1 = 5, so metadata 45 uses
					// the registry name followed by "5".
					ModelLoader.setCustomModelResourceLocation(kappaFlask, i, new ModelResourceLocation(kappaFlask.getRegistryName() + String.valueOf(n), "inventory"));
				}
				
				// The charger block's model is only needed, and only registered, in FLASK mode.
				ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(kappaFlaskCharger), 0, new ModelResourceLocation(kappaFlaskCharger.getRegistryName(), "inventory"));
			}
			if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.TIER_FLASKS.getName())) 
			{
				// Tier 1 flasks use metadata 0 to 3, and tier 2 flasks use 0 to 5. Each value maps
				// to the registry name plus "_" and the number, e.g. metadata 2 gives "_2".
				for (int i = 0; i <= 3; i++)
				{
					ModelLoader.setCustomModelResourceLocation(kappaFlaskT1, i, new ModelResourceLocation(kappaFlaskT1.getRegistryName() + "_" +String.valueOf(i), "inventory"));
				}
				for (int i = 0; i <= 5; i++)
				{
					ModelLoader.setCustomModelResourceLocation(kappaFlaskT2, i, new ModelResourceLocation(kappaFlaskT2.getRegistryName() + "_" +String.valueOf(i), "inventory"));
				}
				
			}
			
			//KappaTools registering models
			if(KappaConfig.KappaToolsEnable) {
				// Tool renders are registered under the same flag that CommonProxy.registerItems
				// checks before it registers the tool items.
				KappaToolsItems.registerItemRender();
			}
			
		}
		@Override
		public void init(FMLInitializationEvent event)
		{
			// The common init, which registers the GUI handler and tile entity, runs before the
			// tints are added.
			super.init(event);
			registerItemTints();
		}

		@SideOnly(Side.CLIENT)
		public void registerItemTints()
		{
			ItemColors itemcolors = Minecraft.func_71410_x().getItemColors();
			itemcolors.func_186730_a(new IItemColor() 
			{
				public int func_186726_a(ItemStack stack, int tintIndex)
				{
					// Only tint layer 0 is coloured, from the stack's potion colour. Every higher
					// layer returns -1, which ItemColors treats as no tint.
					return tintIndex > 0 ? -1 : ItemFattyLiquidInjector.getPotionColor(stack);
				}
			}, liquidInjector);
		}
		
		@Override
		public void setRenderInfo(Material mat, int color)
		{
			// A single colour becomes the material's render info; the three-value overload below
			// builds a MultiColor from low, mid and high shades instead.
			mat.setRenderInfo(color);
		}

		@Override
		public void setRenderInfo(Material mat, int lo, int mid, int hi)
		{
			mat.setRenderInfo(new MaterialRenderInfo.MultiColor(lo, mid, hi));
		}
		
		@Override
		public void registerFluidModels(Fluid fluid)
		{
			// A null fluid is ignored. A fluid without a block is also skipped.
			if (fluid == null)
			{
				return;
			}
			Block block = fluid.getBlock();
			if (block != null)
			{
				Item item = Item.func_150898_a(block);
				// One mapper serves as both the item mesh definition and the block state mapper,
				// so the block and its item resolve to the same model location.
				FluidStateMapper mapper = new FluidStateMapper(fluid);
				// When the block has no item, only the block state mapper is set.
				if (item != null)
				{
					// Registering the item's variants with no extra names lets the custom mesh
					// definition's location be used for it.
					ModelBakery.registerItemVariants(item);
					ModelLoader.setCustomMeshDefinition(item, mapper);
				}
				ModelLoader.setCustomStateMapper(block, mapper);
			}
		}
		
		/**
		 * Maps every block state and every item stack of one fluid to a single model location.
		 * That location is the cedkappa "fluid_block" resource, with the fluid's name as the
		 * variant.
		 */
		public static class FluidStateMapper extends StateMapperBase implements ItemMeshDefinition
		{
			public final Fluid fluid;
			public final ModelResourceLocation location;

			public FluidStateMapper(Fluid fluid)
			{
				this.fluid = fluid;
				// The location is built once per fluid, so a fluid named "x" always resolves to
				// cedkappa:fluid_block#x.
				this.location = new ModelResourceLocation(new ResourceLocation("cedkappa", "fluid_block"), fluid.getName());
			}

			@Override
			@Nonnull
			protected ModelResourceLocation func_178132_a(@Nonnull IBlockState state)
			{
				// The state is ignored: all states share the one fluid model.
				return this.location;
			}

			@Override
			@Nonnull
			public ModelResourceLocation func_178113_a(@Nonnull ItemStack stack)
			{
				// The stack is ignored, for the same single model as the block.
				return this.location;
			}
		}
		
		@Override
		public void showBleedingParticle(double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
		{
			// The particle is created in the world held by the Minecraft object's field_71441_e
			// and added through field_71452_i. On the common side this method does nothing.
			World world = Minecraft.func_71410_x().field_71441_e;
			ParticleBleeding part = new ParticleBleeding(world, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
			Minecraft.func_71410_x().field_71452_i.func_78873_a(part);
		}
}
