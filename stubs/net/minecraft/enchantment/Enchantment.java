// Stand-in for Minecraft's Enchantment: the vanilla enchantments with their ids, rarities and item types.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/**
 * Unlike Minecraft, each enchantment here is a bare instance with only a rarity and a type: it has
 * no levels, slots or weights, and its name field holds the registry path, not the translation
 * stem.
 */
public class Enchantment {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<ResourceLocation, Enchantment>();

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE

    }

    public EnumEnchantmentType field_77351_y;
    private final Rarity rarity;
    protected String field_77350_z;

    static {
        register(0, "protection", Rarity.COMMON, EnumEnchantmentType.ARMOR);
        register(1, "fire_protection", Rarity.UNCOMMON, EnumEnchantmentType.ARMOR);
        register(2, "feather_falling", Rarity.UNCOMMON, EnumEnchantmentType.ARMOR_FEET);
        register(3, "blast_protection", Rarity.RARE, EnumEnchantmentType.ARMOR);
        register(4, "projectile_protection", Rarity.UNCOMMON, EnumEnchantmentType.ARMOR);
        register(5, "respiration", Rarity.RARE, EnumEnchantmentType.ARMOR_HEAD);
        register(6, "aqua_affinity", Rarity.RARE, EnumEnchantmentType.ARMOR_HEAD);
        register(7, "thorns", Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_CHEST);
        register(8, "depth_strider", Rarity.RARE, EnumEnchantmentType.ARMOR_FEET);
        register(9, "frost_walker", Rarity.RARE, EnumEnchantmentType.ARMOR_FEET);
        register(10, "binding_curse", Rarity.VERY_RARE, EnumEnchantmentType.WEARABLE);
        register(16, "sharpness", Rarity.COMMON, EnumEnchantmentType.WEAPON);
        register(17, "smite", Rarity.UNCOMMON, EnumEnchantmentType.WEAPON);
        register(18, "bane_of_arthropods", Rarity.UNCOMMON, EnumEnchantmentType.WEAPON);
        register(19, "knockback", Rarity.UNCOMMON, EnumEnchantmentType.WEAPON);
        register(20, "fire_aspect", Rarity.RARE, EnumEnchantmentType.WEAPON);
        register(21, "looting", Rarity.RARE, EnumEnchantmentType.WEAPON);
        register(22, "sweeping", Rarity.RARE, EnumEnchantmentType.WEAPON);
        register(32, "efficiency", Rarity.COMMON, EnumEnchantmentType.DIGGER);
        register(33, "silk_touch", Rarity.VERY_RARE, EnumEnchantmentType.DIGGER);
        register(34, "unbreaking", Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE);
        register(35, "fortune", Rarity.RARE, EnumEnchantmentType.DIGGER);
        register(48, "power", Rarity.COMMON, EnumEnchantmentType.BOW);
        register(49, "punch", Rarity.RARE, EnumEnchantmentType.BOW);
        register(50, "flame", Rarity.RARE, EnumEnchantmentType.BOW);
        register(51, "infinity", Rarity.VERY_RARE, EnumEnchantmentType.BOW);
        register(61, "luck_of_the_sea", Rarity.RARE, EnumEnchantmentType.FISHING_ROD);
        register(62, "lure", Rarity.RARE, EnumEnchantmentType.FISHING_ROD);
        register(70, "mending", Rarity.RARE, EnumEnchantmentType.BREAKABLE);
        register(71, "vanishing_curse", Rarity.VERY_RARE, EnumEnchantmentType.ALL);
    }

    private static void register(int id, String name, Rarity rarity, EnumEnchantmentType type) {
        Enchantment enchantment = new Enchantment(rarity, type);
        enchantment.field_77350_z = name;
        field_185264_b.func_177775_a(id, new ResourceLocation(name), enchantment);
    }

    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn) {
        this.rarity = rarityIn;
        this.field_77351_y = typeIn;
    }

    public static int func_185258_b(Enchantment enchantmentIn) {
        return field_185264_b.func_148757_b(enchantmentIn);
    }

    public static Enchantment func_185262_c(int id) {
        return field_185264_b.func_148754_a(id);
    }

    public static Enchantment func_180305_b(String location) {
        return field_185264_b.func_82594_a(new ResourceLocation(location));
    }

    public Rarity func_77324_c() {
        return rarity;
    }

}
