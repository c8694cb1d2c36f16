// Stand-in for Minecraft's DamageSource: a named kind of damage with its flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_191552_t = new DamageSource("fireworks");
    public final String field_76373_n;
    private boolean unblockable;
    private boolean absolute;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public DamageSource func_76348_h() {
        // Only sets the flag; Minecraft also clears the exhaustion the hit would cause.
        unblockable = true;
        return this;
    }

    public DamageSource func_76351_m() {
        absolute = true;
        return this;
    }

    public Entity func_76346_g() {
        return null;
    }

    public String func_76355_l() {
        return field_76373_n;
    }
}
