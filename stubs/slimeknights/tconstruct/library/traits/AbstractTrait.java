// Stand-in for Tinkers' Construct's AbstractTrait: a trait with a color whose hooks do nothing by default.
package slimeknights.tconstruct.library.traits;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.utils.TagUtil;
import slimeknights.tconstruct.library.utils.Tags;

public abstract class AbstractTrait extends Modifier implements ITrait {
    protected final int color;

    public AbstractTrait(String identifier, int color) {
        super(identifier);
        this.color = color;
    }

    @Override
    public void onHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, boolean isCritical) {
    }

    @Override
    public void afterHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damageDealt, boolean wasCritical, boolean wasHit) {
    }

    /** Adds the trait's identifier to the root Traits list if it is not there yet. */
    @Override
    public void applyEffect(NBTTagCompound rootCompound, NBTTagCompound modifierTag) {
        NBTTagList traits = rootCompound.func_150295_c(Tags.TOOL_TRAITS, TagUtil.TAG_TYPE_STRING);
        for (int i = 0; i < traits.func_74745_c(); i++) {
            if (identifier.equals(traits.func_150307_f(i))) return;
        }
        traits.func_74742_a(new NBTTagString(identifier));
        rootCompound.func_74782_a(Tags.TOOL_TRAITS, traits);
    }
}
