// Stand-in for Minecraft's Enchantment: the vanilla enchantments with their ids, rarities, item types and maximum levels.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Enchantment {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<ResourceLocation, Enchantment>();

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int func_185270_a() {
            return weight;
        }
    }

    public EnumEnchantmentType field_77351_y;
    private final Rarity rarity;
    private final int maxLevel;
    protected String field_77350_z;

    static {
        register(0, "protection", Rarity.COMMON, EnumEnchantmentType.ARMOR, 4);
        register(1, "fire_protection", Rarity.UNCOMMON, EnumEnchantmentType.ARMOR, 4);
        register(2, "feather_falling", Rarity.UNCOMMON, EnumEnchantmentType.ARMOR_FEET, 4);
        register(3, "blast_protection", Rarity.RARE, EnumEnchantmentType.ARMOR, 4);
        register(4, "projectile_protection", Rarity.UNCOMMON, EnumEnchantmentType.ARMOR, 4);
        register(5, "respiration", Rarity.RARE, EnumEnchantmentType.ARMOR_HEAD, 3);
        register(6, "aqua_affinity", Rarity.RARE, EnumEnchantmentType.ARMOR_HEAD, 1);
        register(7, "thorns", Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_CHEST, 3);
        register(8, "depth_strider", Rarity.RARE, EnumEnchantmentType.ARMOR_FEET, 3);
        register(9, "frost_walker", Rarity.RARE, EnumEnchantmentType.ARMOR_FEET, 2);
        register(10, "binding_curse", Rarity.VERY_RARE, EnumEnchantmentType.WEARABLE, 1);
        register(16, "sharpness", Rarity.COMMON, EnumEnchantmentType.WEAPON, 5);
        register(17, "smite", Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, 5);
        register(18, "bane_of_arthropods", Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, 5);
        register(19, "knockback", Rarity.UNCOMMON, EnumEnchantmentType.WEAPON, 2);
        register(20, "fire_aspect", Rarity.RARE, EnumEnchantmentType.WEAPON, 2);
        register(21, "looting", Rarity.RARE, EnumEnchantmentType.WEAPON, 3);
        register(22, "sweeping", Rarity.RARE, EnumEnchantmentType.WEAPON, 3);
        register(32, "efficiency", Rarity.COMMON, EnumEnchantmentType.DIGGER, 5);
        register(33, "silk_touch", Rarity.VERY_RARE, EnumEnchantmentType.DIGGER, 1);
        register(34, "unbreaking", Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE, 3);
        register(35, "fortune", Rarity.RARE, EnumEnchantmentType.DIGGER, 3);
        register(48, "power", Rarity.COMMON, EnumEnchantmentType.BOW, 5);
        register(49, "punch", Rarity.RARE, EnumEnchantmentType.BOW, 2);
        register(50, "flame", Rarity.RARE, EnumEnchantmentType.BOW, 1);
        register(51, "infinity", Rarity.VERY_RARE, EnumEnchantmentType.BOW, 1);
        register(61, "luck_of_the_sea", Rarity.RARE, EnumEnchantmentType.FISHING_ROD, 3);
        register(62, "lure", Rarity.RARE, EnumEnchantmentType.FISHING_ROD, 3);
        register(70, "mending", Rarity.RARE, EnumEnchantmentType.BREAKABLE, 1);
        register(71, "vanishing_curse", Rarity.VERY_RARE, EnumEnchantmentType.ALL, 1);
    }

    private static void register(int id, String name, Rarity rarity, EnumEnchantmentType type, int maxLevel) {
        Enchantment enchantment = new Enchantment(rarity, type, maxLevel);
        enchantment.field_77350_z = name;
        field_185264_b.func_177775_a(id, new ResourceLocation(name), enchantment);
    }

    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, int maxLevelIn) {
        this.rarity = rarityIn;
        this.field_77351_y = typeIn;
        this.maxLevel = maxLevelIn;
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

    public int func_77325_b() {
        return maxLevel;
    }

    public String func_77320_a() {
        return "enchantment." + field_77350_z;
    }

    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }
}
