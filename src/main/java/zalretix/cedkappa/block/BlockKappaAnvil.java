/*
 * Defines the kappa anvil block: hardness 5, a translation key and registry name under cedkappa,
 * and a place in the mod's creative tab. Right-clicking it is its only added behaviour.
 */
package zalretix.cedkappa.block;

import zalretix.cedkappa.KappaMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockKappaAnvil extends Block {

    public BlockKappaAnvil() {
        super(Material.field_151574_g);
        this.func_149711_c(5.0F);
        this.func_149663_c("cedkappa.kappaanvil");
        this.setRegistryName("cedkappa:kappaanvil");
        this.func_149647_a(KappaMain.TAB);
    }

    /**
     * The server opens GUI 0 at this block; KappaGUIHandler builds the anvil container for it.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // On the client the method does nothing but return.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(KappaMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returning true on both sides marks the click as handled, so the held item is not used on
        // the block as well.
        return true;
    }
}
