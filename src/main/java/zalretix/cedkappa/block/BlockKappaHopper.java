/*
 * A hopper block with hardness 3 in the mod's tab that keeps BlockHopper's behaviour and only
 * swaps the tile entity it places.
 */
package zalretix.cedkappa.block;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.tileentity.TileEntityKappaHopper;

import net.minecraft.block.BlockHopper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockKappaHopper extends BlockHopper {

    public BlockKappaHopper() {
        super();
        this.func_149711_c(3.0F);
        this.func_149663_c("cedkappa.kappahopper");
        this.setRegistryName("cedkappa:kappahopper");
        this.func_149647_a(KappaMain.TAB);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // A new TileEntityKappaHopper for every placement; meta plays no part.
        return new TileEntityKappaHopper();
    }
}
