/*
 * Toggleable item that keeps potion stacks in an NBT list named "Items" and, on the server,
 * applies the first stored potion to its holder when that would add or raise an effect.
 * Right-click opens the FATTY_LIQUID_ID screen on the server unless the player is sneaking; on the
 * client, a sneaking click only plays a sound chosen by the func_77952_i value. While that value
 * is 1, func_77663_a tries injectLiquid and resets the value to 0 once no potion remains.
 * injectLiquid is also reached through updateInAlchBag, whose IAlchBagItem interface is declared
 * only when projecte is loaded.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ItemHelper;
import zalretix.cedkappa.api.PotionsHelper;
import zalretix.cedkappa.api.items.ItemToggleable;
import zalretix.cedkappa.gui.KappaGUIHandler;
import zalretix.cedkappa.network.KappaClientMessage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import moze_intel.projecte.api.item.IAlchBagItem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

@Optional.Interface(iface = "moze_intel.projecte.api.item.IAlchBagItem", modid = "projecte")
public class ItemFattyLiquidInjector extends ItemToggleable implements IAlchBagItem
{
	public ItemFattyLiquidInjector(String name, CreativeTabs tab)
	{
		super(name, tab);
	}

	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		if (!world.field_72995_K)
		{
			if (!player.func_70093_af())
			{
				// The hand travels as the x argument (0 for main hand, 1 for off hand), matching
				// what KappaGUIHandler reads; y and z are sent as -1.
				player.openGui(KappaMain.instance, KappaGUIHandler.FATTY_LIQUID_ID, world, hand == EnumHand.MAIN_HAND ? 0 : 1, -1, -1);
			}
		}
		else if (player.func_70093_af())
		{
			// A func_77952_i value of 1 picks the first sound; otherwise a sound plays only if a
			// potion is stored.
			if (stack.func_77952_i() == 1)
			{
				player.func_184185_a(SoundEvents.field_191241_J, 1, 1);
			}
			else if (hasPotion(stack))
			{
				player.func_184185_a(SoundEvents.field_187615_H, 1, 1);
			}
		}
		// SUCCESS is returned on both sides, whichever branch ran.
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld)
	{
		// Works only on the server side and only for players; other entities carrying the stack
		// are ignored.
		if (world.field_72995_K) return;
		if (!(entity instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) entity;
		if(stack.func_77952_i() == 1 && injectLiquid(world, stack, entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP), player))
		{
			// After a successful injection, func_75142_b is called on the player's field_71069_bz
			// and a DRIP message is sent to the client when the player is an EntityPlayerMP.
			player.field_71069_bz.func_75142_b();
			if(player instanceof EntityPlayerMP)
			{
				KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.DRIP), (EntityPlayerMP)player);
			}
		}
		// Once the stored potion is gone, the func_77952_i value is reset to 0, so later calls
		// skip injection.
		if (!hasPotion(stack)) stack.func_77964_b(0);
	}

	/**
	 * Scans the first stored potion's effects and injects on the first effect that is absent from
	 * the player, accepted by func_70687_e and has a positive func_76459_b, or that is present at
	 * a lower func_76458_c. Each injection applies the whole potion through PotionsHelper, lowers
	 * the stored count once and stops the scan. For example, if the first effect is already active
	 * at the same level and the second is absent, the second effect triggers the injection.
	 */
	private static boolean injectLiquid(World world, ItemStack injector, IItemHandler inv, EntityPlayer player)
	{
		if (hasPotion(injector))
		{
			ItemStack potion = getPotionStack(injector);
			if (potion != ItemStack.field_190927_a)
			{
				List<PotionEffect> effects = PotionUtils.func_185189_a(potion);

				for (PotionEffect e: effects)
				{
					if(!player.func_70644_a(e.func_188419_a()) && player.func_70687_e(e) && e.func_76459_b() > 0)
					{
						PotionsHelper.applyPotionEffect(potion, world, player);
						decrPotionStackCount(injector);
						return true;
					}
					else
					{
						PotionEffect pe = player.func_70660_b(e.func_188419_a());
						// Otherwise injects only if the player has the effect and the stored
						// amplifier is higher than the active one.
						if (pe != null && e.func_76458_c() > pe.func_76458_c())
						{
							PotionsHelper.applyPotionEffect(potion, world, player);
							decrPotionStackCount(injector);
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Rebuilds new ItemStacks from every compound (tag type 10) in "Items"; each caller re-parses
	 * the list every time it asks for index 0.
	 */
	private static List<ItemStack> getItemslist(ItemStack stack)
	{
		List<ItemStack> result = new ArrayList<>();
		NBTTagList list = ItemHelper.getOrCreateCompound(stack).func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			result.add(new ItemStack(list.func_150305_b(i)));
		}
		return result;
	}

	/**
	 * Writes Count minus one back as a byte into every entry of the list, so a Count of 3 becomes
	 * 2.
	 */
	private static void decrPotionStackCount(ItemStack stack)
	{
		NBTTagList list = ItemHelper.getOrCreateCompound(stack).func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			ItemStack t = new ItemStack(list.func_150305_b(i));
			list.func_150305_b(i).func_74774_a("Count", (byte) (t.func_190916_E() - 1));
		}
	}

	/**
	 * Returns ItemStack.field_190927_a when the list is empty, which injectLiquid compares by
	 * reference.
	 */
	public static ItemStack getPotionStack(ItemStack stack)
	{
		if (getItemslist(stack).size() > 0)
		{
			return getItemslist(stack).get(0);
		}
		return ItemStack.field_190927_a;
	}

	public static boolean hasPotion(ItemStack stack)
	{
		// True only when a first entry exists, is not the field_190927_a instance and holds an
		// item other than Items.field_190931_a.
		return (getItemslist(stack).size() > 0 && getItemslist(stack).get(0) != ItemStack.field_190927_a && getItemslist(stack).get(0).func_77973_b() != Items.field_190931_a);
	}

	@Override
	public boolean canBeTurnedOn(ItemStack stack) {
		// A stack with no stored potion cannot be switched on.
		return hasPotion(stack);
	}

	public static int getPotionColor(ItemStack stack)
	{
		// Returns -1 when the func_77952_i value is 0 or the list is empty; otherwise returns the
		// colour PotionUtils gives for the first stored stack.
		if (stack.func_77952_i() == 0)
		{
			return -1;
		}
		else if (getItemslist(stack).size() > 0)
		{
			return PotionUtils.func_190932_c(getItemslist(stack).get(0));
		}
		return -1;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.UNCOMMON;
	}

	@Optional.Method(modid = "projecte")
	@Override
	public boolean updateInAlchBag(IItemHandler inv, EntityPlayer player, ItemStack stack)
	{
		// Short-circuits on the client, so injectLiquid runs only when the player's world is
		// server-side.
		return !player.func_130014_f_().field_72995_K && injectLiquid(player.func_130014_f_(), stack, inv, player);
	}

	@Override
	public void setInfoHead(ItemStack stack, World worldIn, List<String> tooltip)
	{
		tooltip.add(TextFormatting.DARK_GREEN + "Auto Inject Potions");
		// The fill hint is shown only while isOn reports false.
		if(!isOn(stack))
		{
			tooltip.add(TextFormatting.GOLD + "Open to fill up");
		}
	}

	@Override
	public void setInfoFoot(ItemStack stack, World worldIn, List<String> tooltip)
	{
		List<ItemStack> itemsList = getItemslist(stack);
		if(itemsList.size() > 0 )
		{
			// Shows the first entry's count, then PotionUtils adds that stack's effect lines.
			tooltip.add(TextFormatting.BLUE + "Potion in : " + TextFormatting.GRAY + " (" + getPotionStack(stack).func_190916_E() +")");
			PotionUtils.func_185182_a(getPotionStack(stack), tooltip, 1.0F);
		}
	}
}
