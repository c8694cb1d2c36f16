// Stand-in for Tinkers' Construct's HandleMaterialStats: stats a material gives a tool handle.
package slimeknights.tconstruct.library.materials;

public class HandleMaterialStats implements IMaterialStats {
    public final float modifier;
    public final int durability;

    public HandleMaterialStats(float modifier, int durability) {
        this.modifier = modifier;
        this.durability = durability;
    }

    @Override
    public String getIdentifier() {
        return "handle";
    }
}
