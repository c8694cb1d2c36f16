/*
 * Item with field_77777_bU set to 1 and a gold display name. It contributes tooltip lines only
 * when tconstruct is loaded.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.TextHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBleedingModifier extends Item
{
	public ItemBleedingModifier()
	{
		func_77655_b("cedkappa.item_bleeding_modifier");
		setRegistryName("cedkappa:item_bleeding_modifier");
		func_77637_a(KappaMain.TAB);
		field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack)
	{
		// Gold formatting is prepended to the translation of the func_77658_a result plus ".name".
		return TextFormatting.GOLD + I18n.func_135052_a(this.func_77658_a() + ".name");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Nothing is added to the tooltip unless tconstruct is loaded.
		if (Loader.isModLoaded("tconstruct"))
		{
			// The translated ".tooltip.tconstruct" text is split by
			// TextHelper.ParseTextToArrayString into one tooltip line per piece.
			String[] tooltipArrayTC = TextHelper.ParseTextToArrayString(I18n.func_135052_a(this.func_77658_a() + ".tooltip.tconstruct"));
			for (String t : tooltipArrayTC)
			{
				tooltip.add(t);
			}
		}
	}
}
