// Stand-in for Minecraft's MobEffects: the vanilla potions the mod gives, registered under their ids and names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76424_c = register(1, "speed", "effect.moveSpeed", false, 8171462);
    public static final Potion field_76420_g = register(5, "strength", "effect.damageBoost", false, 9643043);
    public static final Potion field_76428_l = register(10, "regeneration", "effect.regeneration", false, 13458603);
    public static final Potion field_76429_m = register(11, "resistance", "effect.resistance", false, 10044730);
    public static final Potion field_76426_n = register(12, "fire_resistance", "effect.fireResistance", false, 14981690);
    public static final Potion field_76427_o = register(13, "water_breathing", "effect.waterBreathing", false, 3035801);
    public static final Potion field_76436_u = register(19, "poison", "effect.poison", true, 5149489);
    public static final Potion field_76444_x = register(22, "absorption", "effect.absorption", false, 2445989);

    private static Potion register(int id, String name, String potionName, boolean bad, int color) {
        // Registers the id, name and colour only, with no attribute modifiers, while Minecraft
        // gives speed and strength modifiers to movement speed and attack damage.
        Potion potion = new Potion(bad, color) {
        }.func_76390_b(potionName);
        potion.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.POTIONS.func_177775_a(id, potion.getRegistryName(), potion);
        return potion;
    }
}
