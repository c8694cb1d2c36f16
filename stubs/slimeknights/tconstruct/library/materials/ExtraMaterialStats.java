// Stand-in for Tinkers' Construct's ExtraMaterialStats: stats a material gives extra tool parts.
package slimeknights.tconstruct.library.materials;

public class ExtraMaterialStats implements IMaterialStats {
    public final int extraDurability;

    public ExtraMaterialStats(int extraDurability) {
        this.extraDurability = extraDurability;
    }

    @Override
    public String getIdentifier() {
        return "extra";
    }
}
