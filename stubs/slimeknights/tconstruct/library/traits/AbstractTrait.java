// Stand-in for Tinkers' Construct's AbstractTrait: a trait with a color whose hooks do nothing by default.
package slimeknights.tconstruct.library.traits;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import slimeknights.tconstruct.library.modifiers.Modifier;

public abstract class AbstractTrait extends Modifier implements ITrait {
    protected final int color;

    public AbstractTrait(String identifier, int color) {
        super(identifier);
        this.color = color;
    }

    @Override
    public float damage(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, float newDamage, boolean isCritical) {
        return newDamage;
    }

    @Override
    public void onHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, boolean isCritical) {
    }

    @Override
    public void afterHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damageDealt, boolean wasCritical, boolean wasHit) {
    }

    /**
     * Empty here; Tinkers' Construct's version adds the identifier to the tool's trait list when
     * absent.
     */
    @Override
    public void applyEffect(NBTTagCompound rootCompound, NBTTagCompound modifierTag) {
    }
}
