// Stand-in for Tinkers' Construct's BlockMolten: the placed block of a molten fluid.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.Fluid;

public class BlockMolten extends Block {
    private final Fluid fluid;

    public BlockMolten(Fluid fluid) {
        super(Material.field_151579_a);
        this.fluid = fluid;
        fluid.setBlock(this);
    }

    public Fluid getFluid() {
        return fluid;
    }
}
