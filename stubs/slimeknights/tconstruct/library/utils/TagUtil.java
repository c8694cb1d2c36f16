// Stand-in for Tinkers' Construct's TagUtil: reads and writes a tool's NBT data.
package slimeknights.tconstruct.library.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import slimeknights.tconstruct.library.tools.ToolNBT;

public final class TagUtil {
    public static final int TAG_TYPE_STRING = 8;

    private TagUtil() {
    }

    /** The stack's tag, or a new empty compound (not attached) when it has none. */
    public static NBTTagCompound getTagSafe(ItemStack stack) {
        if (stack == null || stack.func_190926_b() || stack.func_77978_p() == null) return new NBTTagCompound();
        return stack.func_77978_p();
    }

    /** The material identifiers in TinkerData/Materials. */
    public static NBTTagList getBaseMaterialsTagList(ItemStack stack) {
        return getTagSafe(stack).func_74775_l(Tags.BASE_DATA).func_150295_c(Tags.BASE_MATERIALS, TAG_TYPE_STRING);
    }

    /** The modifier identifiers in TinkerData/Modifiers. */
    public static NBTTagList getBaseModifiersTagList(ItemStack stack) {
        return getTagSafe(stack).func_74775_l(Tags.BASE_DATA).func_150295_c(Tags.BASE_MODIFIERS, TAG_TYPE_STRING);
    }

    /** The stats before modifiers (StatsOriginal). */
    public static ToolNBT getOriginalToolStats(NBTTagCompound root) {
        return new ToolNBT(root.func_74775_l(Tags.TOOL_DATA_ORIG));
    }

    /** The current stats compound (Stats), created and attached to the root if absent. */
    public static NBTTagCompound getToolTag(NBTTagCompound root) {
        if (!(root.func_74781_a(Tags.TOOL_DATA) instanceof NBTTagCompound)) {
            root.func_74782_a(Tags.TOOL_DATA, new NBTTagCompound());
        }
        return root.func_74775_l(Tags.TOOL_DATA);
    }
}
