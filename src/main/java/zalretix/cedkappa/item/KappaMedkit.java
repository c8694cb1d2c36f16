/*
 * Implements a stackable single-use medkit that works only on the server from the main hand. When
 * Utils.chanceByPercentage(medkitPoisonPercentage) returns false it heals and plays the medkit
 * sound; when true it applies a configured poison effect, plays the poison sound and sends a red
 * chat warning. Either way one item is removed from the held stack.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.api.Utils;
import zalretix.cedkappa.config.KappaConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class KappaMedkit extends Item
{
	public KappaMedkit()
	{
		super();
		func_77655_b("cedkappa.kappamedkit");
		setRegistryName("cedkappa:kappamedkit");
		func_77637_a(KappaMain.TAB);
		func_77625_d(16);
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// Client side and off-hand use change nothing yet still return SUCCESS.
		if(!world.field_72995_K && hand == EnumHand.MAIN_HAND && player != null)
		{
			if(!Utils.chanceByPercentage(KappaConfig.medkitPoisonPercentage))
			{
				float amount = KappaConfig.medkitHealAmount;
				// A configured amount of exactly zero means a full heal: max 20 and current 8 give
				// 12.
				if(amount == 0f)
					amount = player.func_110138_aP() - player.func_110143_aJ(); // fully heal

				ResourceLocation location = new ResourceLocation("cedkappa", "medkit");
				SoundEvent event = new SoundEvent(location);
				// Played by the server's world at the user, so the players near them hear it.
				world.func_184133_a(null, player.func_180425_c(), event, SoundCategory.PLAYERS, 100f, 1f);

				player.func_70691_i(amount);
			}
			else
			{
				// The config level is one-based while amplifiers start at zero, so level 2 becomes
				// amplifier 1; seconds times 20 give ticks.
				player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, KappaConfig.medkitPoisonDuration * 20, KappaConfig.medkitPoisonLevel - 1));

				ResourceLocation location = new ResourceLocation("cedkappa", "poison");
				SoundEvent event = new SoundEvent(location);
				world.func_184133_a(null, player.func_180425_c(), event, SoundCategory.PLAYERS, 100f, 1f);

				ChatHelper.Say(player, I18n.func_74838_a("item.cedkappa.kappamedkit.name") + " was outdated and poisoned you", TextFormatting.DARK_RED);
			}
			// Runs after either outcome, shrinking the held stack by one.
			player.func_184586_b(hand).func_190920_e(player.func_184586_b(hand).func_190916_E() - 1);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
}
