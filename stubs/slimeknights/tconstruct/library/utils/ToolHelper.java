// Stand-in for Tinkers' Construct's ToolHelper: tool state helpers.
package slimeknights.tconstruct.library.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class ToolHelper {
    private ToolHelper() {
    }

    /** Clears the Broken flag in the tool's Stats. */
    public static void unbreakTool(ItemStack stack) {
        NBTTagCompound root = stack.func_77978_p();
        if (root == null) return;
        root.func_74775_l(Tags.TOOL_DATA).func_82580_o(Tags.BROKEN);
    }
}
