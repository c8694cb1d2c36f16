/*
 * Static checks on the four armor slots, used to tell whether a player wears nothing or the
 * complete Kappa set.
 */
package zalretix.cedkappa.api;

import zalretix.cedkappa.item.tool.KappaToolsItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ArmorUtils {
    public static float defaultFlySpeed = 0.05f;

    /**
     * True only when all four stacks pass func_190926_b; a null argument throws.
     */
    public static boolean isArmorEmpty(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots ) {
        return helmet.func_190926_b() && chestplate.func_190926_b() && leggings.func_190926_b() && boots.func_190926_b();
    }

    public static boolean isArmorKappaEquipFullSet(EntityPlayer player) {
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
        // Each slot must be non-empty and hold exactly the matching Kappa item; the first slot
        // that fails drops through to false, so three of four pieces still returns false.
        if((!head.func_190926_b()) && (head.func_77973_b() == KappaToolsItems.KappaHelmet)) {
            if((!chest.func_190926_b()) && (chest.func_77973_b() == KappaToolsItems.KappaChestplate)) {
                if((!legs.func_190926_b()) && (legs.func_77973_b() == KappaToolsItems.KappaLeggings)) {
                    if((!feet.func_190926_b()) && (feet.func_77973_b() == KappaToolsItems.KappaBoots)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
