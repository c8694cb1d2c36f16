/*
 * Defines an ItemTool subclass with a remaining-durability tooltip, repair that maps the Kappa
 * materials in KappaTools to the Kappa ingot, and a crafting hook. The hook adds a random
 * enchantment when the crafter's name equals a fixed string. Instance repair checks pass through
 * the private getRepairStack, which forwards this tool's own material to the public static version
 * so other code can reuse the mapping.
 */
package zalretix.cedkappa.item.tool;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.api.Utils;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KappaTool extends ItemTool {

    public KappaTool(float attack, float speed, Item.ToolMaterial toolMaterial, Set<Block> effectiveBlocksIn) {
        super(attack, speed, toolMaterial, effectiveBlocksIn);
        this.func_77637_a(KappaMain.TAB);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
        tooltip.add("HP : " + (stack.func_77958_k() - stack.func_77952_i()));
    }

    @Override
    public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
        // The ingot is matched first, and the superclass is asked only on a mismatch; the ternary
        // acts like ||.
        return Utils.compareStacks(this.getRepairStack(), repair) ? true : super.func_82789_a(toRepair, repair);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        // A specific player gets a random enchantment on crafting
        if ("SamplePlayer".equals(playerIn.func_70005_c_())) {
            Random rnd = new Random();
            // The enchantment comes from field_77697_d and its level, 1 to 10, from a separate new
            // Random; super runs afterwards for every player.
            stack.func_77966_a(Enchantment.field_185264_b.func_186801_a(field_77697_d), rnd.nextInt(10) + 1);
        }
        super.func_77622_d(stack, worldIn, playerIn);
    }

    private ItemStack getRepairStack() {
        return getRepairStack(this.field_77862_b);
    }

    public static ItemStack getRepairStack(final Item.ToolMaterial material) {
        // Kappa materials are repaired with Kappa ingots
        if(material == KappaTools.toolKappa || material == KappaTools.toolKappaPaxel) {
            return new ItemStack(CommonProxy.kappaIngot, 1, 0);
        }
        return material.getRepairItemStack();
    }
}
