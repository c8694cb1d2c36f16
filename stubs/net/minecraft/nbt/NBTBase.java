// Stand-in for Minecraft's NBTBase: the base of the named binary tag tree.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
