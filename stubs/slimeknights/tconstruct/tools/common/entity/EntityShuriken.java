// Stand-in for Tinkers' Construct's EntityShuriken: a thrown shuriken projectile.
package slimeknights.tconstruct.tools.common.entity;

import net.minecraft.world.World;

import slimeknights.tconstruct.library.entity.EntityProjectileBase;

public class EntityShuriken extends EntityProjectileBase {
    public EntityShuriken(World world) {
        super(world);
    }

    public EntityShuriken(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
