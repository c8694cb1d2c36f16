/*
 * Forge event handlers for the mod's game rules, tied together by static state. A right-click on a
 * block records lastUsedBlockPos, which a later blocked craft uses. Crafting an unsettled ingot
 * anywhere but the vanilla workbench is undone, and crafting with one, or the undo, removes every
 * EntityExplosive. Entity classes marked with markEntityForRemoval are removed by player ticks
 * once the world time passes the mark. The world tick strips unsettled ingots from inventories and
 * explodes their tile entities a tick later, while other handlers adjust knockback, armor damage
 * and food use time and record who killed a mob.
 */
package zalretix.cedkappa.events;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ArmorUtils;
import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.api.InventoryHelper;
import zalretix.cedkappa.api.StackHelper;
import zalretix.cedkappa.api.Utils;
import zalretix.cedkappa.api.config.EnumHealingStyle;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.entity.EntityExplosive;
import zalretix.cedkappa.item.UnsettledIngot;
import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.tc.modifiers.AOEShurikenTrait;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.ItemHandlerHelper;

import slimeknights.tconstruct.library.utils.TinkerUtil;

@Mod.EventBusSubscriber(modid = "cedkappa")
public class EventHandler {
    public static BlockPos lastUsedBlockPos = null;
    public static Random rand = new Random();

    /**
     * Maps a non-player mob to the player whose hit was lethal, filled only under the flask
     * healing style.
     */
    public static Map<Entity, EntityPlayer> killedEntities = new HashMap<>();
    /**
     * Marks made in server worlds, and those made in the client's world; each is used by its own
     * side's thread only.
     */
    private static Map<Class, Long> entityClassToRemove = new HashMap<>();
    private static Map<Class, Long> clientEntityClassToRemove = new HashMap<>();
    /**
     * Tile entities found holding an unsettled ingot, keyed to the world time of the mark; emptied
     * after every non-empty pass of the world tick.
     */
    private static Map<TileEntity, Long> tileEntityToDestroy = new HashMap<>();

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onCrafted(PlayerEvent.ItemCraftedEvent event) {
        // Server only: using an unsettled ingot as an ingredient removes every EntityExplosive in
        // the crafter's world, and their removal hook releases the chat lock. The removal repeats
        // once per ingot stack found.
        if (!event.player.field_70170_p.field_72995_K) {
            List<ItemStack> checkUnsettled = new ArrayList<>();
            for (int i = 0; i < event.craftMatrix.func_70302_i_(); i++) {
                if (event.craftMatrix.func_70301_a(i).func_77973_b() == CommonProxy.unsettledIngot) {
                    checkUnsettled.add(event.craftMatrix.func_70301_a(i));
                }
            }
            if (checkUnsettled.size() > 0) {
                for (ItemStack unsettled : checkUnsettled) {
                    if (unsettled.func_77973_b() instanceof UnsettledIngot) {
                        List<Entity> entities = event.player.field_70170_p.field_72996_f;
                        for (Entity entity : entities) {
                            if (entity instanceof EntityExplosive) {
                                entity.func_70106_y();
                            }
                        }
                    }
                }
            }
        }
        // Matches a result equal to an unsettled ingot of metadata 1 or 0 while the open
        // container's toString does not name the vanilla workbench class, e.g. the player's own
        // 2x2 grid. Unlike the block above, this part runs on both sides.
        if ((event.crafting.func_77969_a(new ItemStack(CommonProxy.unsettledIngot, 1, 1)) || event.crafting.func_77969_a(new ItemStack(CommonProxy.unsettledIngot))) && !event.player.field_71070_bA.toString().toLowerCase().contains("net.minecraft.inventory.containerworkbench")) {

            // Result, name and count are read before the counts are zeroed below, since afterwards
            // the stacks would read as empty.
            ItemStack tryingStack = event.crafting.func_77946_l();
            String itemName = event.crafting.func_82833_r();

            List<ItemStack> itemsInCraftMatrix = new ArrayList<>();
            int size = event.craftMatrix.func_70302_i_();
            for (int i = 0; i < size; i++) {
                if (event.craftMatrix.func_70301_a(i).func_77973_b() != Items.field_190931_a) {
                    // Air slots are skipped; each ingredient is taken with func_77946_l before its
                    // slot is zeroed, and those taken stacks are what go back to the player.
                    itemsInCraftMatrix.add(event.craftMatrix.func_70301_a(i).func_77946_l());
                }
            }
            int tryingStackCount = event.crafting.func_190916_E();

            event.crafting.func_190920_e(0);
            for (int i = 0; i < size; i++) {
                event.craftMatrix.func_70301_a(i).func_190920_e(0);
            }

            for (ItemStack itemStackIn : itemsInCraftMatrix) {
                ItemHandlerHelper.giveItemToPlayer(event.player, itemStackIn);
            }
            itemsInCraftMatrix.clear();
            event.craftMatrix.func_174888_l();
            event.craftMatrix.func_70296_d();

            // A shift-click craft has already moved the result into the inventory instead of onto
            // the cursor. This removes that many items from the matching inventory stack.
            if (event.player.field_71071_by.func_70445_o() != event.crafting) {
                ItemStack invStack = StackHelper.isStackInInventory(event.player, tryingStack);
                if (invStack != null) {
                    // For a shift-click of 4 results into a stack of 10, the inventory stack drops
                    // to 6.
                    invStack.func_190920_e(invStack.func_190916_E() - tryingStackCount);
                }
            }

            ChatHelper.Say(event.player, itemName + " can only be crafted in a Vanilla crafting table", TextFormatting.DARK_GREEN);

            for (Entity entity : event.player.field_70170_p.field_72996_f) {
                if (entity instanceof EntityExplosive) {
                    entity.func_70106_y();
                }
            }

            tryingStack.func_190920_e(0);
            // Uses the block last right-clicked on the server by any player, calling func_72975_g
            // with its x and z and the heights from one below to one above it. Clearing it
            // afterwards stops a later blocked craft from reusing a stale position.
            if (lastUsedBlockPos != null && event.player.field_70170_p.func_180495_p(lastUsedBlockPos) != null) {
                event.player.field_70170_p.func_72975_g(lastUsedBlockPos.func_177958_n(), lastUsedBlockPos.func_177952_p(), lastUsedBlockPos.func_177956_o() - 1, lastUsedBlockPos.func_177956_o() + 1);
                lastUsedBlockPos = null;
            }
        }
    }

    /**
     * Cancels knockback from bleeding damage and weakens knockback from shurikens with the AOE trait.
     */
    @SubscribeEvent
    public static void onLivingKnockBack(LivingKnockBackEvent event) {
        if (event.getAttacker() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getAttacker();
            // Server only, and only when the victim has a last damage source; a bleeding source
            // cancels the knockback outright.
            if (!player.field_70170_p.field_72995_K && event.getEntityLiving().func_189748_bU() != null) {
                if (event.getEntityLiving().func_189748_bU().func_76355_l().equals("bleeding")) {
                    if (event.isCancelable()) {event.setCanceled(true);}
                } else {
                    ItemStack stack = null;
                    if (player.func_184614_ca().func_77977_a().contains("tconstruct.shuriken")) {stack = player.func_184614_ca();}
                    // When both hands hold a shuriken, the off-hand one is the one checked for the
                    // AOE trait.
                    if (player.func_184592_cb().func_77977_a().contains("tconstruct.shuriken")) {stack = player.func_184592_cb();}
                    if (player.func_184614_ca().func_77977_a().contains("tconstruct.shuriken") || player.func_184592_cb().func_77977_a().contains("tconstruct.shuriken")) {
                        if (stack != null) {
                            if (TinkerUtil.getModifiers(stack).contains(AOEShurikenTrait.aoeShurikenTrait)) {
                                // With the trait, knockback strength becomes 0.1 whatever it was.
                                event.setStrength(0.1F);
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Logs through KappaMain.debug whenever the death source's func_76346_g is a player.
        if (event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            KappaMain.debug(event.getEntityLiving().func_70005_c_() + " was killed by " + player.func_70005_c_(), player);
        }
    }

    @SubscribeEvent
    public static void onInteractBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!event.getWorld().field_72995_K) {
            // Server side only; the position is kept for onCrafted and shared by all players and
            // worlds.
            lastUsedBlockPos = event.getPos();
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (KappaConfig.KappaArmorWearable && event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (ArmorUtils.isArmorKappaEquipFullSet(player)) {
                player.func_184582_a(EntityEquipmentSlot.HEAD);
                player.func_184582_a(EntityEquipmentSlot.CHEST);
                player.func_184582_a(EntityEquipmentSlot.LEGS);
                player.func_184582_a(EntityEquipmentSlot.FEET);

                float amount = event.getAmount();
                // With a full Kappa set and the config flag on, 30% of hits are cancelled with
                // damage 0; the check below then skips the cut and the armor wear for those.
                if (rand.nextFloat() < 0.3) {
                    event.setAmount(0);
                    if (event.isCancelable()) {event.setCanceled(true);}
                }

                if (event.getAmount() != 0) {
                    float rng = 0.4F + rand.nextFloat() * (0.8F - 0.4F);
                    // rng lies in [0.4, 0.8), so the player keeps 20% to 60% of the damage: 10
                    // damage with rng 0.5 becomes 5.
                    float newAmount = amount - (amount * rng);

                    event.setAmount(newAmount);
                    int randomIntSlot = rand.nextInt(4);
                    EntityEquipmentSlot randomSlot;

                    switch (randomIntSlot) {
                        case 0: randomSlot = EntityEquipmentSlot.HEAD;
                            break;
                        case 1: randomSlot = EntityEquipmentSlot.CHEST;
                            break;
                        case 2: randomSlot = EntityEquipmentSlot.LEGS;
                            break;
                        case 3: randomSlot = EntityEquipmentSlot.FEET;
                            break;
                        default: randomSlot = EntityEquipmentSlot.HEAD;
                    }

                    ItemStack randomDamagedArmor = player.func_184582_a(randomSlot);
                    // One of the four armor slots, chosen evenly, gets func_77972_a with 10 for
                    // every hit that still lands; the default case is never reached because
                    // nextInt(4) returns 0 to 3.
                    randomDamagedArmor.func_77972_a(10, player);
                }
            }
        }
        if (KappaConfig.healingStyle.equalsIgnoreCase(EnumHealingStyle.FLASK.getName()) && !(event.getEntityLiving() instanceof EntityPlayer)) {
            // remember which player dealt the killing blow
            EntityLivingBase entity = event.getEntityLiving();
            // A hit counts as lethal when health is at most the damage. Only direct damage sources
            // with a player as func_76346_g are recorded, overwriting any earlier killer of the
            // same entity.
            if (entity.func_110143_aJ() <= event.getAmount()
                    && event.getSource() != null
                    && event.getSource() instanceof EntityDamageSource) {
                EntityDamageSource source = (EntityDamageSource)event.getSource();
                if (source.func_76346_g() instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) source.func_76346_g();
                    killedEntities.put(entity, player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            World world = event.player.field_70170_p;
            EntityPlayer player = event.player;
            // Client worlds use their own map, so a mark made by client-side code is consumed only
            // by client player ticks.
            Map<Class, Long> marks = marksOf(world);
            Iterator<Entity> iterator;
            try {
                // A mark is dropped after the first pass that finds its time passed, whether or
                // not anything was removed. Each player's END tick can consume it, so only the
                // first player ticked then sees it.
                if (marks.size() > 0) {
                    iterator = world.field_72996_f.iterator();
                    while (iterator.hasNext()) {
                        Entity e = iterator.next();
                        if (marks.containsKey(e.getClass())) {
                            if (e instanceof EntityItem) {
                                // Dropped items of a marked class have their stack passed to
                                // InventoryHelper.deleteStacks for the ticking player on every
                                // pass, even before the mark's time is past.
                                InventoryHelper.deleteStacks(player, ((EntityItem) e).func_92059_d());
                            }

                            // Removal needs the world time to be strictly later than the mark
                            // time, so a class marked in the same tick is removed on a later one.
                            if (world.func_72820_D() > marks.get(e.getClass())) {
                                e.func_70106_y();
                            }
                        }
                    }
                    // Example: a mark set at time 1000 survives the pass at time 1000 and is
                    // removed, along with its entities, at 1001.
                    marks.values().removeIf(time -> world.func_72820_D() > time);
                }
            } catch (Exception e) {
                // Any exception ends this pass but not the tick; the marks left in place are tried
                // again on the next tick.
                KappaMain.error("Exception in player tick loop: " + e);
                e.printStackTrace();
            }
        }
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.END)
        {
            World world = event.world;
            if (!world.field_72995_K) {
                if (tileEntityToDestroy.size() > 0) {
                    for (Map.Entry<TileEntity, Long> e : tileEntityToDestroy.entrySet()) {
                        // Marks whose time is before the current world time explode; the map is
                        // then cleared whole, so a mark not yet due is dropped unexploded.
                        if (e.getValue() < world.func_72820_D()) {
                            Utils.ExplodeAndKill(e.getKey());
                        }
                    }
                    tileEntityToDestroy.clear();
                }

                // Scans every loaded tile entity that is an IInventory. The first slot holding an
                // unsettled ingot is zeroed and the tile entity marked, so a chest found at time
                // 500 explodes at the end of the tick at 501.
                Iterator<TileEntity> tileEntityIterator = world.field_147482_g.iterator();
                while (tileEntityIterator.hasNext()) {
                    TileEntity te = tileEntityIterator.next();
                    if (te instanceof IInventory) {
                        for (int i = 0; i < ((IInventory) te).func_70302_i_(); i++) {
                            if (((IInventory) te).func_70301_a(i).func_77973_b() == CommonProxy.unsettledIngot) {
                                ((IInventory) te).func_70301_a(i).func_190920_e(0);
                                markTileEntityForDestruction(world, te);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public static void markEntityForRemoval(World world, Class c) {
        // Marks are keyed by class, so re-marking a class replaces its time with the current one
        // and delays removal of all its entities.
        marksOf(world).put(c, world.func_72820_D());
    }

    private static Map<Class, Long> marksOf(World world) {
        return world.field_72995_K ? clientEntityClassToRemove : entityClassToRemove;
    }

    public static void markTileEntityForDestruction(World world, TileEntity te) {
        // Re-marking a tile entity replaces its time with the current one.
        tileEntityToDestroy.put(te, world.func_72820_D());
    }

    @SubscribeEvent
    public static void onUseItemTick(LivingEntityUseItemEvent.Tick event) {
        if(event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // With a foodInjector anywhere in the inventory, eating any non-empty food finishes at
            // once because its remaining duration is set to 0.
            if (!event.getItem().func_190926_b() && event.getItem().func_77973_b() instanceof ItemFood && player.field_71071_by.func_70431_c(new ItemStack(CommonProxy.foodInjector))) {
                event.setDuration(0);
            }
        }
    }
}
