// Stand-in for Minecraft's WorldSavedData: named data kept with a world.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public final String field_76190_i;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.field_76190_i = name;
    }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

    /**
     * Nothing reads this flag here, unlike Minecraft's isDirty check before saving.
     */
    public void func_76185_a() {
        dirty = true;
    }

}
