/*
 * Counts kills made with a tool by player attackers and writes the tally into the tool's name.
 * afterHit checks the target after each hit, adds one per kill or KappaConfig.StrangeBossKill for
 * a boss as judged by isABoss, stores the total under "killed" in the tool's tag and then calls
 * setToolName. setToolName keeps a bracketed count after the name and a gold title before it, and
 * that title climbs a fixed ladder of tiers as the count grows.
 */
package zalretix.cedkappa.tc.customtraits;

import zalretix.cedkappa.config.KappaConfig;

import java.util.regex.Pattern;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;

import slimeknights.tconstruct.library.traits.AbstractTrait;
import slimeknights.tconstruct.library.utils.TagUtil;

public class StrangeTrait extends AbstractTrait
{
	public static final StrangeTrait strangetrait = new StrangeTrait();
	
	public StrangeTrait()
	{
		super("strangetrait", 0xCF6A32);
	}
	
	@Override
	public void afterHit(ItemStack tool, EntityLivingBase player, EntityLivingBase target, float damageDealt, boolean wasCritical, boolean wasHit)
	{
		if (!(player instanceof EntityPlayer))
		{
			return;
		}

		// A hit counts as a kill only when func_110143_aJ on the target is zero or below, so hits
		// that leave it standing change nothing.
		if (target.func_110143_aJ() <= 0)
		{
			NBTTagCompound nbt = TagUtil.getTagSafe(tool);
			int killed = nbt.func_74762_e("killed");
			if (!this.isABoss(target))
			{
			killed++;
			}
			else
			{
				// A boss adds KappaConfig.StrangeBossKill at once instead of one; with that value
				// at 20, a count of 8 becomes 28.
				killed = killed + KappaConfig.StrangeBossKill;
			}
			nbt.func_74768_a("killed", killed);
			// The tag goes back on the tool before renaming, and setToolName works only from the
			// passed count and the current name.
			tool.func_77982_d(nbt);
			setToolName(tool, killed);
		} 
	}

		
	private void setToolName(ItemStack tool, int killed) {

		// A bracketed number anywhere in the string from func_82833_r marks the name as already
		// tallied; without one the count is appended instead.
		if (!Pattern.compile("\\[\\d+\\]").matcher(tool.func_82833_r()).find())
		{

			// First tally: "Cleaver" at one kill becomes white "Cleaver" followed by dark red "
			// [1]", before the gold title is added below.
			tool.func_151001_c(TextFormatting.WHITE + tool.func_82833_r() + TextFormatting.DARK_RED
					+ " [" + killed + "]");

		}
		else
		{
			// replaceAll rewrites every bracketed number in the name, so each one ends up showing
			// the new count.
			String newName = Pattern.compile("\\[\\d+\\]").matcher(tool.func_82833_r()).
					replaceAll("[" + killed + "]");
			tool.func_151001_c(newName);
		}

		// A tool with no title yet gets the "Strange " prefix once; it is not doubled on later calls.
		if (!tool.func_82833_r().startsWith(TextFormatting.GOLD.toString()))
		{
			tool.func_151001_c(TextFormatting.GOLD + "Strange "
					+ TextFormatting.WHITE + tool.func_82833_r());
		}
		// Each block only replaces the title of the tier directly below its own, and every block
		// under the count runs in turn. For example, at 11 kills "Strange" becomes "Unremarkable",
		// and a boss kill from 8 to 28 goes on to "Scarcely Lethal".
		if (killed > 10)
		{
			// The match includes the gold colour code, so only the title is swapped and the same
			// word in the white item name after it is left as is.
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Strange", TextFormatting.GOLD + "Unremarkable"));
		}
		if (killed > 25)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Unremarkable", TextFormatting.GOLD + "Scarcely Lethal"));
		}
		if (killed > 45)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Scarcely Lethal", TextFormatting.GOLD + "Mildly Menacing"));
		}
		if (killed > 70)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Mildly Menacing", TextFormatting.GOLD + "Somewhat Threatening"));
		}
		if (killed > 100)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Somewhat Threatening", TextFormatting.GOLD + "Uncharitable"));
		}
		if (killed > 135)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Uncharitable", TextFormatting.GOLD + "Notably Dangerous"));
		}
		if (killed > 175)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Notably Dangerous", TextFormatting.GOLD + "Sufficiently Lethal"));
		}
		if (killed > 225)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Sufficiently Lethal", TextFormatting.GOLD + "Truly Feared"));
		}
		if (killed > 275)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Truly Feared", TextFormatting.GOLD + "Spectacularly Lethal"));
		}
		if (killed > 350)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Spectacularly Lethal", TextFormatting.GOLD + "Gore-Spattered"));
		}
		if (killed > 500)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Gore-Spattered", TextFormatting.GOLD + "Wicked Nasty"));
		}
		if (killed > 750)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Wicked Nasty", TextFormatting.GOLD + "Positively Inhumane"));
		}
		// 999 and 1000 are one apart, so "Totally Ordinary" shows only at exactly 1000 kills; at
		// 1001 the next block replaces it.
		if (killed > 999)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Positively Inhumane", TextFormatting.GOLD + "Totally Ordinary"));
		}
		if (killed > 1000)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Totally Ordinary", TextFormatting.GOLD + "Face-Melting"));
		}
		if (killed > 1500)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Face-Melting", TextFormatting.GOLD + "Rage-Inducing"));
		}
		if (killed > 2500)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Rage-Inducing", TextFormatting.GOLD + "Server-Clearing"));
		}
		if (killed > 5000)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Server-Clearing", TextFormatting.GOLD + "Epic"));
		}
		if (killed > 7500)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Epic", TextFormatting.GOLD + "Legendary"));
		}
		// Legendary holds only from 7501 through 7616 kills.
		if (killed > 7616)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Legendary", TextFormatting.GOLD + "Australian"));
		}
		// This is the top tier: past 8500 the title no longer changes and only the bracketed count
		// keeps rising.
		if (killed > 8500)
		{
			tool.func_151001_c(tool.func_82833_r().replace(TextFormatting.GOLD
					+ "Australian", TextFormatting.GOLD + "Hale's Own"));
		}
	}

	/**
	 * True for EntityDragon and EntityWither, and also for any entity whose func_184222_aU() is
	 * false; only an entity that clears all three checks is an ordinary kill.
	 */
	private boolean isABoss(EntityLivingBase entity)
	{
		if (!(entity instanceof EntityDragon) && !(entity instanceof EntityWither) && entity.func_184222_aU())
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
