// Stand-in for Minecraft's EntityLivingBase: health, damage with the Forge hurt, death and knockback events, potion effects, held items and item use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

/**
 * Unlike Minecraft, damage here posts only LivingHurtEvent, skipping the attack event,
 * invulnerability ticks, armor, absorption and knockback resistance. Death posts LivingDeathEvent
 * and then removes the entity at once, with no drops or dying ticks. Healing posts no heal event,
 * and every potion effect is applicable, undead included. Starting item use posts no start event,
 * and finishing calls the item directly, with no finish event or per-tick item callback.
 */
public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private final NonNullList<ItemStack> handInventory = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    private float maxHealth = 20.0F;
    private float health = maxHealth;
    private DamageSource lastDamageSource;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_70088_a() {
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float healthIn) {
        this.health = Math.max(0.0F, Math.min(healthIn, func_110138_aP()));
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public void func_70691_i(float healAmount) {
        if (health > 0.0F) func_70606_j(health + healAmount);
    }

    /** Posts LivingHurtEvent, lowers health, knocks back from the attacker and dies at 0. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        lastDamageSource = source;
        if (event.getAmount() > 0.0F) func_70606_j(health - event.getAmount());
        Entity attacker = source.func_76346_g();
        if (attacker != null) func_70653_a(attacker, 0.4F, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, attacker, strength, xRatio, zRatio);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        double f = Math.sqrt(event.getRatioX() * event.getRatioX() + event.getRatioZ() * event.getRatioZ());
        if (f == 0.0D) return;
        field_70159_w = field_70159_w / 2.0D - event.getRatioX() / f * event.getStrength();
        field_70179_y = field_70179_y / 2.0D - event.getRatioZ() / f * event.getStrength();
        if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + event.getStrength());
    }

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        func_70106_y();
    }

    public DamageSource func_189748_bU() {
        return lastDamageSource;
    }

    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) activePotionsMap.put(effect.func_188419_a(), effect);
        else old.func_76452_a(effect);
    }

    public boolean func_70687_e(PotionEffect effect) {
        return true;
    }

    public boolean func_70644_a(Potion potionIn) {
        return activePotionsMap.containsKey(potionIn);
    }

    public PotionEffect func_70660_b(Potion potionIn) {
        return activePotionsMap.get(potionIn);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    public PotionEffect func_184589_d(Potion potioneffectin) {
        return activePotionsMap.remove(potioneffectin);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory.get(slotIn.func_188454_b()) : armorArray.get(slotIn.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory.set(slotIn.func_188454_b(), stack);
        else armorArray.set(slotIn.func_188454_b(), stack);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) {
            field_184627_bm = stack;
            field_184628_bn = stack.func_77988_m();
            activeHand = hand;
        }
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    public void func_184602_cy() {
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        updatePotionEffects();
        updateActiveHand();
    }

    /** Each effect acts when ready, counts down, and is removed when it runs out. */
    protected void updatePotionEffects() {
        for (Potion potion : new ArrayList<Potion>(activePotionsMap.keySet())) {
            PotionEffect effect = activePotionsMap.get(potion);
            if (effect != null && !effect.func_76455_a(this)) activePotionsMap.remove(potion);
        }
    }

    /** Posts the use tick; when the use count runs out the item's use finishes. */
    protected void updateActiveHand() {
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != field_184627_bm) {
            func_184602_cy();
            return;
        }
        LivingEntityUseItemEvent.Tick event = new LivingEntityUseItemEvent.Tick(this, field_184627_bm, field_184628_bn);
        field_184628_bn = MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getDuration();
        if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K) {
            ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
            func_184611_a(activeHand, result);
            func_184602_cy();
        }
    }
}
