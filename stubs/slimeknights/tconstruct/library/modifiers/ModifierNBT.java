// Stand-in for Tinkers' Construct's ModifierNBT: the data of one applied modifier read from its compound.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.nbt.NBTTagCompound;

import slimeknights.tconstruct.library.utils.Tags;

public class ModifierNBT {
    public String identifier;
    public int level;

    public ModifierNBT(NBTTagCompound tag) {
        this.identifier = tag.func_74779_i(Tags.IDENTIFIER);
        this.level = tag.func_74762_e(Tags.LEVEL);
    }

    public static IntegerNBT readInteger(NBTTagCompound tag) {
        return new IntegerNBT(tag);
    }

    public static class IntegerNBT extends ModifierNBT {
        public IntegerNBT(NBTTagCompound tag) {
            super(tag);
        }
    }
}
