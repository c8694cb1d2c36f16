/*
 * Implements a refillable healing flask that holds up to MAX_USE charges, kept as the value read
 * by func_77952_i and written by func_77964_b, as the "Charges : x/5" display shows. Using it from
 * the main hand heals all missing health rounded to whole points, adds a regeneration effect if
 * none is active, spends one charge and starts a timer. On each server inventory tick a
 * MultiCooldown is rebuilt from the int array under KEY_COOLDOWN, advanced, asked whether a timer
 * is ready (which adds a charge), and written back, so the stack's NBT holds all per-stack timer
 * state. Carrying two IKappaFlask stacks drains them to zero charges.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.NBTHelper;
import zalretix.cedkappa.api.TextHelper;
import zalretix.cedkappa.api.items.MultiCooldown;
import zalretix.cedkappa.api.items.interfaces.IKappaFlask;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.network.KappaClientMessage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KappaFlaskT2 extends Item implements IKappaFlask
{
	/**
	 * Also the charge count a newly created flask gets and the point at which tick clears all
	 * timers.
	 */
	private static final int MAX_USE = 5;	// Maximum of use of the flask
	// TT TO CHANGE COOLDOWN CHECK MULTICOOLDOWN CLASS
	private static final int MAX_COOLDOWN = 1200;	// Maximum Cooldown Ticks

	/**
	 * NBT key of the timer array shared by tick, use and both static getters; each rebuilds a
	 * MultiCooldown from it and stores the result back.
	 */
	protected static final String KEY_COOLDOWN = "cooldown"; // cooldown remaining

	PropertyInteger CHARGES = PropertyInteger.func_177719_a("charges", 0, MAX_USE);
	/**
	 * Lives on the item, not in the stack's NBT, so it is not saved per stack; tick sets it on
	 * whichever side runs, which lets the client tooltip switch to the broken text.
	 */
	private boolean useless = false;

	public KappaFlaskT2()
	{
		super();
		func_77655_b("cedkappa.kappaflaskt2");
		setRegistryName("cedkappa:kappaflaskt2");
		func_77637_a(KappaMain.TAB);
		func_77625_d(1);
	}

	public CreativeTabs func_77640_w()
	{
		return KappaMain.TAB;
	}
	
	public CreativeTabs[] getCreativeTabs()
	{
		return new CreativeTabs[]{KappaMain.TAB};
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
	{
		// A crafted flask starts full, so tick will reset its timers on the next pass.
		stack.func_77964_b(MAX_USE);
		super.func_77622_d(stack, worldIn, playerIn);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) 
	{
		// Check inventory for IKappaFlask, if more than one break them all
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			List<ItemStack> fullInventory = new ArrayList<ItemStack>();
			List<ItemStack> flasks = new ArrayList<ItemStack>();
			
			fullInventory.addAll(player.field_71071_by.field_70462_a); // main inventory
			fullInventory.addAll(player.field_71071_by.field_184439_c);	// off-hand inventory
			// The check sits inside the loop, so the scan stops at the second flask found and only
			// the two flasks collected so far are zeroed.
			int flaskCount = 0;
			for(ItemStack slotStack : fullInventory)
			{
				if(slotStack.func_77973_b() instanceof IKappaFlask)
				{
					flasks.add(slotStack);
					flaskCount++;
				}
				if(flaskCount > 1)
				{
					this.useless = true;
					for(ItemStack flask : flasks)
					{
						flask.func_77964_b(0);
					}
					// Returning here skips the timer update and the base call for this tick.
					return;
				}
			}
		}
		// Reached only when the holder is not a player or fewer than two flasks were found.
		useless = false;

		if(!world.field_72995_K)
		{
			// Each stack keeps its own timers in its NBT.
			MultiCooldown mCD = MultiCooldown.fromSaved(NBTHelper.getIntArray(stack, KEY_COOLDOWN), MAX_USE, MAX_COOLDOWN);
			// if stack have more charge than max charge, we reset cooldown and put cooldown as 0.
			if(stack.func_77952_i() >= MAX_USE)
			{
				mCD.reset();
				NBTHelper.setIntArray(stack, KEY_COOLDOWN, mCD.getCooldowns());
				return;
			}

			// Example: at 3 of 5 charges, a finished timer makes recharge give 4; since 4 is still
			// below 5 and no timer runs, a new one is started below.
			mCD.update();
			boolean cooldown = mCD.getCooldown();	// check cooldowns and return if one is ready
			if(cooldown && stack.func_77952_i() < MAX_USE)	// check stack tag and check if stack is less then full charge, if so, recharge
			{
				this.recharge(stack, world, entity);
			}
			if(stack.func_77952_i() <= 0 && !mCD.isACoolDownRunning())	// if stack have no more charge and no cooldown started, start one
			{
				mCD.startACooldown();
			}
			// if stack is missing charges and no cooldown is running, start one
			if(stack.func_77952_i() < MAX_USE && !mCD.isACoolDownRunning())
				mCD.startACooldown();
			NBTHelper.setIntArray(stack, KEY_COOLDOWN, mCD.getCooldowns());	// updating lastCoolDown
		}
		
		super.func_77663_a(stack, world, entity, itemSlot, isSelected);
	}
	
	/**
	 * Only the server, main-hand path heals; off-hand use returns FAIL, while full health or zero
	 * charges returns PASS without spending anything.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if(hand == EnumHand.OFF_HAND)
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, player.func_184586_b(hand));
		if(!(stack.func_77973_b() instanceof IKappaFlask) || world.field_72995_K)
			return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
		// Missing health is rounded to whole points: max 20 and current 13.4 leave 6.6, which
		// becomes 7.
		int missingHealth = Math.round(player.func_110138_aP() - player.func_110143_aJ());
		if(missingHealth <= 0 || stack.func_77952_i() == 0)
			return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
		
		// Sends a sound message only to a server-side player object.
		if(player instanceof EntityPlayerMP)
			KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.FLASK), (EntityPlayerMP)player);

		player.func_70691_i(missingHealth);
		// An already active effect is left as it is, not renewed; the config value times 20 gives
		// the duration in ticks.
		if(!player.func_70644_a(MobEffects.field_76428_l))
			player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, KappaConfig.regenDuration * 20));
		stack.func_77964_b(stack.func_77952_i() - 1);
		// Timers are reloaded from NBT, since no MultiCooldown is kept between calls.
		MultiCooldown mCD = MultiCooldown.fromSaved(NBTHelper.getIntArray(stack, KEY_COOLDOWN), MAX_USE, MAX_COOLDOWN);
		mCD.startACooldown();
		NBTHelper.setIntArray(stack, KEY_COOLDOWN, mCD.getCooldowns());
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) 
	{
		if(tab == KappaMain.TAB)
		{
			items.add(new ItemStack(this));
		}
	}
	
	/**
	 * The countdown is shown only for a positive timer below MAX_COOLDOWN, which also excludes the
	 * Integer.MAX_VALUE that getLowestCooldown returns when none runs; cd/20 is integer division,
	 * so 1199 ticks shows as 59s.
	 */
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack) 
	{
		int cd = KappaFlaskT2.getLowestCooldown(stack);
		if(cd > 0 && cd < MAX_COOLDOWN)
		{
			return new StringBuilder()
					.append(TextFormatting.DARK_PURPLE) 
					.append(I18n.func_135052_a(this.func_77658_a() + ".name"))
					.append(TextFormatting.GOLD) 
					.append(" Charges : ")
					.append(stack.func_77952_i())
					.append("/")
					.append(MAX_USE)
					.append(TextFormatting.DARK_GREEN) 
					.append(" - ")
					.append(Math.round(cd/20))
					.append("s")
					.toString();
		}
		else
		{
			return new StringBuilder()
					.append(TextFormatting.DARK_PURPLE) 
					.append(I18n.func_135052_a(this.func_77658_a() + ".name"))
					.append(TextFormatting.GOLD) 
					.append(" Charges : ")
					.append(stack.func_77952_i())
					.append("/")
					.append(MAX_USE)
					.toString();
		}
	}

	/**
	 * While useless is clear, the countdown and the localized tooltip with $1 set to the
	 * regeneration seconds are shown; while set, only the broken text is shown.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		int min = KappaFlaskT2.getLowestCooldown(stack);

		if(!useless)
		{
			if(min > 0 && min < MAX_COOLDOWN)
				tooltip.add(TextFormatting.DARK_GREEN + "Next charge available in " + Math.round(min / 20) + " s");
			String[] tooltipArray = TextHelper.ParseTextToArrayString(I18n.func_135052_a(stack.func_77977_a() + ".tooltip").replace("$1", String.valueOf(KappaConfig.regenDuration)));
			for(String t : tooltipArray)
			{
				tooltip.add(t);
			}
		}
		if(useless)
		{
			String[] tooltipBrokenArray = TextHelper.ParseTextToArrayString(I18n.func_135052_a(stack.func_77977_a() + ".tooltip.broken"));
			for(String t : tooltipBrokenArray)
			{
				tooltip.add(t);
			}
		}
	}	
	public boolean showDurabilityBar(ItemStack stack)
    {
        return false;
    }
	
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		return false;
	}

	/**
	 * Called only from tick when a timer reports ready; the cap keeps charges at or below MAX_USE,
	 * but the refill sound is still sent.
	 */
	private void recharge(ItemStack stack, World world, Entity entity)
	{
		if(stack.func_77952_i() < MAX_USE)
			stack.func_77964_b(stack.func_77952_i() + 1);
		if(entity instanceof EntityPlayerMP)
			KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.REFILL), (EntityPlayerMP)entity);
	}

	/**
	 * Zero or negative entries count as idle; {0, 340, 900} gives 340, and an array with no
	 * positive entry gives Integer.MAX_VALUE.
	 */
	public static int getLowestCooldown(ItemStack stack)
	{
		int[] cd = NBTHelper.getIntArray(stack, KappaFlaskT2.KEY_COOLDOWN);
		int min = Integer.MAX_VALUE;
		for(int cooldown : cd)
		{
			min = Math.min(min, cooldown > 0 ? cooldown : Integer.MAX_VALUE);
		}
		return min;
	}
	
	/**
	 * Same minimum as a share of MAX_COOLDOWN, bounded by 0 and 1 through func_76131_a: 300 ticks
	 * gives 0.25.
	 */
	public static float getLowestCooldownPercent(ItemStack stack)
	{
		int[] cd = NBTHelper.getIntArray(stack, KappaFlaskT2.KEY_COOLDOWN);
		int min = Integer.MAX_VALUE;
		for(int cooldown : cd)
		{
			min = Math.min(min, cooldown > 0 ? cooldown : Integer.MAX_VALUE);
		}
		return MathHelper.func_76131_a(min * 1.0f / MAX_COOLDOWN, 0, 1);
	}
}
