/*
 * Gives hits a bleeding potion effect from PotionRegistry lasting 100 ticks, then lets the parent
 * handle the hit. canApplyCustom allows the trait only on tools whose base-material strings all
 * equal kappa, ignoring case.
 */
package zalretix.cedkappa.tc.modifiers;

import zalretix.cedkappa.potion.PotionRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.potion.PotionEffect;

import slimeknights.tconstruct.library.modifiers.ProjectileModifierTrait;
import slimeknights.tconstruct.library.utils.TagUtil;

public class BleedingTrait extends ProjectileModifierTrait
{

	public static final BleedingTrait bleedingTrait = new BleedingTrait();

	public BleedingTrait()
	{
		super("Bleeding", 0x610B0B, 1, 0);
	}

	@Override
	public void onHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, boolean isCritical)
	{

		if (player instanceof EntityPlayer)
		{
			// From a player, the effect is applied only while func_70644_a is false for the
			// bleeding potion, so repeat hits do not reapply it; setAttacker is called on the
			// registry's shared potion first.
			if (!target.func_70644_a(PotionRegistry.potionBleeding))
			{
				target.func_70690_d(new PotionEffect(PotionRegistry.potionBleeding.setAttacker((EntityPlayer) player), 100));
			}
		}
		else
		{
			// Non-player attackers apply the effect on every hit, with no check and no attacker
			// set.
			target.func_70690_d(new PotionEffect(PotionRegistry.potionBleeding, 100));
		}

		super.onHit(tool, player, target, damage, isCritical);

	}

	@Override
	public boolean canApplyCustom(ItemStack stack)
	{
		boolean isFullKappa = true;

		NBTTagList materials = TagUtil.getBaseMaterialsTagList(stack);

		for (NBTBase nbt : materials)
		{
			if (nbt instanceof NBTTagString)
			{
				if (((NBTTagString) nbt).func_150285_a_().equalsIgnoreCase("kappa") == false)
				{
					isFullKappa = false;
				}
			}
		}

		return isFullKappa;
	}

}
