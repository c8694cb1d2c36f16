/*
 * Implements an unstable ingot that a non-creative player may only hold while the open container's
 * text names the workbench container. Crafting it on the server spawns an EntityExplosive ten
 * blocks below the player and plays a sound. Any later server tick outside a workbench, or
 * dropping it, unlocks chat, calls Utils.ExplodeAndKill on the player and marks this item class
 * and the spawned entity's class for removal through EventHandler. The ee field links each
 * crafting to the entity that these later steps remove.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.api.TextHelper;
import zalretix.cedkappa.api.Utils;
import zalretix.cedkappa.entity.EntityExplosive;
import zalretix.cedkappa.events.EventHandler;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class UnsettledIngot extends Item
{
	/**
	 * Set only by func_77622_d and overwritten by each crafting; as a field of the item rather
	 * than the stack, it holds the last spawned entity and stays null until the first crafting.
	 */
	public EntityExplosive ee;
	
	public UnsettledIngot()
	{
		super();
		func_77655_b("cedkappa.unsettledIngot");
		setRegistryName("cedkappa:unsettledIngot");
		func_77637_a(KappaMain.TAB);
		field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
		// All checks run only on the server side.
		if(world.field_72995_K)
			return;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			if(player.func_184812_l_())
				return;
			// The ingot is only safe while a crafting table is open
			if((player.field_71070_bA.toString().toLowerCase().contains("net.minecraft.inventory.containerworkbench")))
				return;
			{
				// Empties the stack first, then explodes the player and queues removals; the
				// entity is also removed at once through func_70106_y when present.
				stack.func_190920_e(0);
				ChatHelper.Unlock();
				Utils.ExplodeAndKill(player);
				EventHandler.markEntityForRemoval(world, this.getClass());
				if(ee != null)
				{
					EventHandler.markEntityForRemoval(world, ee.getClass());
					ee.func_70106_y();
				}
			}
		}
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
		if(world.field_72995_K)
			return;
		if(player != null)
		{
			ee = new EntityExplosive(world, this, player);
			// Same x and z as the player, but ten blocks lower on y.
			ee.func_70107_b(player.field_70165_t, player.field_70163_u - 10, player.field_70161_v);
			world.func_72838_d(ee);
			world.func_184133_a(null, player.func_180425_c(), SoundEvents.field_187904_gd, SoundCategory.AMBIENT, 100.0F, 1.0F);
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		String[] tooltipArray = TextHelper.ParseTextToArrayString(I18n.func_135052_a(this.func_77658_a() + ".tooltip"));
		for(String t : tooltipArray) 
		{
			tooltip.add(t);
		}
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.EPIC;
	}
	
	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
	{
		if(player.func_184812_l_())
			return true;
		ChatHelper.Unlock();
		Utils.ExplodeAndKill(player);
		if(ee != null)
		{
			ee.func_70106_y();
			EventHandler.markEntityForRemoval(player.field_70170_p, ee.getClass());
		}
		EventHandler.markEntityForRemoval(player.field_70170_p, this.getClass());
		return true;
	}
}
