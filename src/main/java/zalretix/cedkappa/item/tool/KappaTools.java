/*
 * Builds the mod's tool and armor materials from config values, records the axe's damage and
 * speed, and then starts item setup. Every static material field stays null until addItems assigns
 * it, so addItems must run before they are read. Each value is read from KappaConfig.config under
 * the "Kappa Tools" category, with its default given in the get call. The paxel tiers reuse the
 * paxel keys and differ only in damage. The two KappaToolsItem calls come last, after every
 * material exists.
 */
package zalretix.cedkappa.item.tool;

import zalretix.cedkappa.config.KappaConfig;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class KappaTools {

    /**
     * Each of these material fields is null until addItems sets it to a constant added at runtime
     * through EnumHelper.
     */
    public static Item.ToolMaterial toolKappa;
    public static Item.ToolMaterial toolKappaPaxel;
    public static Item.ToolMaterial toolKappaPaxelI;
    public static Item.ToolMaterial toolKappaPaxelII;

    public static ItemArmor.ArmorMaterial armorKappa;

    /**
     * Keyed by material; only toolKappa gets entries in addItems, so get on any other material
     * returns null.
     */
    public static Map<Item.ToolMaterial, Float> AXE_DAMAGE = new HashMap<>();
    public static Map<Item.ToolMaterial, Float> AXE_SPEED = new HashMap<>();

    public static void addItems() {

        // Each get call reads, or creates, the entry for its category and key and returns the
        // stored value or the given default; the defaults here are level 3, durability 1500,
        // efficiency 22, damage 6 and enchantability 22.
        toolKappa = EnumHelper.addToolMaterial("Kappa",
                KappaConfig.config.get("Kappa Tools", "Regular tool harvest level", 3, "Regular Kappa tools harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Regular tool durability", 1500, "Regular Kappa tools Durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Regular tool efficiency", 22D, "Regular Kappa tools efficiency").getDouble(0),
                KappaConfig.config.get("Kappa Tools", "Regular tool damage", 6, "Regular Kappa tools base damage").getInt(),
                KappaConfig.config.get("Kappa Tools", "Regular tool enchantability", 22, "Regular Kappa tools enchantability").getInt());
        toolKappaPaxel = EnumHelper.addToolMaterial("Kappa2",
                KappaConfig.config.get("Kappa Tools", "Paxel harvest level", 3, "Kappa paxel harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel durability", 2700, "Kappa paxel durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Paxel efficiency", 26D, "Kappa paxel efficiency").getDouble(0),
                KappaConfig.config.get("Kappa Tools", "Paxel damage", 32, "Kappa paxel damage (add + 5 to this number to get the final damage)").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel enchantability", 25, "Kappa paxel enchantability").getInt());
        // Reads the same keys as toolKappaPaxel, so every paxel tier shares harvest level,
        // durability, efficiency and enchantability; damage gains 20, so the default 32 becomes
        // 52.
        toolKappaPaxelI = EnumHelper.addToolMaterial("KappaPaxelI",
                KappaConfig.config.get("Kappa Tools", "Paxel harvest level", 3, "Kappa paxel harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel durability", 2700, "Kappa paxel durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Paxel efficiency", 26D, "Kappa paxel efficiency").getDouble(0),
                KappaConfig.config.get("Kappa Tools", "Paxel damage", 32, "Kappa paxel damage (add + 5 to this number to get the final damage)").getInt() + 20,
                KappaConfig.config.get("Kappa Tools", "Paxel enchantability", 25, "Kappa paxel enchantability").getInt());
        // Adds 40 to the same damage key, so the default 32 becomes 72 and a configured 10 becomes
        // 50.
        toolKappaPaxelII = EnumHelper.addToolMaterial("KappaPaxelII",
                KappaConfig.config.get("Kappa Tools", "Paxel harvest level", 3, "Kappa paxel harvest level").getInt(),
                KappaConfig.config.get("Kappa Tools", "Paxel durability", 2700, "Kappa paxel durability").getInt(),
                (float) KappaConfig.config.get("Kappa Tools", "Paxel efficiency", 26D, "Kappa paxel efficiency").getDouble(0),
                KappaConfig.config.get("Kappa Tools", "Paxel damage", 32, "Kappa paxel damage (add + 5 to this number to get the final damage)").getInt() + 40,
                KappaConfig.config.get("Kappa Tools", "Paxel enchantability", 25, "Kappa paxel enchantability").getInt());

        // Only toolKappa gets axe values, 8 damage and -3 speed by default.
        AXE_DAMAGE.put(toolKappa, (float) KappaConfig.config.get("Kappa Tools", "Axe Attack Damage", 8D, "Kappa axe attack damage").getDouble());
        AXE_SPEED.put(toolKappa, (float) KappaConfig.config.get("Kappa Tools", "Axe Attack Speed", -3D, "Kappa axe attack speed").getDouble());

        // The protection array runs feet, legs, chest, head, the order armor materials index by
        // slot, so the defaults give boots 5, leggings 8, chestplate 12 and helmet 5.
        armorKappa = EnumHelper.addArmorMaterial("Kappa","NOPE",
                KappaConfig.config.get("Kappa Tools", "Armor durability", 500, "Kappa Armor durability").getInt(),
                new int[] {
                         KappaConfig.config.get("Kappa Tools", "Armor protection feet", 5, "Kappa Armor protection on feet").getInt(),
                         KappaConfig.config.get("Kappa Tools", "Armor protection legs", 8, "Kappa Armor protection  on leggings").getInt(),
                         KappaConfig.config.get("Kappa Tools", "Armor protection chest", 12, "Kappa Armor protection on chestplate").getInt(),
                         KappaConfig.config.get("Kappa Tools", "Armor protection head", 5, "Kappa Armor protection on helmet").getInt()},
                KappaConfig.config.get("Kappa Tools", "Armor enchantability", 40, "Kappa Armor enchantability").getInt(),
                SoundEvents.field_187725_r,
                (float) KappaConfig.config.get("Kappa Tools", "Armor toughness", 4D, "Kappa Armor toughness").getDouble());

        // The category comment is attached after every entry in that category has been read.
        KappaConfig.config.addCustomCategoryComment("Kappa Tools", "Configure stats for Kappa tools/armor");
        // These run last, once every material field and axe entry has been set.
        KappaToolsItem.initializeItems();
        KappaToolsItem.setHarvestLevels();
    }
}
