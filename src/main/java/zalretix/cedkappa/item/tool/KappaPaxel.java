/*
 * Defines a paxel on top of KappaToolBase, which supplies the HP tooltip and the Kappa ingot
 * repair rule. It counts every registered block as effective, mines all of them at double
 * field_77864_a, can harvest any block, and loses durability on only part of its hits.
 */
package zalretix.cedkappa.item.tool;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KappaPaxel extends KappaToolBase {

    public KappaPaxel(Item.ToolMaterial toolMaterial) {
        // The effective set is a snapshot of the block registry at construction, so blocks
        // registered later are left out; attack is 4.0 and speed defaults to 2.8.
        super(4.0F, 2.8F, toolMaterial, ListToSet(ForgeRegistries.BLOCKS.getValues()));
    }
    public KappaPaxel(Item.ToolMaterial toolMaterial, Float speed) {
        // speed is unboxed to float, so a null speed throws a NullPointerException.
        super(4.0F, speed, toolMaterial, ListToSet(ForgeRegistries.BLOCKS.getValues()));
    }

    /**
     * Copies into a HashSet, so duplicates collapse to one and order is lost; an empty list gives
     * an empty set.
     */
    public static Set<Block> ListToSet(List<Block> list) {
        Set<Block> tmp = Sets.newHashSet();
        for(Block block : list) {
            tmp.add(block);
        }
        return tmp;
    }

    @Override
    public float func_150893_a(final ItemStack stack, final IBlockState state) {
        // The state is ignored, so every block mines at double the value; for example, 26 gives
        // 52.
        return this.field_77864_a * 2;
    }

    @Override
    public boolean func_77644_a(final ItemStack stack, final EntityLivingBase target, final EntityLivingBase attacker) {
        // 60% chance to lose durability per hit
        if (field_77697_d.nextDouble() <= 0.6) {
            // nextDouble returns a value in [0, 1), so the test passes about 60 percent of the
            // time, and each pass costs the stack one point.
            stack.func_77972_a(1, attacker);
        }
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment enchantment) {
        // An enchantment is allowed at the table when its type accepts any one of the four vanilla
        // items named here.
        return enchantment.field_77351_y.func_77557_a(Items.field_151048_u) || enchantment.field_77351_y.func_77557_a(Items.field_151046_w) || enchantment.field_77351_y.func_77557_a(Items.field_151047_v) || enchantment.field_77351_y.func_77557_a(Items.field_151056_x);
    }

    @Override
    public boolean canHarvestBlock(final IBlockState state, final ItemStack stack) {
        // True for every block state, regardless of the material's harvest level.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
