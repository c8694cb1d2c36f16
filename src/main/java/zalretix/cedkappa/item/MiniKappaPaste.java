/*
 * Defines a crafting item whose only behaviour is a client-side tooltip. Lines are added only when
 * the mod with id tconstruct is loaded; otherwise the tooltip list is left as it was passed in.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MiniKappaPaste extends Item
{
	public MiniKappaPaste()
	{
		super();
		func_77655_b("cedkappa.miniKappaPaste");
		setRegistryName("cedkappa:miniKappaPaste");
		func_77637_a(KappaMain.TAB);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		if(Loader.isModLoaded("tconstruct"))
		{
			// The localized text under the item's key plus ".tooltip.tconstruct" becomes an array
			// through TextHelper, and each entry is added as its own line in order.
			String[] tooltipArrayTC = TextHelper.ParseTextToArrayString(I18n.func_135052_a(this.func_77658_a() + ".tooltip.tconstruct"));
			for(String t : tooltipArrayTC)
			{
				tooltip.add(t);
			}
		}
	}	
}
