// Stand-in for Tinkers' Construct's EntityProjectileBase: an arrow-like projectile carrying its Tinkers item stack.
package slimeknights.tconstruct.library.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.capability.projectile.TinkerProjectileHandler;

public abstract class EntityProjectileBase extends EntityArrow {
    public TinkerProjectileHandler tinkerProjectile = new TinkerProjectileHandler();
    protected boolean bounceOnNoDamage = true;

    public EntityProjectileBase(World world) {
        super(world);
        init();
    }

    public EntityProjectileBase(World world, double x, double y, double z) {
        super(world, x, y, z);
        init();
    }

    /** Called at the end of construction; subclasses set size and flags here. */
    protected void init() {
    }

    protected void playHitEntitySound() {
    }

    public double getGravity() {
        return 0.05D;
    }

    public double getSlowdown() {
        return 0.01D;
    }

    @Override
    protected double flightGravity() {
        return getGravity();
    }

    @Override
    protected double flightSlowdown() {
        return getSlowdown();
    }

    /**
     * Reads nothing; Tinkers' Construct reads the projectile's item stack here.
     */
    public void readSpawnData(ByteBuf data) {
    }
}
