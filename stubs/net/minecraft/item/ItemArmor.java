// Stand-in for Minecraft's ItemArmor: a piece worn in one armour slot, made of an armour material.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.material = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.field_189415_e = materialIn.func_189416_e();
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
        this.field_77777_bU = 1;
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = material.getRepairItemStack();
        // The stub's armour material never sets a repair stack, so this is false, while the game
        // repairs vanilla materials with their items and matches wildcard metadata.
        return !mat.func_190926_b() && mat.func_77969_a(repair);
    }

    /** An armour material: durability factor, protection per slot (feet to head), enchantability, sound, toughness. */
    public static class ArmorMaterial {
        private final String name;
        private final String textureName;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        public String name() {
            return name;
        }

        public int func_78046_a(EntityEquipmentSlot armorType) {
            return MAX_DAMAGE_ARRAY[armorType.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot armorType) {
            return damageReductionAmountArray[armorType.func_188454_b()];
        }

        public float func_189416_e() {
            return toughness;
        }

        public ItemStack getRepairItemStack() {
            return repairMaterial;
        }
    }
}
