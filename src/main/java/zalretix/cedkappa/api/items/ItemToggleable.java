/*
 * Gives items an on/off state kept in the stack's damage value, 1 for on and 0 for off. Subclasses
 * decide when turning on is allowed and supply the tooltip lines placed around a fixed toggle
 * hint, and the display name shows the state.
 */
package zalretix.cedkappa.api.items;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemToggleable extends Item
{
    public String name;

    public ItemToggleable(String name, CreativeTabs tab)
    {
        this.name = name;
        this.func_77655_b("cedkappa." + name);
        this.setRegistryName("cedkappa:" + name);
        this.func_77637_a(tab);
        // A stack size of one keeps each item's state separate.
        field_77777_bU = 1;
    }

    public void toggle(ItemStack stack)
    {
        // Turning off always succeeds; turning on from any value other than 1 needs canBeTurnedOn
        // to agree.
        if(stack.func_77952_i() == 1) stack.func_77964_b(0);
        else if(canBeTurnedOn(stack)) stack.func_77964_b(1);
    }

    public boolean isOn(ItemStack stack)
    {
        return stack.func_77952_i() == 1;
    }

    public abstract boolean canBeTurnedOn(ItemStack stack);

    public abstract void setInfoHead(ItemStack stack, World worldIn, List<String> tooltip);

    public abstract void setInfoFoot(ItemStack stack, World worldIn, List<String> tooltip);

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The hint line always sits between the subclass's head and foot lines.
        setInfoHead(stack, worldIn, tooltip);
        tooltip.add(TextFormatting.AQUA + "Right Click on it to toggle ON/OFF");
        setInfoFoot(stack, worldIn, tooltip);
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
        // Damage 0 shows (OFF), and every other value shows (ON).
        if(stack.func_77952_i() == 0) return func_77613_e(stack).field_77937_e + I18n.func_135052_a("item.cedkappa." + name + ".name") + TextFormatting.DARK_RED + " (OFF)";
        else return func_77613_e(stack).field_77937_e + I18n.func_135052_a("item.cedkappa." + name + ".name") + TextFormatting.GREEN+ " (ON)";
    }
}
