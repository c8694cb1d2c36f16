// Stand-in for Minecraft's EntityArrow: a shot projectile that flies, slows, falls and sticks in the first solid block it enters.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public Entity field_70250_c;
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    protected boolean field_70254_i;
    protected int field_184552_b;

    public EntityArrow(World worldIn) {
        super(worldIn);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, double x, double y, double z) {
        this(worldIn);
        func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
    }

    /** Sets the motion along the given direction at the given speed, spread by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Random rand = field_70146_Z;
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + rand.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + rand.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + rand.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * velocity;
        field_70181_x = y * velocity;
        field_70179_y = z * velocity;
        field_70177_z = (float) (MathHelper.func_76128_c(Math.atan2(x, z) * (180D / Math.PI)));
        field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * (180D / Math.PI));
    }

    protected double flightGravity() {
        return 0.05D;
    }

    protected double flightSlowdown() {
        return 0.01D;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70254_i) {
            ++field_184552_b;
            return;
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        // Sticks as soon as the block at its new position is not air, with no path trace, entity
        // hit or damage, unlike Minecraft's arrow, which traces its path, damages entities and
        // tests the block's collision box.
        if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c() != Blocks.field_150350_a) {
            field_70254_i = true;
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            return;
        }
        double keep = 1.0D - flightSlowdown();
        field_70159_w *= keep;
        field_70181_x = field_70181_x * keep - flightGravity();
        field_70179_y *= keep;
    }
}
