// Stand-in for Minecraft's BlockHopper: an iron block with an ENABLED state whose tile entity is a hopper.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;

public class BlockHopper extends Block implements ITileEntityProvider {
    public static final PropertyBool ENABLED = PropertyBool.func_177716_a("enabled");

    public BlockHopper() {
        super(Material.field_151573_f);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ENABLED, true));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Only ENABLED here; Minecraft's hopper state also has FACING.
        return new BlockStateContainer(this, ENABLED);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityHopper();
    }
}
