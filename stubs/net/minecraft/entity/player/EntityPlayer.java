// Stand-in for Minecraft's EntityPlayer: inventory, containers, abilities, levels, food, stats and the player's tick.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Unlike Minecraft, stats are counted in a map on any player, and a dropped stack posts no toss
 * event and spawns at the player's feet with no throw motion. The tick leaves food stats and the
 * open container alone.
 */
public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
    private final String name;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        this.field_71069_bz = new ContainerPlayer(field_71071_by, !worldIn.field_72995_K, this);
        this.field_71070_bA = field_71069_bz;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    public void func_71016_p() {
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public void func_82242_a(int levels) {
        field_71068_ca = Math.max(0, field_71068_ca + levels);
    }

    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.func_70441_a(stack);
    }

    public void func_71029_a(StatBase stat) {
        Integer count = stats.get(stat);
        stats.put(stat, count == null ? 1 : count + 1);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }

    /** Drops the held stack, or one of it, after asking the item; the drop lands in the world. */
    public EntityItem func_71040_bB(boolean dropAll) {
        ItemStack stack = field_71071_by.func_70448_g();
        if (stack.func_190926_b() || !stack.func_77973_b().onDroppedByPlayer(stack, this)) return null;
        ItemStack dropped = field_71071_by.func_70298_a(field_71071_by.field_70461_c, dropAll ? stack.func_190916_E() : 1);
        EntityItem entity = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, dropped);
        field_70170_p.func_72838_d(entity);
        return entity;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slotIn == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slotIn.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slotIn == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
    }

    /** Posts PlayerTickEvent around the inventory, cooldown and living ticks. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        field_71071_by.func_70429_k();
        cooldownTracker.func_185144_a();
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
