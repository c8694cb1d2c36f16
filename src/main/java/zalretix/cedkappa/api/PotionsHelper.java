/*
 * Applies a stack's stored effects to a living entity and returns the stack to keep, and lists
 * those effects as strings. A user who is not a player whose field_75098_d flag is set loses one
 * item. The effects land only when the world's field_72995_K flag is false, and a stack left empty
 * is swapped for a new one.
 */
package zalretix.cedkappa.api;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.StatList;
import net.minecraft.world.World;

public class PotionsHelper {

    public static ItemStack applyPotionEffect(ItemStack stack, World worldIn, EntityLivingBase entityLiving){
        EntityPlayer entityplayer = entityLiving instanceof EntityPlayer ? (EntityPlayer)entityLiving : null;
        // Read before the stack is shrunk, so the use stat below counts the potion, not air.
        Item potion = stack.func_77973_b();

        // The same test is repeated at the end, so a flagged player neither loses the item nor
        // gets the replacement stack.
        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            stack.func_190918_g(1);
        }

        if (entityplayer instanceof EntityPlayerMP)
        {
            CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)entityplayer, stack);
        }

        if (!worldIn.field_72995_K)
        {
            for (PotionEffect potioneffect : PotionUtils.func_185189_a(stack))
            {
                if (potioneffect.func_188419_a().func_76403_b())
                {
                    // For a non-player user entityplayer is null, so null goes in as both source
                    // arguments; the amplifier is passed with a fixed factor of 1.0D.
                    potioneffect.func_188419_a().func_180793_a(entityplayer, entityplayer, entityLiving, potioneffect.func_76458_c(), 1.0D);
                }
                else
                {
                    entityLiving.func_70690_d(new PotionEffect(potioneffect));
                }
            }
        }

        if (entityplayer != null)
        {
            entityplayer.func_71029_a(StatList.func_188057_b(potion));
        }

        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            if (stack.func_190926_b())
            {
                // Example: a one-item stack used by a non-player is now empty and becomes a new
                // Items.field_151069_bo stack; a stack of three comes back holding two.
                return new ItemStack(Items.field_151069_bo);
            }
        }

        return stack;
    }

    public static List<String> getRawEffects(ItemStack stack){
        List<PotionEffect> effects = PotionUtils.func_185189_a(stack);
        List<String> result = Lists.newArrayList();
        for (PotionEffect e : effects){
            // One string per effect, in the stack's order; a stack with no effects gives an empty
            // list.
            result.add(e.func_76453_d());
        }
        return result;
    }

}
