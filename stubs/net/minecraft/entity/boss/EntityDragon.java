// Stand-in for Minecraft's EntityDragon.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving {
    public EntityDragon(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }
}
