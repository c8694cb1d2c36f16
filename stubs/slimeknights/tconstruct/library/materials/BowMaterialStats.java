// Stand-in for Tinkers' Construct's BowMaterialStats: stats a material gives a bow limb.
package slimeknights.tconstruct.library.materials;

public class BowMaterialStats implements IMaterialStats {
    public final float drawspeed;
    public final float range;
    public final float bonusDamage;

    public BowMaterialStats(float drawspeed, float range, float bonusDamage) {
        this.drawspeed = drawspeed;
        this.range = range;
        this.bonusDamage = bonusDamage;
    }

    @Override
    public String getIdentifier() {
        return "bow";
    }
}
