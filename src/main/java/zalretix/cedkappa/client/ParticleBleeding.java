/*
 * Client particle drawn as a small red speck that drifts, slows, sinks and then expires after a
 * few ticks. The constructor seeds position, velocity, colour and lifetime, and func_189213_a
 * updates them each tick. func_189214_a keeps the particle's block-light part fixed at 240,
 * whatever the surroundings.
 */
package zalretix.cedkappa.client;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

public class ParticleBleeding extends Particle {

    public ParticleBleeding(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        // Zero speeds go to super, and the passed speeds are blended in below. Each velocity
        // component becomes the inherited value times about 0.1 plus the input times 0.4.
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0, 0, 0);
        this.func_70536_a(96);// set to breaking texture
        this.func_187115_a(0.2F, 0.2F);
        this.field_187129_i *= 0.10000000149011612D;
        this.field_187130_j *= 0.10000000149011612D;
        this.field_187131_k *= 0.10000000149011612D;
        this.field_187129_i += xSpeedIn * 0.4D;
        this.field_187130_j += ySpeedIn * 0.4D;
        this.field_187131_k += zSpeedIn * 0.4D;
        this.field_70551_j = 0F;// blue
        this.field_70553_i = 0F;// green
        this.field_70552_h = 1F;// red
        this.field_70545_g = 0.4F;
        this.field_70544_f *= 0.75F;
        // Math.random() lies in [0,1), so the divisor lies in [0.6,1.4) and the cast gives 4 to
        // 10. For example, random 0 gives 6/0.6 = 10, and random 0.99 gives 6/1.392 ≈ 4.3, which
        // truncates to 4.
        this.field_70547_e = (int) (6.0D / (Math.random() * 0.8D + 0.6D));
    }

    @Override
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // With three or fewer ticks left, this runs on every remaining tick, so the vertical speed
        // doubles repeatedly and texture 97 replaces 96.
        if (field_70547_e - field_70546_d <= 3) {
            this.field_187130_j *= 2D;
            this.func_70536_a(97);// change to breaking texture
        }

        // The post-increment compares the old counter. With field_70547_e = 4, func_187112_i is
        // called on the fifth call, when the counter reads 4.
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }

        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        // Green and blue shrink each tick while red stays at 1, and all velocity is damped by 0.7,
        // with 0.02 taken off the vertical speed.
        this.field_70553_i *= 0.96D;
        this.field_70551_j *= 0.9D;
        this.field_187129_i *= 0.699999988079071D;
        this.field_187130_j *= 0.699999988079071D;
        this.field_187131_k *= 0.699999988079071D;
        this.field_187130_j -= 0.019999999552965164D;
        // While field_187132_l is set, the horizontal speeds are damped a second time, to about
        // 0.49 of their value per tick.
        if (this.field_187132_l) {
            this.field_187129_i *= 0.699999988079071D;
            this.field_187131_k *= 0.699999988079071D;
        }
    }

    @Override
    public int func_189214_a(float partialTicks) {
        // Bits 16 to 23 of the inherited value are kept and the low part is forced to 240. For
        // example, 0x00F000A0 gives skyLight 0xF0 and the result 0x00F000F0.
        int light = super.func_189214_a(partialTicks);
        int blockLight = 240;
        int skyLight = light >> 16 & 255;
        return blockLight | skyLight << 16;
    }
}
