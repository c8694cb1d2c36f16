/*
 * Implements a stackable consumable that works on the server from either hand. Each use sends an
 * eating sound message, applies four 6000-tick effects, heals all missing health, calls
 * func_75122_a on the player's func_71024_bL, and removes one item. It has EPIC rarity and a fixed
 * tooltip naming the four effects.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.network.KappaClientMessage;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TacticalCombatBurger extends Item
{

	public TacticalCombatBurger()
	{
		super();
		func_77655_b("cedkappa.tcb");
		setRegistryName("cedkappa:tcb");
		func_77637_a(KappaMain.TAB);
		func_77625_d(64);
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// Client-side use does nothing here but still returns SUCCESS below.
		if(!world.field_72995_K && player != null)
		{
			if(player instanceof EntityPlayerMP)
				KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.EAT), (EntityPlayerMP)player);
			// Amplifiers start at zero, so 2 and 1 appear as III and II, matching the tooltip;
			// 6000 ticks are five minutes at 20 ticks a second.
			player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 6000, 2));
			player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 6000));
			player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 6000, 2));
			player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 6000, 1));
			// Heals by the gap between maximum and current health, leaving the player at full
			// health.
			player.func_70691_i(player.func_110138_aP() - player.func_110143_aJ());
			player.func_71024_bL().func_75122_a(10, 20f);
			// Shrinks the held stack by one after all effects are applied.
			player.func_184586_b(hand).func_190920_e(player.func_184586_b(hand).func_190916_E() - 1);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.EPIC;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		tooltip.add(TextFormatting.DARK_GREEN + "Absorption III");
		tooltip.add(TextFormatting.DARK_GREEN + "Regeneration");
		tooltip.add(TextFormatting.DARK_GREEN + "Resistance III");
		tooltip.add(TextFormatting.DARK_GREEN + "Strength II");
	}	
}
