// Stand-in for Tinkers' Construct's ProjectileNBT: a projectile's stats read from its Stats compound.
package slimeknights.tconstruct.library.tools;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import slimeknights.tconstruct.library.utils.TagUtil;
import slimeknights.tconstruct.library.utils.Tags;

public class ProjectileNBT {
    public float accuracy = 1.0F;

    public ProjectileNBT(NBTTagCompound tag) {
        // Reads just Accuracy, unlike Tinkers' Construct.
        if (tag.func_74764_b(Tags.ACCURACY)) this.accuracy = tag.func_74760_g(Tags.ACCURACY);
    }

    /** Reads Stats/Accuracy of the stack (1 when absent). */
    public static ProjectileNBT from(ItemStack stack) {
        return new ProjectileNBT(TagUtil.getTagSafe(stack).func_74775_l(Tags.TOOL_DATA));
    }
}
