/*
 * Builds ten items (three paxels, a pickaxe, axe and shovel, and four armor pieces) from materials
 * held in KappaTools, keeps them in public static fields, and then sets their harvest levels,
 * registers them and binds their models. initializeItems must run first. setHarvestLevels,
 * registerItems and registerItemRender all read the fields, and the first and last call methods on
 * them, so a field that is still null there throws NullPointerException. registerItemRender also
 * relies on the registry names that init sets.
 */
package zalretix.cedkappa.item.tool;

import zalretix.cedkappa.item.armor.KappaArmor;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class KappaToolsItem
{
    /**
     * Filled by initializeItems and null until then, like every item field here.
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

    /**
     * The three paxels share one class but each takes its own material, while the pickaxe, axe and
     * shovel all share toolKappa and the four armor pieces share armorKappa.
     */
    public static void initializeItems()
    {
        KappaPaxel = KappaToolsItem.init(new KappaPaxel(KappaTools.toolKappaPaxel), "KappaPaxel");
        KappaPaxelI = KappaToolsItem.init(new KappaPaxel(KappaTools.toolKappaPaxelI), "KappaPaxelI");
        KappaPaxelII = KappaToolsItem.init(new KappaPaxel(KappaTools.toolKappaPaxelII), "KappaPaxelII");
        KappaPickaxe = KappaToolsItem.init(new KappaPickaxe(KappaTools.toolKappa), "KappaPickaxe");
        KappaAxe = KappaToolsItem.init(new KappaAxe(KappaTools.toolKappa), "KappaAxe");
        KappaShovel = KappaToolsItem.init(new KappaShovel(KappaTools.toolKappa), "KappaShovel");
        // Each armor piece pairs an index with a slot: 0 with HEAD, 1 with CHEST, 2 with LEGS and
        // 3 with FEET.
        KappaHelmet = KappaToolsItem.init(new KappaArmor(KappaTools.armorKappa, 0, EntityEquipmentSlot.HEAD), "KappaHelmet");
        KappaChestplate = KappaToolsItem.init(new KappaArmor(KappaTools.armorKappa, 1, EntityEquipmentSlot.CHEST), "KappaChestplate");
        KappaLeggings = KappaToolsItem.init(new KappaArmor(KappaTools.armorKappa, 2, EntityEquipmentSlot.LEGS), "KappaLeggings");
        KappaBoots = KappaToolsItem.init(new KappaArmor(KappaTools.armorKappa, 3, EntityEquipmentSlot.FEET), "KappaBoots");
    }

    /**
     * Must run after initializeItems. Each regular tool is given only its own tool class, at the
     * level that func_77996_d() returns for toolKappa. The paxels get all three classes through
     * setPaxelHarvest.
     */
    public static void setHarvestLevels()
    {
        KappaPickaxe.setHarvestLevel("pickaxe", KappaTools.toolKappa.func_77996_d());
        KappaAxe.setHarvestLevel("axe", KappaTools.toolKappa.func_77996_d());
        KappaShovel.setHarvestLevel("shovel", KappaTools.toolKappa.func_77996_d());

        setPaxelHarvest(KappaPaxel, KappaTools.toolKappaPaxel);
        setPaxelHarvest(KappaPaxelI, KappaTools.toolKappaPaxelI);
        setPaxelHarvest(KappaPaxelII, KappaTools.toolKappaPaxelII);
    }

    // Paxels get a fixed harvest level of 5 for every tool class, regardless of the material
    private static void setPaxelHarvest(Item item, Item.ToolMaterial material)
    {
        item.setHarvestLevel("pickaxe", 5);
        item.setHarvestLevel("axe", 5);
        item.setHarvestLevel("shovel", 5);
    }

    /**
     * Derives two names from one string and returns the result of the chained calls, which
     * initializeItems stores in the field. For "KappaAxe" the func_77655_b argument is
     * "cedkappa.KappaAxe" and the registry name is "cedkappa:KappaAxe".
     */
    public static Item init(Item item, String name)
    {
        return item.func_77655_b("cedkappa." + name).setRegistryName("cedkappa:" + name);
    }

    /**
     * Registers all ten items in the order they are created. It reads the static fields, so
     * initializeItems has to have run.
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
     * Binds metadata 0 of each item to a model located by its registry name with the "inventory"
     * variant. For example, KappaPaxel maps to "cedkappa:KappaPaxel" with variant "inventory".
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
