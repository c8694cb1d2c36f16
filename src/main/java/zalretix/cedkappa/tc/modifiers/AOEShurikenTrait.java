/*
 * Adds a shuriken trait that throws a spread of extra shurikens whenever one is launched. onLaunch
 * lets the parent run first. It then acts only where world.field_72995_K is false, only for an
 * EntityShuriken, and only when the stack from func_184614_ca passes the Shuriken check. In that
 * case it builds four extra projectiles through getProjectile and spawns them with motion of its
 * own. canApplyCustom limits the trait to tools whose base-material strings all equal kappa,
 * ignoring case.
 */
package zalretix.cedkappa.tc.modifiers;

import zalretix.cedkappa.tc.modifiers.entity.EntityAOEProjectileBase;
import zalretix.cedkappa.tc.modifiers.entity.EntityAOEShuriken;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.entity.EntityProjectileBase;
import slimeknights.tconstruct.library.modifiers.ProjectileModifierTrait;
import slimeknights.tconstruct.library.tools.ProjectileNBT;
import slimeknights.tconstruct.library.utils.TagUtil;
import slimeknights.tconstruct.library.utils.ToolHelper;
import slimeknights.tconstruct.tools.common.entity.EntityShuriken;
import slimeknights.tconstruct.tools.ranged.item.Shuriken;

public class AOEShurikenTrait extends ProjectileModifierTrait
{
	public static final AOEShurikenTrait aoeShurikenTrait = new AOEShurikenTrait();

	public AOEShurikenTrait()
	{
		super("AOE", 0x01DF01, 1, 0);
	}

	@Override
	public void onLaunch(EntityProjectileBase projectile, World world, EntityLivingBase shooter)
	{
		super.onLaunch(projectile, world, shooter);

		ItemStack stack = shooter.func_184614_ca();

		if (!world.field_72995_K && projectile instanceof EntityShuriken && stack.func_77973_b() instanceof Shuriken)
		{
			// throw extra shurikens fanned out around the shooter's yaw
			for (int i = -20; i <= 20; i += 10)
			{
				// i steps through -20, -10, 0, 10 and 20 and 0 is skipped, giving four extra
				// shurikens offset by 10 and 20 to either side.
				if (i == 0)
				{
					continue;
				}

				float dirX = -MathHelper.func_76126_a((shooter.field_70177_z - i) * 0.017453292F) * MathHelper.func_76134_b(shooter.field_70125_A * 0.017453292F);
				float dirY = -MathHelper.func_76126_a(shooter.field_70125_A * 0.017453292F);
				float dirZ = MathHelper.func_76134_b((shooter.field_70177_z - i) * 0.017453292F) * MathHelper.func_76134_b(shooter.field_70125_A * 0.017453292F);
				// Dividing by the length makes the direction a unit vector, so after scaling by
				// 2.1 every extra shuriken starts with speed 2.1.
				float length = MathHelper.func_76129_c(dirX * dirX + dirY * dirY + dirZ * dirZ);

				dirX /= length;
				dirY /= length;
				dirZ /= length;

				double x = 2.1 * dirX;
				double y = 2.1 * dirY;
				double z = 2.1 * dirZ;

				// The motion fields set below override whatever the new projectile received from
				// its constructor.
				EntityAOEProjectileBase extraShuriken = this.getProjectile(stack, stack, world, (EntityPlayer) shooter, 2.1F, 0, 1.0F, true);

				extraShuriken.field_70159_w = x;
				extraShuriken.field_70181_x = y;
				extraShuriken.field_70179_y = z;
				world.func_72838_d(extraShuriken);

			}
		}

	}

	@Override
	public void onHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damage, boolean isCritical)
	{
		super.onHit(tool, player, target, damage, isCritical);
	}

	@Override
	public boolean canApplyCustom(ItemStack stack)
	{
		boolean isFullKappa = true;

		NBTTagList materials = TagUtil.getBaseMaterialsTagList(stack);

		// Only string entries are compared and any other entry type is ignored; an empty material
		// list leaves the result true.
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

	public EntityAOEProjectileBase getProjectile(ItemStack ammo, ItemStack bow, World world, EntityPlayer player, float baseSpeed, float inaccuracy, float speed, boolean noProjectile)
	{
		// Inaccuracy is scaled by the ammo's accuracy, so the 0 passed from onLaunch stays 0.
		inaccuracy *= ProjectileNBT.from(ammo).accuracy;
		return new EntityAOEShuriken(world, player, baseSpeed, inaccuracy, ammo.func_77946_l(), bow);
	}

	protected ItemStack getProjectileStack(ItemStack bow, World world, EntityPlayer player, boolean ammo)
	{

		// Works on the result of func_77946_l rather than on bow, and func_190920_e(1) and
		// ToolHelper.unbreakTool are then applied to that result.
		ItemStack reference = bow.func_77946_l();
		reference.func_190920_e(1);
		ToolHelper.unbreakTool(reference);

		return reference;
	}

}
