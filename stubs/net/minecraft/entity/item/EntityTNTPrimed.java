// Stand-in for Minecraft's EntityTNTPrimed: lit TNT.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
    /**
     * No fuse or explosion, unlike Minecraft.
     */
    public EntityTNTPrimed(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_70088_a() {
    }
}
