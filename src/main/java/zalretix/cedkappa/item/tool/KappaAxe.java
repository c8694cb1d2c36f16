/*
 * Defines an axe whose attack damage and speed come from lookup maps keyed by material. It digs
 * faster on axe-effective blocks, shows remaining durability, and reuses KappaToolBase's static
 * repair mapping.
 */
package zalretix.cedkappa.item.tool;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.Utils;
import zalretix.cedkappa.item.tool.material.KappaToolsMaterial;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KappaAxe extends ItemAxe {

    public KappaAxe(Item.ToolMaterial tool){
        // Both maps need an entry for the material; a missing key returns null, which throws a
        // NullPointerException when unboxed to float.
        super(tool, KappaToolsMaterial.AXE_DAMAGE.get(tool), KappaToolsMaterial.AXE_SPEED.get(tool));
        this.func_77637_a(KappaMain.TAB);
    }

    @Override
    public float func_150893_a(final ItemStack stack, final IBlockState state) {
        // Effective blocks get field_77864_a times 1.5 (22 becomes 33); any other block gets a
        // flat 1.0.
        return state.func_177230_c().isToolEffective("axe", state) ? this.field_77864_a * 1.5F : 1.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
        // The first value minus the second: 1500 and 200 display "HP : 1300".
        tooltip.add("HP : " + (stack.func_77958_k() - stack.func_77952_i()));
    }

    @Override
    public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
        return Utils.compareStacks(KappaToolBase.getRepairStack(this.field_77862_b), repair) || super.func_82789_a(toRepair, repair);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        // A specific player gets a random enchantment on crafting
        if ("SamplePlayer".equals(playerIn.func_70005_c_())) {
            Random rnd = new Random();
            // field_77697_d picks the enchantment, while a separate new Random picks the level, 1
            // to 10, through nextInt(10) + 1.
            stack.func_77966_a(Enchantment.field_185264_b.func_186801_a(field_77697_d), rnd.nextInt(10) + 1);
        }
        super.func_77622_d(stack, worldIn, playerIn);
    }
}
