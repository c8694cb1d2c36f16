/*
 * Builds a Tinkers' Construct projectile aimed from a player. The long constructor first runs the
 * world-only setup, then sets the shooter, pickup status, position and a direction taken from the
 * two angle fields. It launches the projectile with the given velocity and inaccuracy and loads
 * the tinker projectile with its stack, launching stack and power. Every projectile trait then
 * gets onLaunch, except the two traits this mod handles itself.
 */
package zalretix.cedkappa.tc.modifiers.entity;

import zalretix.cedkappa.tc.modifiers.AOEShurikenTrait;
import zalretix.cedkappa.tc.modifiers.BleedingTrait;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.entity.EntityProjectileBase;
import slimeknights.tconstruct.library.traits.IProjectileTrait;

public class EntityAOEProjectileBase extends EntityProjectileBase {
    public EntityAOEProjectileBase(World worldIn) {
        super(worldIn);
    }

    public EntityAOEProjectileBase(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityAOEProjectileBase(World worldIn, EntityPlayer player, float velocity, float inaccuracy, float trajectoryUnits, ItemStack stack, ItemStack launchingStack) {
        // Delegating first lets the base setup run before any field below is overwritten.
        this(worldIn);
        this.field_70250_c = player;
        // Only this constructor sets pickup to ALLOWED; the other two leave it to the base class.
        this.field_70251_a = EntityArrow.PickupStatus.ALLOWED;
        this.func_70012_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, player.field_70177_z, player.field_70125_A);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // Each angle is turned from degrees to radians by dividing by 180 and multiplying by π (90
        // gives π/2), and the results are combined into three motion components that func_70186_c
        // takes with velocity and inaccuracy.
        this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI);
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, velocity, inaccuracy);
        this.tinkerProjectile.setItemStack(stack);
        this.tinkerProjectile.setLaunchingStack(launchingStack);
        // The shuriken subclass always passes 1 here.
        this.tinkerProjectile.setPower(trajectoryUnits);

        // Do not call onLaunch for our own traits
        for(IProjectileTrait trait : this.tinkerProjectile.getProjectileTraits()) {
            if ((!(trait instanceof AOEShurikenTrait)) && (!(trait instanceof BleedingTrait))) {
                trait.onLaunch(this, worldIn, player);
            }
        }
    }

}
