/*
 * Reads tool and armor stats from the "Kappa Tools" config category, falling back to the given
 * defaults, and turns them into four tool materials and one armor material through EnumHelper. All
 * five are kept in public static fields. It also records the regular material's axe damage and
 * speed in two maps. addItems dereferences KappaConfig.config, so the config must exist before it
 * runs. It ends by calling KappaToolsItems.initializeItems and then setHarvestLevels, which
 * construct the items from these materials and configure them.
 */
package zalretix.cedkappa.item.tool.material;

import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.item.tool.KappaToolsItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class KappaToolsMaterial
{
    public static Item.ToolMaterial toolKappa;
    public static Item.ToolMaterial toolKappaPaxel;
    public static Item.ToolMaterial toolKappaPaxelI;
    public static Item.ToolMaterial toolKappaPaxelII;

    public static ItemArmor.ArmorMaterial armorKappa;

    /**
     * Keyed by material. Only toolKappa is put in, so get() for any other material returns null.
     */
    public static Map<Item.ToolMaterial, Float> AXE_DAMAGE = new HashMap<>();
    public static Map<Item.ToolMaterial, Float> AXE_SPEED = new HashMap<>();

    public static void addItems()
    {
        // Arguments follow EnumHelper's order: name, harvest level, durability, efficiency,
        // damage, enchantability. Efficiency is read as a double and narrowed to float, so the
        // default 22D becomes 22.0F. getDouble(0D) yields 0 if the stored text is not a number.
        toolKappa = EnumHelper.addToolMaterial("Kappa",
                KappaConfig.config.get("Kappa Tools", "Regular tool harvest level", 3, "Regular Kappa tools harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Regular tool durability", 1500, "Regular Kappa tools Durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Regular tool efficiency", 22D, "Regular Kappa tools efficiency").getDouble(0D),
                KappaConfig.config.get("Kappa Tools", "Regular tool damage", 6, "Regular Kappa tools base damage").getInt(),
                KappaConfig.config.get("Kappa Tools", "Regular tool enchantability", 22, "Regular Kappa tools enchantability").getInt());

        // The three paxel materials differ only in key prefix and defaults: durability 2700, 3200
        // and 3700, and damage 32, 52 and 72. Each has harvest level 3, efficiency 26 and
        // enchantability 25.
        toolKappaPaxel = EnumHelper.addToolMaterial("Kappa2",
                KappaConfig.config.get("Kappa Tools", "Paxel harvest level", 3, "Kappa paxel harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel durability", 2700, "Kappa paxel durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Paxel efficiency", 26D, "Kappa paxel efficiency").getDouble(0D),
                KappaConfig.config.get("Kappa Tools", "Paxel damage", 32, "Kappa paxel damage (add + 5 to this number to get the final damage)").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel enchantability", 25, "Kappa paxel enchantability").getInt());

        toolKappaPaxelI = EnumHelper.addToolMaterial("Kappa2I",
                KappaConfig.config.get("Kappa Tools", "Paxel I harvest level", 3, "Kappa paxel harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel I durability", 3200, "Kappa paxel durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Paxel I efficiency", 26D, "Kappa paxel efficiency").getDouble(0D),
                KappaConfig.config.get("Kappa Tools", "Paxel I damage", 52, "Kappa paxel damage (add + 5 to this number to get the final damage)").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel I enchantability", 25, "Kappa paxel enchantability").getInt());

        toolKappaPaxelII = EnumHelper.addToolMaterial("Kappa2II",
                KappaConfig.config.get("Kappa Tools", "Paxel II harvest level", 3, "Kappa paxel harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel II durability", 3700, "Kappa paxel durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Paxel II efficiency", 26D, "Kappa paxel efficiency").getDouble(0D),
                KappaConfig.config.get("Kappa Tools", "Paxel II damage", 72, "Kappa paxel damage (add + 5 to this number to get the final damage)").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel II enchantability", 25, "Kappa paxel enchantability").getInt());

        // Axe damage and speed are read as doubles, with defaults 8.0 and -3.0, and stored as
        // floats under toolKappa.
        AXE_DAMAGE.put(toolKappa, (float) KappaConfig.config.get("Kappa Tools", "Axe Attack Damage", 8D, "Kappa axe attack damage").getDouble());
        AXE_SPEED.put(toolKappa, (float) KappaConfig.config.get("Kappa Tools", "Axe Attack Speed", -3D, "Kappa axe attack speed").getDouble());

        // Protection values go in feet, legs, chest, head order, as the keys show, so the defaults
        // give {5, 8, 12, 5}. Durability, enchantability and toughness come from the same
        // category, and toughness is narrowed from double to float.
        armorKappa = EnumHelper.addArmorMaterial("Kappa", "NOPE", 
                KappaConfig.config.get("Kappa Tools", "Armor durability", 500, "Kappa Armor durability").getInt(),
                new int[]{KappaConfig.config.get("Kappa Tools", "Armor protection feet", 5, "Kappa Armor protection on feet").getInt(),
                    KappaConfig.config.get("Kappa Tools", "Armor protection legs", 8, "Kappa Armor protection on leggings").getInt(),
                    KappaConfig.config.get("Kappa Tools", "Armor protection chest", 12, "Kappa Armor protection on chestplate").getInt(),
                    KappaConfig.config.get("Kappa Tools", "Armor protection head", 5, "Kappa Armor protection on helmet").getInt()},
                KappaConfig.config.get("Kappa Tools", "Armor enchantability", 40, "Kappa Armor enchantability").getInt(),
                SoundEvents.field_187725_r,
                (float) KappaConfig.config.get("Kappa Tools", "Armor toughness", 4D, "Kappa Armor toughness").getDouble());
        KappaConfig.config.addCustomCategoryComment("Kappa Tools", "Configure stats for Kappa tools/armor");

        // The items are built here, once every material above is set. Harvest levels come next
        // because setHarvestLevels dereferences the item fields that initializeItems fills.
        KappaToolsItems.initializeItems();
        KappaToolsItems.setHarvestLevels();
    }
}
