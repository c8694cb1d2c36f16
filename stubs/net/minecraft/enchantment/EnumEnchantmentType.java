// Stand-in for Minecraft's EnumEnchantmentType: which items an enchantment fits. The stand-in has no bows or fishing rods.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/**
 * BOW and FISHING_ROD never match here, and WEARABLE takes only armor, unlike Minecraft, which
 * matches bows and rods for those types and also counts elytra, skulls and pumpkins as wearable.
 */
public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE;

    public boolean func_77557_a(Item itemIn) {
        switch (this) {
            case ALL:
                return true;
            case ARMOR:
            case WEARABLE:
                return itemIn instanceof ItemArmor;
            case ARMOR_FEET:
                return itemIn instanceof ItemArmor && ((ItemArmor) itemIn).field_77881_a == EntityEquipmentSlot.FEET;
            case ARMOR_LEGS:
                return itemIn instanceof ItemArmor && ((ItemArmor) itemIn).field_77881_a == EntityEquipmentSlot.LEGS;
            case ARMOR_CHEST:
                return itemIn instanceof ItemArmor && ((ItemArmor) itemIn).field_77881_a == EntityEquipmentSlot.CHEST;
            case ARMOR_HEAD:
                return itemIn instanceof ItemArmor && ((ItemArmor) itemIn).field_77881_a == EntityEquipmentSlot.HEAD;
            case WEAPON:
                return itemIn instanceof ItemSword;
            case DIGGER:
                return itemIn instanceof ItemTool;
            case BREAKABLE:
                return itemIn.func_77645_m();
            default:
                return false;
        }
    }
}
