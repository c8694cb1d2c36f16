// Stand-in for Minecraft's StatBase: a counted statistic.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String statIdIn) {
        this.field_75975_e = statIdIn;
    }
}
