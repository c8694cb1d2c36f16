// Stand-in for Tinkers' Construct's MeltingRecipe: what melts (input) into which fluid amount (output).
package slimeknights.tconstruct.library.smeltery;

import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.util.RecipeMatch;

public class MeltingRecipe {
    public final RecipeMatch input;
    public final FluidStack output;

    public MeltingRecipe(RecipeMatch input, FluidStack output) {
        this.input = input;
        this.output = output;
    }
}
