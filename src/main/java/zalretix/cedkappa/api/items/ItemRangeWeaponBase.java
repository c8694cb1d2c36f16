/*
 * Provides a base for levelling area-damage weapons. A plain right-click ray-traces up to 128
 * blocks and damages every living non-teammate inside a box around the hit point, using damage and
 * radius read from the stack's NBT. Struck mobs are remembered in a list on the item, and on the
 * next server tick of a stack, each one found dead adds XP to that stack. A change in XP is
 * noticed a tick later by comparing the current and old XP keys, and then the level, damage and
 * radius are recomputed. Sneak right-click is a hook that does nothing here.
 */
package zalretix.cedkappa.api.items;

import zalretix.cedkappa.api.EntityHelper;
import zalretix.cedkappa.api.NBTHelper;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRangeWeaponBase extends Item
{
    /**
     * Highest level a stack can reach; gainXP and doOnXPChange pin the level and XP to it once it
     * is reached.
     */
    private final int maxLevel;
    private final double baseAttackDamage, baseAOERadius, xpPerKill;
    protected final String name;
    /**
     * Mobs hit by doAttack wait here until a server tick checks whether they died; the contains
     * check keeps each one in the list at most once.
     */
    private final List<EntityLiving> trackedEntity = Lists.newArrayList();

    private static final String KEY_INIT = "initialized";
    /**
     * Every stat, including the level, is stored as a double under these keys in the stack's NBT.
     */
    protected static final String KEY_DAMAGE = "damage";
    protected static final String KEY_AOE_RADIUS = "radius";
    protected static final String KEY_CURRENT_XP = "exp";
    protected static final String KEY_OLD_XP = "old_exp";
    protected static final String KEY_XP_TO_NEXT_LEVEL = "exp_next_level";
    protected static final String KEY_CURRENT_LEVEL = "level";

    /**
     * A stack size of one lets each stack keep its own progress in NBT; the translation key and
     * registry name are both built from name.
     */
    public ItemRangeWeaponBase(String name, CreativeTabs tab, double baseAttackDamage, int maxLevel, double baseAOERadius, double xpPerKill)
    {
        this.name = name;
        this.baseAttackDamage = baseAttackDamage;
        this.baseAOERadius = baseAOERadius;
        this.xpPerKill = xpPerKill;
        this.maxLevel = maxLevel;
        this.func_77655_b("cedkappa." + name);
        this.setRegistryName("cedkappa:" + name);
        this.func_77637_a(tab);
        field_77777_bU = 1;
    }

    /*
        This method is used to init XP/Level/Stats (damage/aoe radius ...) when the stack isn't initialized yet
     */
    private void initStack(ItemStack stack)
    {
        NBTHelper.setDouble(stack, KEY_DAMAGE, baseAttackDamage);
        NBTHelper.setDouble(stack, KEY_AOE_RADIUS, baseAOERadius);
        NBTHelper.setDouble(stack, KEY_OLD_XP, 0.0);
        NBTHelper.setDouble(stack, KEY_CURRENT_XP, 0.0);
        NBTHelper.setDouble(stack, KEY_CURRENT_LEVEL, 1.0);
        // The threshold is 100*L + (L*L - 1)*20, so at level 1 it is 100 + 0 = 100 XP.
        NBTHelper.setDouble(stack, KEY_XP_TO_NEXT_LEVEL, 100.0 * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) - 1.0) * 20.0);
        NBTHelper.setBoolean(stack, KEY_INIT, true);
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        // Sneaking goes to the sneak hook, which returns false here, so the result is PASS.
        if(player.func_70093_af())
        {
            if(doOnItemSneakRightClick(world, player, hand))
            {
                return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        }
        else
        {
            if(doOnItemRightClick(world, player, hand))
            {
                // A successful plain use puts the whole item on a 4-tick cooldown for this player.
                player.func_184811_cZ().func_185145_a(player.func_184586_b(hand).func_77973_b(), 4);
                return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        }
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public boolean doOnItemRightClick(World world, EntityPlayer player, EnumHand hand)
    {
        final ItemStack stack = player.func_184586_b(hand);
        // A null result returns false, so the click passes.
        final RayTraceResult ray = EntityHelper.raytrace(player, 128.0);

        if (ray != null)
        {
            // The player's own position is used when the ray hits neither an entity nor a block.
            BlockPos pos = player.func_180425_c();
            if (ray.field_72313_a == RayTraceResult.Type.ENTITY)
            {
                pos = new BlockPos(ray.field_72308_g.field_70165_t, ray.field_72308_g.field_70163_u, ray.field_72308_g.field_70161_v);
            }
            if(ray.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                pos = ray.func_178782_a();
            }
            return doAttack(world, player, stack, pos);
        }
        return false;
    }

    public boolean doAttack(World world, EntityPlayer player, ItemStack stack, BlockPos pos)
    {
        // Damage is dealt only on the server, yet both sides return true, so both report success
        // and apply the cooldown.
        if(!world.field_72995_K)
        {
            AxisAlignedBB bb = new AxisAlignedBB(pos);
            // The one-block box grows by the radius on each horizontal side and by 3 up and down;
            // with radius 2 at y 64 it spans 5 blocks across and y 61 to 68.
            bb = bb.func_72314_b(NBTHelper.getDouble(stack, KEY_AOE_RADIUS), 3.00, NBTHelper.getDouble(stack, KEY_AOE_RADIUS));

            // The player is left out of the search, and teammates are skipped below.
            for(Entity e : world.func_72839_b(player, bb))
            {
                if(!e.func_184191_r(player))
                {
                    if(e instanceof EntityLiving)
                    {
                        // The damage is credited to the player and read from NBT, so it follows
                        // the stack's level.
                        e.func_70097_a(DamageSource.func_76365_a(player), (float) NBTHelper.getDouble(stack, KEY_DAMAGE));
                        if (!trackedEntity.contains(e))
                        {
                            trackedEntity.add((EntityLiving) e);
                        }
                    }
                }
            }
        }
        return true;
    }

    public boolean doOnItemSneakRightClick(World world, EntityPlayer player, EnumHand hand)
    {
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // The stats are filled in on the first inventory tick of a new stack.
        if(!NBTHelper.getBoolean(stack, KEY_INIT))
        {
            initStack(stack);
        }

        // The comparison comes before the copy, so XP added by kills later in this tick is
        // levelled on the next tick.
        if(NBTHelper.getDouble(stack, KEY_CURRENT_XP) != NBTHelper.getDouble(stack, KEY_OLD_XP))
        {
            doOnXPChange(stack);
        }
        NBTHelper.setDouble(stack, KEY_OLD_XP, NBTHelper.getDouble(stack, KEY_CURRENT_XP));

        // The list belongs to the item, not the stack, so kills from any stack of this item are
        // credited to whichever stack ticks first. It is filled on the server's thread, and only
        // the server's stacks read it.
        final Iterator<EntityLiving> i = trackedEntity.iterator();
        // Each tracked mob is removed after one check, dead or not, so only mobs already at zero
        // health when a server stack next ticks give XP.
        while(!worldIn.field_72995_K && i.hasNext())
        {
            final EntityLiving e = i.next();
            if(e.func_110143_aJ() <= 0.0F)
            {
                // XP grows with the mob's max health: a mob with 20 max health gives xpPerKill *
                // 1.04.
                gainXP(stack, xpPerKill * (1.0F + (e.func_110138_aP() / 500F)));
            }
            i.remove();
        }

        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    /**
     * Adds amount to the stored XP and returns the new total; at max level it ignores amount and
     * pins XP at the max-level threshold instead.
     */
    public double gainXP(ItemStack stack, double amount)
    {
        if(NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) >= maxLevel)
        {
            // For maxLevel 10 this is 1000 + 99*20 = 2980.
            NBTHelper.setDouble(stack, KEY_CURRENT_XP, maxLevel * 100 + (maxLevel * maxLevel - 1) * 20);
            NBTHelper.setDouble(stack, KEY_CURRENT_LEVEL, maxLevel);
            NBTHelper.setDouble(stack, KEY_XP_TO_NEXT_LEVEL, 100.0 * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) - 1.0) * 20.0);
            return NBTHelper.getDouble(stack, KEY_CURRENT_XP);
        }
        NBTHelper.setDouble(stack, KEY_CURRENT_XP, NBTHelper.getDouble(stack, KEY_CURRENT_XP) + amount);
        return NBTHelper.getDouble(stack, KEY_CURRENT_XP);
    }

    /**
     * Runs from the update once XP has moved; it raises the level as far as the XP allows and
     * updates damage and radius at each step.
     */
    public void doOnXPChange(ItemStack stack)
    {
        if(NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) >= maxLevel)
        {
            NBTHelper.setDouble(stack, KEY_CURRENT_XP, maxLevel * 100 + (maxLevel * maxLevel - 1) * 20);
            NBTHelper.setDouble(stack, KEY_CURRENT_LEVEL, maxLevel);
            NBTHelper.setDouble(stack, KEY_XP_TO_NEXT_LEVEL, 100.0 * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) - 1.0) * 20.0);
            return;
        }

        // The threshold is refreshed first so the loop compares against the current level.
        NBTHelper.setDouble(stack, KEY_XP_TO_NEXT_LEVEL, 100.0 * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) - 1.0) * 20.0);

        // Levels are gained one after the other until the XP is under the next threshold or the
        // max level is reached.
        while(NBTHelper.getDouble(stack, KEY_CURRENT_XP) >= NBTHelper.getDouble(stack, KEY_XP_TO_NEXT_LEVEL) && NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) < maxLevel)
        {
            NBTHelper.setDouble(stack, KEY_CURRENT_LEVEL, NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) + 1);
            NBTHelper.setDouble(stack, KEY_XP_TO_NEXT_LEVEL, 100.0 * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) * NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) - 1.0) * 20.0);

            // Up to level 5, damage grows by e^L - e, so level 2 adds about 7.39 - 2.72 = 4.67.
            // Past level 5 it grows by 50 per level, so level 6 adds about 145.7 + 50 = 195.7.
            if(NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) <= 5.0)
            {
                NBTHelper.setDouble(stack, KEY_DAMAGE, baseAttackDamage + (Math.exp(NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL)) - Math.exp(1.0)));
            }
            else
            {
                NBTHelper.setDouble(stack, KEY_DAMAGE, baseAttackDamage + (Math.exp(5.0) - Math.exp(1.0)) + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) - 5.0) * 50.0);
            }
            // The radius rises by a third per level, so level 3 gives baseAOERadius + 1.
            NBTHelper.setDouble(stack, KEY_AOE_RADIUS, baseAOERadius + (NBTHelper.getDouble(stack, KEY_CURRENT_LEVEL) / 3.0));
        }
    }

    /**
     * Empty hook for subclasses to add lines above the stat lines.
     */
    public void setInfoHead(ItemStack stack, World worldIn, List<String> tooltip){}

    public void setInfoFoot(ItemStack stack, World worldIn, List<String> tooltip)
    {
        tooltip.add(" ");
        // %.1f keeps one decimal, so a damage of 4.67 shows as +4.7.
        tooltip.add(TextFormatting.BLUE + " +" + String.format("%.1f", NBTHelper.getDouble(stack, KEY_DAMAGE)) + " Attack Damage");
        tooltip.add(TextFormatting.BLUE + " +" + String.format("%.1f", NBTHelper.getDouble(stack, KEY_AOE_RADIUS)) + " AOE Radius");
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Head lines come first, then the stats, then whatever the parent adds.
        setInfoHead(stack, worldIn, tooltip);
        setInfoFoot(stack, worldIn, tooltip);
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }


    @Override
    public boolean func_77662_d()
    {
        // Returning true makes the item render in the hand like a tool.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
        // The name is the rarity colour followed by the translation of item.cedkappa.<name>.name.
        return func_77613_e(stack).field_77937_e + I18n.func_135052_a("item.cedkappa." + name + ".name");
    }
}
