// Stand-in for Minecraft's EntityWither.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWither extends EntityLiving {
    public EntityWither(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }
}
