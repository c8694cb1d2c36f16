// Stand-in for Minecraft's Particle: a client-side particle with position, motion, colour and age.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Unlike the game's particle, the lifetime is fixed at 20 ticks and the speeds are kept as given,
 * not randomized.
 */
public class Particle {
    protected World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187132_l;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70545_g;
    protected float field_70544_f = 1.0F;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected int particleTextureIndex;
    private boolean isExpired;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.field_187122_b = worldIn;
        this.field_187126_f = this.field_187123_c = posXIn;
        this.field_187127_g = this.field_187124_d = posYIn;
        this.field_187128_h = this.field_187125_e = posZIn;
        this.field_70547_e = 20;
    }

    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        this.field_187129_i = xSpeedIn;
        this.field_187130_j = ySpeedIn;
        this.field_187131_k = zSpeedIn;
    }

    public void func_70536_a(int index) {
        this.particleTextureIndex = index;
    }

    protected void func_187115_a(float width, float height) {
    }

    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        field_187130_j -= 0.04D * field_70545_g;
        // There is no block collision, drag or ground friction here, unlike the game.
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
    }

    public void func_187110_a(double x, double y, double z) {
        field_187126_f += x;
        field_187127_g += y;
        field_187128_h += z;
    }

    public void func_187112_i() {
        isExpired = true;
    }

    public int func_189214_a(float partialTick) {
        // Always 0; the game reads the light at the particle's position.
        return 0;
    }
}
