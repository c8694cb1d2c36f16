// Stand-in for Tinkers' Construct's MaterialIntegration: ties a material to its fluid and ore-dictionary suffix.
package slimeknights.tconstruct.library;

import net.minecraftforge.fluids.Fluid;

import slimeknights.tconstruct.library.materials.Material;

public class MaterialIntegration {
    public final Material material;
    public final Fluid fluid;
    public final String oreSuffix;
    private boolean toolforge;

    public MaterialIntegration(Material material, Fluid fluid, String oreSuffix) {
        this.material = material;
        this.fluid = fluid;
        this.oreSuffix = oreSuffix;
    }

    /** Marks the material as usable for the tool forge. */
    public MaterialIntegration toolforge() {
        this.toolforge = true;
        return this;
    }

    /** Adds the material to the registry when no material of its identifier is there yet. */
    public void preInit() {
        // Only the material is added here; Tinkers' Construct's preInit also registers the fluid.
        if (TinkerRegistry.getMaterial(material.identifier) == Material.UNKNOWN) {
            TinkerRegistry.addMaterial(material);
        }
    }
}
