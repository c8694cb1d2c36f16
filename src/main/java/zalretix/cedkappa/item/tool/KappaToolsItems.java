/*
 * Creates ten items (three paxels, a pickaxe, axe and shovel, and four armor pieces) from the
 * materials in KappaToolsMaterial and stores them in public static fields. It then sets their
 * harvest levels, registers them with a Forge item registry and binds their inventory models.
 * KappaToolsMaterial.addItems calls initializeItems and then setHarvestLevels, after it has built
 * the materials; the material fields are read when the items are constructed, so they must be set
 * first. registerItems and registerItemRender read the same fields and registry names, so they
 * also depend on initializeItems having run.
 */
package zalretix.cedkappa.item.tool;

import zalretix.cedkappa.item.armor.KappaArmor;
import zalretix.cedkappa.item.tool.material.KappaToolsMaterial;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class KappaToolsItems
{
    /**
     * Set by initializeItems and null before it, as are all ten item fields.
     */
    public static Item KappaPaxel;
    public static Item KappaPaxelI;
    public static Item KappaPaxelII;

    public static Item KappaPickaxe;
    public static Item KappaAxe;
    public static Item KappaShovel;

    public static Item KappaHelmet;
    public static Item KappaChestplate;
    public static Item KappaLeggings;
    public static Item KappaBoots;

    public static void initializeItems()
    {
        // The first paxel uses the single-argument constructor, while the second and third also
        // pass 3F and 3.5F. Each paxel has its own material, whereas the pickaxe, axe and shovel
        // share toolKappa.
        KappaPaxel = KappaToolsItems.init(new KappaPaxel(KappaToolsMaterial.toolKappaPaxel), "KappaPaxel");
        KappaPaxelI = KappaToolsItems.init(new KappaPaxel(KappaToolsMaterial.toolKappaPaxelI, 3F), "KappaPaxelI");
        KappaPaxelII = KappaToolsItems.init(new KappaPaxel(KappaToolsMaterial.toolKappaPaxelII, 3.5F), "KappaPaxelII");
        KappaPickaxe = KappaToolsItems.init(new KappaPickaxe(KappaToolsMaterial.toolKappa), "KappaPickaxe");
        KappaAxe = KappaToolsItems.init(new KappaAxe(KappaToolsMaterial.toolKappa), "KappaAxe");
        KappaShovel = KappaToolsItems.init(new KappaShovel(KappaToolsMaterial.toolKappa), "KappaShovel");
        // Armor indexes 0 to 3 go with HEAD, CHEST, LEGS and FEET in turn, and all four pieces
        // share armorKappa.
        KappaHelmet = KappaToolsItems.init(new KappaArmor(KappaToolsMaterial.armorKappa, 0, EntityEquipmentSlot.HEAD), "KappaHelmet");
        KappaChestplate = KappaToolsItems.init(new KappaArmor(KappaToolsMaterial.armorKappa, 1, EntityEquipmentSlot.CHEST), "KappaChestplate");
        KappaLeggings = KappaToolsItems.init(new KappaArmor(KappaToolsMaterial.armorKappa, 2, EntityEquipmentSlot.LEGS), "KappaLeggings");
        KappaBoots = KappaToolsItems.init(new KappaArmor(KappaToolsMaterial.armorKappa, 3, EntityEquipmentSlot.FEET), "KappaBoots");
    }

    /**
     * Each regular tool gets just its own tool class, at the level that func_77996_d() returns for
     * toolKappa. The three paxels receive all three classes through setPaxelHarvest.
     */
    public static void setHarvestLevels()
    {
        KappaPickaxe.setHarvestLevel("pickaxe", KappaToolsMaterial.toolKappa.func_77996_d());
        KappaAxe.setHarvestLevel("axe", KappaToolsMaterial.toolKappa.func_77996_d());
        KappaShovel.setHarvestLevel("shovel", KappaToolsMaterial.toolKappa.func_77996_d());

        setPaxelHarvest(KappaPaxel, KappaToolsMaterial.toolKappaPaxel);
        setPaxelHarvest(KappaPaxelI, KappaToolsMaterial.toolKappaPaxelI);
        setPaxelHarvest(KappaPaxelII, KappaToolsMaterial.toolKappaPaxelII);
    }

    // Paxels get a fixed harvest level of 5 for every tool class, regardless of the material
    private static void setPaxelHarvest(Item item, Item.ToolMaterial material)
    {
        item.setHarvestLevel("pickaxe", 5);
        item.setHarvestLevel("axe", 5);
        item.setHarvestLevel("shovel", 5);
    }

    /**
     * Derives both names from one string: "KappaPickaxe" becomes "cedkappa.KappaPickaxe" for
     * func_77655_b and "cedkappa:KappaPickaxe" as the registry name. The result of the chain is
     * what initializeItems stores.
     */
    public static Item init(Item item, String name)
    {
        return item.func_77655_b("cedkappa." + name).setRegistryName("cedkappa:" + name);
    }

    /**
     * Registers the ten fields in creation order, so they must already have been set by
     * initializeItems.
     */
    public static void registerItems(IForgeRegistry<Item> registry)
    {
        registry.register(KappaPaxel);
        registry.register(KappaPaxelI);
        registry.register(KappaPaxelII);
        registry.register(KappaPickaxe);
        registry.register(KappaAxe);
        registry.register(KappaShovel);
        registry.register(KappaHelmet);
        registry.register(KappaChestplate);
        registry.register(KappaLeggings);
        registry.register(KappaBoots);
    }

    /**
     * Points metadata 0 of each item at the model named by its registry name with variant
     * "inventory", so init must already have given every item its registry name.
     */
    public static void registerItemRender()
    {
        ModelLoader.setCustomModelResourceLocation(KappaPaxel, 0, new ModelResourceLocation(KappaPaxel.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaPaxelI, 0, new ModelResourceLocation(KappaPaxelI.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaPaxelII, 0, new ModelResourceLocation(KappaPaxelII.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaPickaxe, 0, new ModelResourceLocation(KappaPickaxe.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaAxe, 0, new ModelResourceLocation(KappaAxe.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaShovel, 0, new ModelResourceLocation(KappaShovel.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaHelmet, 0, new ModelResourceLocation(KappaHelmet.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaChestplate, 0, new ModelResourceLocation(KappaChestplate.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaLeggings, 0, new ModelResourceLocation(KappaLeggings.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(KappaBoots, 0, new ModelResourceLocation(KappaBoots.getRegistryName(), "inventory"));
    }
}
