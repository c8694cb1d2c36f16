/*
 * Ranged weapon built on ItemRangeWeaponBase with fixed values 65, 10, 8 and 0.3. Its tooltip
 * header shows level and experience read from NBT.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.api.NBTHelper;
import zalretix.cedkappa.api.items.ItemRangeWeaponBase;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemWeaponTest01 extends ItemRangeWeaponBase
{
	public ItemWeaponTest01(String name, CreativeTabs tab)
	{
		super(name, tab, 65, 10, 8, 0.3);
	}

	@Override
	public void setInfoHead(ItemStack stack, World worldIn, List<String> tooltip)
	{
		// Values are stored as doubles and printed with "%.0f", so a stored 12.6 is shown as 13.
		tooltip.add(TextFormatting.YELLOW + "Level : " + String.format("%.0f",NBTHelper.getDouble(stack,"level")));
		tooltip.add(TextFormatting.DARK_PURPLE + "EXP : " + String.format("%.0f",NBTHelper.getDouble(stack,"exp")) +"/" +String.format("%.0f",NBTHelper.getDouble(stack,"exp_next_level")));
	}
}
