// Stand-in for Minecraft's Potion: an effect kind, registered with an id; its hooks keep the game's do-nothing defaults.
package net.minecraft.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = ForgeRegistries.POTIONS;
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
        this.liquidColor = liquidColorIn;
    }

    public static Potion func_180142_b(String location) {
        return ForgeRegistries.POTIONS.getValue(new ResourceLocation(location));
    }

    public static Potion func_188412_a(int potionID) {
        return field_188414_b.func_148754_a(potionID);
    }

    public static int func_188409_a(Potion potionIn) {
        return field_188414_b.func_148757_b(potionIn);
    }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }

    public int func_76401_j() {
        return liquidColor;
    }

    public boolean func_76403_b() {
        return false;
    }

    public boolean func_188408_i() {
        // Follows the bad-effect flag here; Minecraft returns a separate flag that is false until
        // set as beneficial.
        return !isBadEffect;
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
    }

    public void func_180793_a(Entity source, Entity indirectSource, EntityLivingBase entityLivingBaseIn, int amplifier, double health) {
        func_76394_a(entityLivingBaseIn, amplifier);
    }

    public boolean func_76400_d() {
        return true;
    }

    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
    }

    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
    }
}
