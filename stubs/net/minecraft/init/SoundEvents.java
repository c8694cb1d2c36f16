// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187537_bA = sound("entity.generic.eat");
    public static final SoundEvent field_187604_bf = sound("entity.player.levelup");
    public static final SoundEvent field_187615_H = sound("item.bottle.fill");
    public static final SoundEvent field_191241_J = sound("item.bottle.fill_dragonbreath");
    public static final SoundEvent field_187904_gd = sound("entity.tnt.primed");
    public static final SoundEvent field_187725_r = sound("item.armor.equip_diamond");

    private static SoundEvent sound(String name) {
        // Not registered here, unlike Minecraft's, which come from the sound registry.
        return new SoundEvent(new ResourceLocation(name));
    }
}
