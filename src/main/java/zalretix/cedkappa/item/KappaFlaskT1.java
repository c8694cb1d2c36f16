/*
 * Flask with up to three charges, each use restoring all missing health, adding a potion effect if
 * the player lacks it, and spending one charge. The update pass first scans the player's
 * inventory: carrying more than one IKappaFlask empties the flasks it finds and marks the item
 * useless, which switches the tooltip. On the server, the update then rebuilds a MultiCooldown
 * from NBT, adds a charge when a timer reports done, keeps a timer running while charges are
 * short, and writes the timers back. The display name and tooltip show the shortest running timer
 * in seconds.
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

/**
 * Flask with up to MAX_USE charges, kept in item damage, recharging one at a time through
 * MultiCooldown; each stack keeps its cooldown timers in its NBT, where the client reads them too.
 */
public class KappaFlaskT1 extends Item implements IKappaFlask {

    /**
     * Timer length is in ticks: 1200 / 20 shows as 60 seconds at most.
     */
    private static final int MAX_USE = 3;
    private static final int MAX_COOLDOWN = 1200;
    /**
     * NBT key of the int array of per-charge timers, read and written on every server update and
     * use.
     */
    protected static final String KEY_COOLDOWN = "cooldown";

    PropertyInteger CHARGES = PropertyInteger.func_177719_a("charges", 0, MAX_USE);
    /**
     * Held on the item object rather than in a stack, so it reflects whichever update call last
     * ran through it and is read by the tooltip.
     */
    private boolean useless = false;

    public KappaFlaskT1(){
        this.func_77655_b("cedkappa.kappaflaskt1");
        this.setRegistryName("cedkappa:kappaflaskt1");
        this.func_77637_a(KappaMain.TAB);
        this.func_77625_d(1);
    }

    @Override
    public CreativeTabs func_77640_w() {
        return KappaMain.TAB;
    }

    @Override
    public CreativeTabs[] getCreativeTabs() {
        return new CreativeTabs[]{KappaMain.TAB};
    }


    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        // A newly created stack starts at full charges (3).
        stack.func_77964_b(MAX_USE);
        super.func_77622_d(stack, worldIn, playerIn);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The player's main and off-hand inventory lists are scanned together for any
            // IKappaFlask, this class or another.
            List<ItemStack> fullInventory = new ArrayList<>();
            List<ItemStack> flasks = new ArrayList<>();
            fullInventory.addAll(player.field_71071_by.field_70462_a);
            fullInventory.addAll(player.field_71071_by.field_184439_c);
            int flaskCount = 0;
            for (ItemStack slotStack : fullInventory) {
                if(slotStack.func_77973_b() instanceof IKappaFlask) {
                    flasks.add(slotStack);
                    flaskCount++;
                }
                // Checked inside the loop, so as soon as a second flask turns up, both flasks
                // found so far are emptied and the update stops, skipping the cooldown work and
                // the superclass call.
                if(flaskCount > 1){
                    useless = true;
                    for(ItemStack flask : flasks){
                        flask.func_77964_b(0);
                    }
                    return;
                }
            }
        }
        // Reached with at most one flask, or when the holder is not a player.
        useless = false;

        if(!world.field_72995_K) {
            // Timer state exists only in NBT between calls, so every path that changes mCD must
            // write it back, as happens at the return below and at the end.
            MultiCooldown mCD = MultiCooldown.fromSaved(NBTHelper.getIntArray(stack, KEY_COOLDOWN), MAX_USE, MAX_COOLDOWN);

            // A full flask clears all timers, so nothing is shown counting down.
            if (stack.func_77952_i() >= MAX_USE) {
                mCD.reset();
                NBTHelper.setIntArray(stack, KEY_COOLDOWN, mCD.getCooldowns());
                return;
            }

            // Timers advance once per update; when getCooldown reports true and charges are short,
            // recharge adds one.
            mCD.update();
            boolean cooldown = mCD.getCooldown();
            if (cooldown) {
                if (stack.func_77952_i() < MAX_USE) {
                    recharge(stack, world, entity);
                }
            }

            if (stack.func_77952_i() <= 0) {
                if(!mCD.isACoolDownRunning()) {
                    mCD.startACooldown();
                }
            }

            // While below three charges, one timer is kept running so charges return one at a
            // time; for example 1 charge: a timer runs, the flask reaches 2, a new timer starts,
            // it reaches 3, and then the reset above clears them.
            if (stack.func_77952_i() < MAX_USE) {
                if(!mCD.isACoolDownRunning()) {
                    mCD.startACooldown();
                }
            }

            NBTHelper.setIntArray(stack, KEY_COOLDOWN, mCD.getCooldowns());
        }
        // The superclass update runs only on paths that did not return early.
        super.func_77663_a(stack, world, entity, itemSlot, isSelected);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack =  player.func_184586_b(hand);
        // Off-hand use fails; healing is done only in the server's world.
        if(hand == EnumHand.OFF_HAND){
            return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
        }
        if(stack.func_77973_b() instanceof IKappaFlask) {
            if(!world.field_72995_K) {
                // Missing health is rounded; max 20 and current 13.4 give 7.
                int missingHealth = Math.round(player.func_110138_aP() - player.func_110143_aJ());//compute the missing health of the player
                if (missingHealth > 0 && stack.func_77952_i() != 0) {//if health is missing
                    if (player instanceof EntityPlayerMP) {
                        KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.FLASK), (EntityPlayerMP) player);
                    }
                    // The whole missing amount is healed for a single charge, however much health
                    // is missing.
                    player.func_70691_i(missingHealth);//heal
                    if (!player.func_70644_a(MobEffects.field_76428_l))
                        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, KappaConfig.regenDuration * 20));
                    stack.func_77964_b(stack.func_77952_i() - 1);
                    // Each use starts another timer even if one is already running, so several
                    // charges can recover at the same time.
                    MultiCooldown mCD = MultiCooldown.fromSaved(NBTHelper.getIntArray(stack, KEY_COOLDOWN), MAX_USE, MAX_COOLDOWN);
                    mCD.startACooldown();
                    NBTHelper.setIntArray(stack, KEY_COOLDOWN, mCD.getCooldowns());
                    return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
                } else {
                    return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
                }
            } else {
                return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
            }
        } else {
            return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
        }
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if(tab == KappaMain.TAB){
            items.add(new ItemStack(this));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_77653_i(ItemStack stack) {
        // The shortest positive timer is shown in seconds, with the integer division done before
        // rounding, so 1199 ticks shows as 59 s. Values of 1200 or more, including the MAX_VALUE
        // returned when no timer runs, show no countdown.
        int cd = getLowestCooldown(stack);
        if(cd > 0 && cd < MAX_COOLDOWN) {
            return  "" + TextFormatting.DARK_PURPLE + I18n.func_135052_a(this.func_77658_a() + ".name") + TextFormatting.GOLD + " Charges : " + stack.func_77952_i() + "/" + MAX_USE + TextFormatting.DARK_GREEN + " - " + Math.round(cd / 20) + "s";
        } else {
            return  "" + TextFormatting.DARK_PURPLE + I18n.func_135052_a(this.func_77658_a() + ".name") + TextFormatting.GOLD + " Charges : " + stack.func_77952_i() + "/" + MAX_USE;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        int min = getLowestCooldown(stack);
        // The useless flag picks between the normal text and the ".tooltip.broken" text; in the
        // normal text "$1" is replaced with regenDuration.
        if(!useless) {
            if (min > 0 && min < MAX_COOLDOWN) {
                tooltip.add("§2Next charge available in " + Math.round(min / 20) + " s");
            }
            String[] tooltipArray = TextHelper.ParseTextToArrayString(I18n.func_135052_a(stack.func_77977_a() + ".tooltip").replace("$1", String.valueOf(KappaConfig.regenDuration)));
            for (String t : tooltipArray) {
                tooltip.add(t);
            }
        }
        if(useless){
            String[] tooltipBrokenArray = TextHelper.ParseTextToArrayString(I18n.func_135052_a(stack.func_77977_a() + ".tooltip.broken"));
            for (String t : tooltipBrokenArray) {
                tooltip.add(t);
            }
        }
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The damage value stores charges, so the durability bar is hidden.
        return false;
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Always false, so charge changes made every update never replay the equip animation.
        return false;
    }

    private void recharge(ItemStack stack, World world, Entity entity) {
        // Adds at most one charge; the REFILL sound message goes to a server-side player even when
        // the flask is already full.
        if(stack.func_77952_i() < MAX_USE) {
            stack.func_77964_b(stack.func_77952_i() + 1);
        }
        if(entity instanceof EntityPlayerMP)
            KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.REFILL), (EntityPlayerMP) entity);
    }

    /**
     * Zero and negative entries are skipped; with no positive entry, or an empty array, the result
     * is Integer.MAX_VALUE.
     */
    public static int getLowestCooldown(ItemStack stack){
        int[] cd = NBTHelper.getIntArray(stack, KEY_COOLDOWN);
        int min = Integer.MAX_VALUE;
        for(int cooldown: cd){
            min = Math.min(min, cooldown > 0 ? cooldown : Integer.MAX_VALUE);
        }
        return min;
    }

    /**
     * Same minimum as a fraction of 1200, clamped to 0–1; 600 gives 0.5, and no running timer
     * gives MAX_VALUE / 1200, clamped to 1.
     */
    public static float getLowestCooldownPercent(ItemStack stack){
        int[] cd = NBTHelper.getIntArray(stack, KEY_COOLDOWN);
        int min = Integer.MAX_VALUE;
        for(int cooldown: cd){
            min = Math.min(min, cooldown > 0 ? cooldown : Integer.MAX_VALUE);
        }
        return MathHelper.func_76131_a(min /  (float) MAX_COOLDOWN, 0F, 1F);
    }
}
