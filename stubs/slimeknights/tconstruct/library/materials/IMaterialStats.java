// Stand-in for Tinkers' Construct's IMaterialStats: one kind of stats a material has for a tool part type.
package slimeknights.tconstruct.library.materials;

public interface IMaterialStats {
    /** The part type these stats are for: "head", "handle", "extra" or "bow". */
    String getIdentifier();
}
