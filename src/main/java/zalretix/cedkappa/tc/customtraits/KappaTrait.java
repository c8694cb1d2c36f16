package zalretix.cedkappa.tc.customtraits;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.network.KappaClientMessage;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.traits.AbstractTrait;

/**
 * Trait that, on a player's hit, may raise the damage by 20% and broadcast particle messages
 * around the target.
 */
public class KappaTrait extends AbstractTrait
{
	public static final KappaTrait kappatrait = new KappaTrait();
	
	public KappaTrait()
	{
		super("kappatrait", 0xFF0000);
	}
	
	@Override
	public float damage(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, float newDamage, boolean isCritical)
	{
		// Hits from anything that is not a player are skipped entirely, and the parent damage is
		// not called for them.
		if (!(player instanceof EntityPlayer))
		{
			return newDamage;
		}

		// Zero-damage hits and targets for which the check is true are skipped, and the parent
		// damage is not called for them either.
		if (damage != 0 && !target.func_190530_aW())
		{
			// 30% chance per hit. A 10.0 hit becomes 12.0 before being passed to the parent, whose
			// result is the damage dealt.
			if (Modifier.random.nextDouble() < 0.3)
			{
			isCritical = true;
			newDamage = newDamage * 1.2F;
			// spawn particles around the target on every client in its dimension
			for(int i = 0; i < 5; i++) {
			// Each position is a random point in a box two widths wide, centred on the target, and
			// 0.5 to 0.5 plus the height above its base.
			KappaMain.network.sendToDimension(new KappaClientMessage(0, target.field_70165_t + (Modifier.random.nextFloat()*target.field_70130_N*2)-target.field_70130_N, target.field_70163_u+0.5+(Modifier.random.nextFloat()*target.field_70131_O), target.field_70161_v+(Modifier.random.nextFloat()*target.field_70130_N*2)-target.field_70130_N), target.field_71093_bK);
			}
			}
			return super.damage(tool, player, target, damage, newDamage, isCritical);
		}
		return newDamage;
	}	
}
