/*
 * A shuriken projectile that keeps a spin angle and a roll tilt for its renderer, plus a copy of
 * the base in-ground flag refreshed each tick; it has stepped gravity, a fixed slowdown, no bounce
 * and an empty hit sound.
 */
package zalretix.cedkappa.tc.modifiers.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityAOEShuriken extends EntityAOEProjectileBase {

    /**
     * Angle in degrees, seeded at random from spawn data and then advanced by the renderer.
     */
    public int spin = 0;
    public int rollAngle = 0;
    public boolean inGround2;

    public EntityAOEShuriken(World worldIn) {
        super(worldIn);
    }

    public EntityAOEShuriken(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityAOEShuriken(World worldIn, EntityPlayer player, float velocity, float inaccuracy, ItemStack stack, ItemStack launchingStack) {
        super(worldIn, player, velocity, inaccuracy, 1f, stack, launchingStack);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Copied after the base tick so the renderer, which reads inGround2, sees this tick's
        // value.
        this.inGround2 = this.field_70254_i;

        if (this.field_184552_b >= 20) {
            this.func_70106_y();
        }
    }

    @Override
    protected void init() {
        this.func_70105_a(0.3F, 0.1F);

        // No Bounce
        this.bounceOnNoDamage = false;
    }

    @Override
    protected void playHitEntitySound() {
    }

    @Override
    public double getGravity() {
        // The counter is divided before the multiply, so with an integer counter gravity climbs in
        // steps of 0.04: 0 to 9 gives 0, and 25 gives 0.08.
        return (this.field_70173_aa / 10) * 0.04;
    }

    @Override
    public double getSlowdown() {
        return 0.05f;
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        super.readSpawnData(data);

        this.spin = this.field_70146_Z.nextInt(360);
        // nextInt(14) yields 0 to 13, so the tilt runs from 7 down to -6; neither value is read
        // from the buffer.
        this.rollAngle = 7 - this.field_70146_Z.nextInt(14);
    }
}
