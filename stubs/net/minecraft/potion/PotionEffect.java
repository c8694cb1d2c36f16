// Stand-in for Minecraft's PotionEffect: a potion with a duration and an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private int amplifier;

    public PotionEffect(Potion potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potion, other.duration, other.amplifier);
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public String func_76453_d() {
        return potion.func_76393_a();
    }

    /** A stronger effect replaces this one; an equal one only extends it. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
        }
    }

    /** Acts when the potion says it is ready, then counts down; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entityIn) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entityIn, amplifier);
            --duration;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        // Always shows the multiplier here; Minecraft leaves it out at amplifier 0.
        return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
