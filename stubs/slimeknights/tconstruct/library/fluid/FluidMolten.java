// Stand-in for Tinkers' Construct's FluidMolten: a molten metal fluid with a tint color.
package slimeknights.tconstruct.library.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidMolten extends Fluid {
    protected final int color;

    public FluidMolten(String fluidName, int color, ResourceLocation still, ResourceLocation flow) {
        super(fluidName, still, flow);
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
