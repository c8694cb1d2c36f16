// Stand-in for Tinkers' Construct's ProjectileModifierTrait: a modifier trait for projectiles, told when one is launched.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.entity.EntityProjectileBase;
import slimeknights.tconstruct.library.traits.IProjectileTrait;

public class ProjectileModifierTrait extends ModifierTrait implements IProjectileTrait {
    public ProjectileModifierTrait(String identifier, int color, int maxLevel, int countPerLevel) {
        super(identifier, color, maxLevel, countPerLevel);
    }

    @Override
    public void onLaunch(EntityProjectileBase projectile, World world, EntityLivingBase shooter) {
    }
}
