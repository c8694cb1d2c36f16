// Stand-in for Tinkers' Construct's IProjectileTrait: a trait told when its projectile is launched.
package slimeknights.tconstruct.library.traits;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.entity.EntityProjectileBase;

public interface IProjectileTrait extends ITrait {
    void onLaunch(EntityProjectileBase projectile, World world, EntityLivingBase shooter);
}
