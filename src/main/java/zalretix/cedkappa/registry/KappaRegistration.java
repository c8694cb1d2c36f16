/*
 * Registers the mod's content with Forge and adds its recipes. registerItems puts items, blocks
 * and the item forms of blocks into the Forge registries, then adds ore dictionary names.
 * registerRecipes adds crafting and smelting recipes, and registerKappaAnvil adds the anvil recipe
 * from within the recipe registry event. All objects come from static fields on CommonProxy.
 * KappaConfig values decide which healing items and recipes exist, and Loader checks for other
 * mods choose between recipe variants.
 */
package zalretix.cedkappa.registry;

import zalretix.cedkappa.api.config.EnumHealingStyle;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.item.ItemKappaAnvil;
import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.proxy.CommonProxy;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryModifiable;

public class KappaRegistration {

    public static void registerItems() {
        //ITEMS
        ForgeRegistries.ITEMS.register(CommonProxy.kappaPaste);
        ForgeRegistries.ITEMS.register(CommonProxy.kappaIngot);
        ForgeRegistries.ITEMS.register(CommonProxy.miniKappaPaste);
        ForgeRegistries.ITEMS.register(CommonProxy.miniKappaIngot);
        ForgeRegistries.ITEMS.register(CommonProxy.kappaNugget);
        ForgeRegistries.ITEMS.register(CommonProxy.unsettledIngot);

        ForgeRegistries.BLOCKS.register(CommonProxy.kappaBlock);
        ForgeRegistries.BLOCKS.register(CommonProxy.miniKappaBlock);
        ForgeRegistries.ITEMS.register(CommonProxy.tcb);

        ForgeRegistries.ITEMS.register(CommonProxy.foodInjector);
        ForgeRegistries.ITEMS.register(CommonProxy.liquidInjector);
        ForgeRegistries.ITEMS.register(CommonProxy.goldenKappa);
        ForgeRegistries.ITEMS.register(CommonProxy.itemAOEModifier);
        ForgeRegistries.ITEMS.register(CommonProxy.itemBleedingModifier);

        // A block has no inventory form until an ItemBlock is registered for it. Copying the
        // block's registry name makes the item and block share one id.
        ForgeRegistries.ITEMS.register(new ItemBlock(CommonProxy.kappaBlock).setRegistryName(CommonProxy.kappaBlock.getRegistryName()));
        ForgeRegistries.ITEMS.register(new ItemBlock(CommonProxy.miniKappaBlock).setRegistryName(CommonProxy.miniKappaBlock.getRegistryName()));

        ForgeRegistries.BLOCKS.register(CommonProxy.blockKappaAnvil);
        // The anvil uses ItemKappaAnvil instead of a plain ItemBlock, but still takes the block's
        // registry name.
        ForgeRegistries.ITEMS.register(new ItemKappaAnvil(CommonProxy.blockKappaAnvil).setRegistryName(CommonProxy.blockKappaAnvil.getRegistryName()));

        ForgeRegistries.BLOCKS.register(CommonProxy.blockKappaHopper);
        ForgeRegistries.ITEMS.register(new ItemBlock(CommonProxy.blockKappaHopper).setRegistryName(CommonProxy.blockKappaHopper.getRegistryName()));

        //Healing items
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.MEDKITS.getName()))
            ForgeRegistries.ITEMS.register(CommonProxy.kappaMedkit);

        // The three healing-style checks are independent case-insensitive string matches against
        // KappaConfig.healingStyle. If the value matches none of them, no medkit or flask items
        // are registered. registerRecipes repeats the same checks, so recipes are only added for
        // the healing items that exist.
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.FLASK.getName()))
        {
            ForgeRegistries.ITEMS.register(CommonProxy.kappaFlask);
            ForgeRegistries.BLOCKS.register(CommonProxy.kappaFlaskCharger);
            ForgeRegistries.ITEMS.register(new ItemBlock(CommonProxy.kappaFlaskCharger).setRegistryName(CommonProxy.kappaFlaskCharger.getRegistryName()));
        }
        // The EXP converter is registered whatever healing style is set.
        ForgeRegistries.ITEMS.register(CommonProxy.kappaEXPConverter);
        //Tier Flasks
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.TIER_FLASKS.getName()))
        {
            ForgeRegistries.ITEMS.register(CommonProxy.kappaFlaskT1);
            ForgeRegistries.ITEMS.register(CommonProxy.kappaFlaskT2);
        }
        //OreDict
        OreDictionary.registerOre("blockKappa", CommonProxy.kappaBlock);
        // Block entries are registered as their item form, so they come after the ItemBlock
        // registrations above. Recipes can then ask for names such as "ingotKappa" instead of a
        // specific item.
        OreDictionary.registerOre("nuggetKappa", CommonProxy.kappaNugget);
        OreDictionary.registerOre("ingotKappa", CommonProxy.kappaIngot);
        OreDictionary.registerOre("blockMiniKappa", CommonProxy.miniKappaBlock);
        OreDictionary.registerOre("ingotMiniKappa", CommonProxy.miniKappaIngot);
        OreDictionary.registerOre("ingotUnsettled", CommonProxy.unsettledIngot);
        OreDictionary.registerOre("blockAnvil", CommonProxy.blockKappaAnvil);
    }

    public static void registerRecipes() {

        // KAPPA PASTE
        if (KappaConfig.KappaAlternativeRecipe && Loader.isModLoaded("projecte"))
        {
            // WITH PROJECTE MATTER IF PROJECTE
            GameRegistry.addShapedRecipe(CommonProxy.kappaPaste.getRegistryName(), null, new ItemStack(CommonProxy.kappaPaste), " N ", "NCN", " N ", 'N',new ItemStack(Item.getByNameOrId("projecte:item.pe_matter"),1,1), 'C', new ItemStack(CommonProxy.unsettledIngot, 1, OreDictionary.WILDCARD_VALUE));
        } else {
            // WITH NETHER STAR
            GameRegistry.addShapedRecipe(CommonProxy.kappaPaste.getRegistryName(), null, new ItemStack(CommonProxy.kappaPaste), " N ", "NCN", " N ", 'N', Items.NETHER_STAR, 'C', new ItemStack(CommonProxy.unsettledIngot, 1, OreDictionary.WILDCARD_VALUE));
        }

        // Same condition as the paste recipe above: the alternative recipe is used only when the
        // config flag is on and projecte is loaded. Otherwise the vanilla fallback is used.
        if (KappaConfig.KappaAlternativeRecipe && Loader.isModLoaded("projecte"))
        {
            // WITH PROJECTE MATTER IF PROJECTE
            GameRegistry.addShapedRecipe(CommonProxy.miniKappaPaste.getRegistryName(), null, new ItemStack(CommonProxy.miniKappaPaste), " N ", "NCN", " N ", 'N', new ItemStack(Item.getByNameOrId("projecte:item.pe_matter"),1,0), 'C', new ItemStack(CommonProxy.unsettledIngot, 1, OreDictionary.WILDCARD_VALUE));
        }else{
            // WITH GOLD BLOCK
            GameRegistry.addShapedRecipe(CommonProxy.miniKappaPaste.getRegistryName(), null, new ItemStack(CommonProxy.miniKappaPaste), " N ", "NCN", " N ", 'N', Blocks.GOLD_BLOCK, 'C', new ItemStack(CommonProxy.unsettledIngot, 1, OreDictionary.WILDCARD_VALUE));
        }
        //KAPPA INGOT
        GameRegistry.addSmelting(CommonProxy.kappaPaste, new ItemStack(CommonProxy.kappaIngot), 0.15F);
        // The float is the experience given per smelt. Full paste gives 0.15 and mini paste gives
        // 0.05.
        GameRegistry.addSmelting(CommonProxy.miniKappaPaste, new ItemStack(CommonProxy.miniKappaIngot), 0.05F);
        //KAPPA HOPPER
        GameRegistry.addShapedRecipe(CommonProxy.blockKappaHopper.getRegistryName(), null, new ItemStack(CommonProxy.blockKappaHopper),  "I I", "ICI", " K ", 'I', "ingotIron", 'C', Blocks.CHEST, 'K', CommonProxy.kappaIngot);

        // A one-column recipe: diamond on top, cobblestone in the middle, an iron ingot at the
        // bottom.
        GameRegistry.addShapedRecipe(CommonProxy.unsettledIngot.getRegistryName(), null, new ItemStack(CommonProxy.unsettledIngot), "D", "C", "I", 'D', Items.DIAMOND, 'C', "cobblestone", 'I', "ingotIron");
        // With both extrautils2 and thermalfoundation loaded, the medkit needs a klein item and
        // several ore-dictionary nuggets. Otherwise diamond, ender pearl and coal take their
        // places in the same pattern.
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.MEDKITS.getName()))
        {
            //Kappa Medkit
            if (Loader.isModLoaded("extrautils2") && Loader.isModLoaded("thermalfoundation"))
                GameRegistry.addShapedRecipe(CommonProxy.kappaMedkit.getRegistryName(), null, new ItemStack(CommonProxy.kappaMedkit), "LGS", "DKI", "SAL", 'L', Items.LEATHER, 'G', "nuggetGold", 'S', "slimeball", 'D', "nuggetDiamond", 'K', new ItemStack(Item.getByNameOrId("extrautils2:klein")), 'I', "nuggetIron", 'A', "nuggetSilver");
            else
                GameRegistry.addShapedRecipe(CommonProxy.kappaMedkit.getRegistryName(), null, new ItemStack(CommonProxy.kappaMedkit), "LGS", "DKI", "SAL", 'L', Items.LEATHER, 'G', "nuggetGold", 'S', "slimeball", 'D', Items.DIAMOND, 'K', Items.ENDER_PEARL, 'I', "nuggetIron", 'A', Items.COAL);
        }

        // Seven glass blocks around a glass bottle make the flask. Stone with one diamond on top
        // makes the charger.
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.FLASK.getName()))
        {
            //Flask
            GameRegistry.addShapedRecipe(CommonProxy.kappaFlask.getRegistryName(), null, new ItemStack(CommonProxy.kappaFlask), " G ", "G G", "GBG", 'G', Blocks.GLASS, 'B', Items.GLASS_BOTTLE);
            //Charger
            GameRegistry.addShapedRecipe(CommonProxy.kappaFlaskCharger.getRegistryName(), null, new ItemStack(CommonProxy.kappaFlaskCharger), "SDS", "S S", "S S", 'S', Blocks.STONE, 'D', Items.DIAMOND);
        }
        //Tier Flasks
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.TIER_FLASKS.getName()))
        {
            //T1
            if (Loader.isModLoaded("extrautils2") && Loader.isModLoaded("thermalfoundation"))
                GameRegistry.addShapedRecipe(CommonProxy.kappaFlaskT1.getRegistryName(), null, new ItemStack(CommonProxy.kappaFlaskT1), "LGS", "DKI", "SAL", 'L', Items.LEATHER, 'G', "nuggetGold", 'S', "slimeball", 'D', "nuggetDiamond", 'K', new ItemStack(Item.getByNameOrId("extrautils2:klein")), 'I', "nuggetIron", 'A', "nuggetSilver");
            else
                GameRegistry.addShapedRecipe(CommonProxy.kappaFlaskT1.getRegistryName(), null, new ItemStack(CommonProxy.kappaFlaskT1), "LGS", "DKI", "SAL", 'L', Items.LEATHER, 'G', "nuggetGold", 'S', "slimeball", 'D', Items.DIAMOND, 'K', Items.ENDER_PEARL, 'I', "nuggetIron", 'A', Items.COAL);
            //T2
            GameRegistry.addShapelessRecipe(CommonProxy.kappaFlaskT2.getRegistryName(), null, new ItemStack(CommonProxy.kappaFlaskT2), Ingredient.fromItems(CommonProxy.kappaFlaskT1), Ingredient.fromItem(CommonProxy.kappaPaste));
        }
        //Injectors
        if (Loader.isModLoaded("mysticalagriculture"))
            GameRegistry.addShapedRecipe(CommonProxy.foodInjector.getRegistryName(), null, new ItemStack(CommonProxy.foodInjector), "S S", "WGW", " W ", 'S', new ItemStack(Item.getByNameOrId("mysticalagriculture:crafting"), 1, 23), 'W', Items.WHEAT, 'G', new ItemStack(Items.GOLDEN_APPLE, 1, 0));
        else
            GameRegistry.addShapedRecipe(CommonProxy.foodInjector.getRegistryName(), null, new ItemStack(CommonProxy.foodInjector), "S S", "WGW", " W ", 'S', Items.STRING, 'W', Items.WHEAT, 'G', new ItemStack(Items.GOLDEN_APPLE, 1, 0));
        // Injector recipes swap the string for a mysticalagriculture crafting item when that mod
        // is loaded. Metadata 0 on the golden apple limits it to the plain variant.
        if (Loader.isModLoaded("mysticalagriculture"))
            GameRegistry.addShapedRecipe(CommonProxy.liquidInjector.getRegistryName(), null, new ItemStack(CommonProxy.liquidInjector), "S S", "WGW", " W ", 'S', new ItemStack(Item.getByNameOrId("mysticalagriculture:crafting"), 1, 23), 'W', Items.GLASS_BOTTLE, 'G', Items.NETHER_STAR);
        else
            GameRegistry.addShapedRecipe(CommonProxy.liquidInjector.getRegistryName(), null, new ItemStack(CommonProxy.liquidInjector), "S S", "WGW", " W ", 'S', Items.STRING, 'W', Items.GLASS_BOTTLE, 'G', Items.NETHER_STAR);
        //Modifers
        GameRegistry.addShapedRecipe(CommonProxy.itemAOEModifier.getRegistryName(), null, new ItemStack(CommonProxy.itemAOEModifier), "XXX", "XA ", "X  ", 'A', CommonProxy.kappaPaste, 'X', Items.ARROW);
        // Eight flint around one kappa paste. The AOE recipe above uses five arrows: a full top
        // row and a left column, with the paste in the centre.
        GameRegistry.addShapedRecipe(CommonProxy.itemBleedingModifier.getRegistryName(), null, new ItemStack(CommonProxy.itemBleedingModifier), "XXX", "XAX", "XXX", 'A', CommonProxy.kappaPaste, 'X', Items.FLINT);
        // The paxel recipe is added only when KappaConfig.KappaToolsEnable is set.
        if(KappaConfig.KappaToolsEnable) {
            regiterPaxelsRecipes();
        }
        regiterArmorRecipes();
    }

    /**
     * Takes the recipe registry event so that a vanilla recipe can be removed. The cast to
     * IForgeRegistryModifiable is what exposes remove on the event's registry.
     */
    public static void registerKappaAnvil(RegistryEvent.Register<IRecipe> event)
    {
        // With overrideAnvil on, the vanilla anvil recipe is removed and the same shape with the
        // same iron ingredients yields the kappa anvil. Crafting a vanilla-style anvil then gives
        // this mod's block. Without the override, both recipes exist, so the kappa anvil's bottom
        // row uses "ingotKappa" to keep its pattern distinct.
        if (KappaConfig.overrideAnvil)
        {
            ResourceLocation vanillaAnvil = new ResourceLocation("minecraft:anvil");
            IForgeRegistryModifiable modRegistry = (IForgeRegistryModifiable) event.getRegistry();
            modRegistry.remove(vanillaAnvil);
            // Three iron blocks on top, one iron ingot in the middle and three iron ingots at the
            // bottom.
            GameRegistry.addShapedRecipe(CommonProxy.blockKappaAnvil.getRegistryName(), null, new ItemStack(CommonProxy.blockKappaAnvil), "BBB", " I ", "III", 'B', "blockIron", 'I', "ingotIron");
        }else {
            GameRegistry.addShapedRecipe(CommonProxy.blockKappaAnvil.getRegistryName(), null, new ItemStack(CommonProxy.blockKappaAnvil), "BBB", " I ", "III", 'B', "blockIron", 'I', "ingotKappa");
        }
    }

    /**
     * The recipe name is built directly as cedkappa:kappapaxel, not read from the item's registry
     * name.
     */
    private static void regiterPaxelsRecipes()
    {
        //KappaPaxel
        GameRegistry.addShapedRecipe(new ResourceLocation("cedkappa", "kappapaxel"), null, new ItemStack(KappaToolsItems.KappaPaxel), "APS", " B ", " B ", 'A', new ItemStack(KappaToolsItems.KappaAxe), 'P', new ItemStack(KappaToolsItems.KappaPickaxe), 'S', new ItemStack(KappaToolsItems.KappaShovel), 'B', Items.STICK);
    }

    private static void regiterArmorRecipes()
    {
    }
}
