// Stand-in for Tinkers' Construct's CastingRecipe: pouring an amount of fluid onto a cast (or none) gives the output.
package slimeknights.tconstruct.library.smeltery;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

public class CastingRecipe {
    public final ItemStack output;
    /** The empty stack when no cast is needed. */
    public final ItemStack cast;
    public final Fluid fluid;
    public final int amount;

    public CastingRecipe(ItemStack output, ItemStack cast, Fluid fluid, int amount) {
        this.output = output;
        this.cast = cast == null ? ItemStack.field_190927_a : cast;
        this.fluid = fluid;
        this.amount = amount;
    }

    public boolean matches(ItemStack cast, Fluid fluid) {
        if (this.fluid != fluid) return false;
        boolean noCast = cast == null || cast.func_190926_b();
        if (this.cast.func_190926_b() || noCast) return this.cast.func_190926_b() && noCast;
        return this.cast.func_77969_a(cast);
    }
}
