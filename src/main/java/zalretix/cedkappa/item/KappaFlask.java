/*
 * Flask whose stack damage value holds 0 to 100 charges, each charge healing one point of health.
 * Charges come from two sources in the inventory update: kills that EventHandler.killedEntities
 * records against the holder's name, and standing on a KappaFlaskCharger block. Using the flask in
 * the main hand spends charges to heal only the missing health. The kill map is shared with the
 * event handler, and entries stay in it until a matching flask update removes them.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.block.KappaFlaskCharger;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.events.EventHandler;
import zalretix.cedkappa.network.KappaClientMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KappaFlask  extends Item {

    public static final PropertyInteger CHARGES = PropertyInteger.func_177719_a("charges", 0 ,100);

    /**
     * A stack size of 1 keeps each flask's charge count in its own stack.
     */
    public KappaFlask(){
        this.func_77655_b("cedkappa.kappaflask");
        this.setRegistryName("cedkappa:kappaflask");
        this.func_77637_a(KappaMain.TAB);
        this.func_77625_d(1);
    }

    /**
     * Both tab methods report only the mod's tab.
     */
    @Override
    public CreativeTabs func_77640_w() {
        return KappaMain.TAB;
    }

    @Override
    public CreativeTabs[] getCreativeTabs() {
        return new CreativeTabs[]{KappaMain.TAB};
    }


    /**
     * Runs for this stack while an entity holds it; only players gain charges here, first from
     * recorded kills and then from a charger block.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, world, entity, itemSlot, isSelected);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Kills are matched by holder name, so every flask the player carries runs this loop;
            // whichever runs first collects the charge. The kills are recorded on the server's
            // thread, so only the server's stacks collect them.
            Set<Entity> entities = world.field_72995_K ? new HashSet<Entity>() : EventHandler.killedEntities.keySet();
            // Matched kills are collected first and removed after the loop, because the loop walks
            // the map's own key set and removing entries during it would break the iteration.
            Set<Entity> entitiesDone = new HashSet<>();
            for (Entity e : entities) {
                if (EventHandler.killedEntities.get(e).func_70005_c_().equals(player.func_70005_c_())) {
                    // Any EntityAnimal counts as a passive kill; every other entity uses the
                    // hostile amount.
                    int charge = e instanceof EntityAnimal ? KappaConfig.chargePerPassiveKill : KappaConfig.chargePerHostileKill;
                    // The total is capped at 100; for example 95 + 10 goes to 100 through the else
                    // branch, as does an exact sum of 100.
                    if (stack.func_77952_i() + charge < 100) {
                        stack.func_77964_b(stack.func_77952_i() + charge);
                    } else {
                        stack.func_77964_b(100);
                    }
                    entitiesDone.add(e);
                }
            }
            for (Entity done : entitiesDone) {
                EventHandler.killedEntities.remove(done);
            }
            int chargeSpeed = KappaConfig.chargingPadSpeed;
            // Only the block below the player's position counts as standing on a charger.
            IBlockState state = world.func_180495_p(player.func_180425_c().func_177977_b());
            if (state.func_177230_c() instanceof KappaFlaskCharger) {
                // Small Gaussian velocities, about ±0.02 per axis, scatter the heart particles.
                double speedX = player.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
                double speedY = player.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
                double speedZ = player.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
                // A chargingPadSpeed of 0 fills the flask to 100 at once; otherwise each call adds
                // chargeSpeed, capped at 100, so 97 + 5 gives 100.
                if (chargeSpeed == 0) {
                    if (stack.func_77952_i() != 100) {
                        // Particles appear only while the charge is actually rising, never when
                        // the flask is already full.
                        world.func_175688_a(EnumParticleTypes.HEART, player.field_70165_t + 0.5, player.field_70163_u + 1.5, player.field_70161_v + 0.5, speedX, speedY, speedZ);
                        stack.func_77964_b(100);
                    }
                } else if (stack.func_77952_i() < 100) {
                    world.func_175688_a(EnumParticleTypes.HEART, player.field_70165_t + 0.5, player.field_70163_u + 1.5, player.field_70161_v + 0.5, speedX, speedY, speedZ);
                    stack.func_77964_b(Math.min(stack.func_77952_i() + chargeSpeed, 100));
                }
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack =  player.func_184586_b(hand);
        // Off-hand use is refused with FAIL.
        if(hand == EnumHand.OFF_HAND){
            return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
        }
        if(stack.func_77973_b() instanceof KappaFlask) {
            // Missing health is rounded; max 20 and current 13.4 give 6.6, which rounds to 7.
            int missingHealth = Math.round(player.func_110138_aP() - player.func_110143_aJ());//compute the misssing health of the player
            // No missing health or an empty flask gives PASS and changes nothing.
            if(missingHealth > 0 && stack.func_77952_i() != 0){//if health is missing
                // With enough charges the heal covers exactly the missing health; 50 charges and 7
                // missing leave 43.
                if(stack.func_77952_i() >= missingHealth){// if the player can be fully healed
                    if (player instanceof EntityPlayerMP) {
                        // The flask sound message is sent only when the player is the server-side
                        // player instance.
                        KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.FLASK), (EntityPlayerMP) player);
                    }
                    player.func_70691_i(missingHealth);//heal
                    stack.func_77964_b(stack.func_77952_i() - missingHealth);
                } else if(stack.func_77952_i() > 0){//if the flask has some charges left
                    if (player instanceof EntityPlayerMP) {
                        KappaMain.network.sendTo(new KappaClientMessage(1, KappaClientMessage.SFX.FLASK), (EntityPlayerMP) player);
                    }
                    player.func_70691_i(stack.func_77952_i());
                    stack.func_77964_b(0);
                }
                return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            } else {
                return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
            }
        } else {
            return new ActionResult(EnumActionResult.PASS, player.func_184586_b(hand));
        }
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // The flask is listed only in the mod's own tab.
        if(tab == KappaMain.TAB){
            items.add(new ItemStack(this));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Shows the raw charge count out of 100.
        tooltip.add("§2Charges : " + stack.func_77952_i() + "/100");
    }
}
