// Stand-in for Tinkers' Construct's ToolNBT: a tool's stats read from a stats compound.
package slimeknights.tconstruct.library.tools;

import net.minecraft.nbt.NBTTagCompound;

import slimeknights.tconstruct.library.utils.Tags;

public class ToolNBT {
    public float attack;

    public ToolNBT() {
    }

    public ToolNBT(NBTTagCompound tag) {
        // Reads only Attack; Tinkers' Construct reads all stats.
        this.attack = tag.func_74760_g(Tags.ATTACK);
    }
}
