/*
 * Defines the armor item for one material: it picks a texture path by slot, enforces two config
 * switches on each armor tick, builds a tooltip that depends on config, and accepts the Kappa
 * ingot for repair. On each tick it reads all four worn slots. If armor is configured as not
 * wearable, it ejects the first piece of this class it finds and stops. Otherwise, when buffs are
 * enabled, it grants a potion effect for each matching piece. The same two KappaConfig flags drive
 * both the tick and the tooltip, so the text follows the behaviour.
 */
package zalretix.cedkappa.item.armor;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ArmorUtils;
import zalretix.cedkappa.api.Utils;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.proxy.ClientProxy;
import zalretix.cedkappa.proxy.CommonProxy;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class KappaArmor extends ItemArmor {

    public KappaArmor(ArmorMaterial armorMaterial, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        super(armorMaterial, renderIndex, equipmentSlot);
        func_77637_a(KappaMain.TAB);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // Legs use layer 2 and every other slot uses layer 1. With an enum constant named Kappa,
        // LEGS yields "cedkappa:armor/kappa_2.png" and HEAD yields "cedkappa:armor/kappa_1.png".
        int layer = 1;
        if(slot == EntityEquipmentSlot.LEGS) {
            layer = 2;
        }
        return "cedkappa:armor/" + this.func_82812_d().name().toLowerCase() + "_" + layer + ".png";
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
    {
        // All four slots are read up front because both the eject branch and the buff branch test
        // pieces other than the stack this tick was called for.
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);

        // When the armor is configured as not wearable, move it back into the main inventory
        if(!KappaConfig.KappaArmorWearable)
        {
            // Slots are tested head, chest, legs, feet, and only the first match is handled before
            // returning, so a full set is emptied one piece per tick over four ticks.
            if(head.func_77973_b() instanceof KappaArmor)
            {
                // The copy is made before the slot stack is handed to func_184437_d, so the stack
                // given back does not depend on what that call does to the original.
                ItemStack copy = head.func_77946_l();
                player.field_71071_by.func_184437_d(head);
                // The copy goes to a free inventory slot, or lands at the player when none is
                // free.
                ItemHandlerHelper.giveItemToPlayer(player, copy);
                return;
            }
            else if(chest.func_77973_b() instanceof KappaArmor)
            {
                ItemStack copy = chest.func_77946_l();
                player.field_71071_by.func_184437_d(chest);
                ItemHandlerHelper.giveItemToPlayer(player, copy);
                return;
            }
            else if(legs.func_77973_b() instanceof KappaArmor)
            {
                ItemStack copy = legs.func_77946_l();
                player.field_71071_by.func_184437_d(legs);
                ItemHandlerHelper.giveItemToPlayer(player, copy);
                return;
            }
            else if(feet.func_77973_b() instanceof KappaArmor)
            {
                ItemStack copy = feet.func_77946_l();
                player.field_71071_by.func_184437_d(feet);
                ItemHandlerHelper.giveItemToPlayer(player, copy);
                return;
            }
        }

        // Returns early when ArmorUtils.isArmorEmpty reports the four stacks as empty, skipping
        // the buff checks.
        if(ArmorUtils.isArmorEmpty(head, chest, legs, feet))
        {
            return;
        }

        // Each effect lasts 20 ticks and is reapplied every tick, so it holds while the piece is
        // worn and lapses about one second after it comes off; boots grant nothing.
        if(KappaConfig.KappaArmorBuffs) {
            if (!head.func_190926_b() && head.func_77973_b() == KappaToolsItems.KappaHelmet) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 20));
            }
            if (!chest.func_190926_b() && chest.func_77973_b() == KappaToolsItems.KappaChestplate) {
                // Amplifier 1 is the second level; the helmet call above leaves the amplifier at
                // its default of 0.
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 20, 1));
            }
            if (!legs.func_190926_b() && legs.func_77973_b() == KappaToolsItems.KappaLeggings) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 20, 1));
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World playerIn, List<String> tooltip, ITooltipFlag advanced)
    {
        if(KappaConfig.KappaArmorWearable) {
            // The sneak key's state when the tooltip is built chooses between a short summary with
            // a key hint and the detailed set-bonus lines.
            if(!Utils.isKeyDown(ClientProxy.keyBindSneak)) {
                tooltip.add(TextFormatting.GRAY+"Press " + TextFormatting.YELLOW+ClientProxy.keyBindSneak.getDisplayName() + TextFormatting.GRAY+" for more infos");
                tooltip.add(TextFormatting.DARK_GREEN + "Evasive");
                tooltip.add(TextFormatting.GOLD + "Absorbing");
            } else {
                tooltip.add(TextFormatting.DARK_GREEN + "Evasive : 30% chance to evade hits");
                tooltip.add(TextFormatting.DARK_GREEN + " - Equip full Set");
                tooltip.add(TextFormatting.GOLD + "Absorbing : 40 ~ 80% damage absorbed by armor durability");
                tooltip.add(TextFormatting.GOLD + " - Equip full Set");
            }
            // Buff lines appear only when buffs are enabled and sneak is held, and each item adds
            // just the line for its own slot.
            if(KappaConfig.KappaArmorBuffs) {
                if(stack.func_77973_b().equals(KappaToolsItems.KappaHelmet) && Utils.isKeyDown(ClientProxy.keyBindSneak)) {
                    Utils.addToolTipPiece(tooltip, "Water Breathing", "b");
                }
                if(stack.func_77973_b().equals(KappaToolsItems.KappaChestplate) && Utils.isKeyDown(ClientProxy.keyBindSneak)) {
                    Utils.addToolTipPiece(tooltip, "Resistance II", "8");
                }
                if(stack.func_77973_b().equals(KappaToolsItems.KappaLeggings) && Utils.isKeyDown(ClientProxy.keyBindSneak)) {
                    Utils.addToolTipPiece(tooltip, "Fire Resistance II", "c");
                }
            }
        } else {
            // When armor is not wearable, this single line replaces every other tooltip line.
            tooltip.add(TextFormatting.DARK_RED + "Can not be used as armor");
        }
    }

    @Override
    public boolean func_82789_a(final ItemStack toRepair, final ItemStack repair) {
        // A stack matching getRepairStack is accepted at once; only on a mismatch is the
        // superclass rule asked.
        return Utils.compareStacks(this.getRepairStack(), repair) || super.func_82789_a(toRepair, repair);
    }

    private ItemStack getRepairStack() {
        // Each call builds a fresh stack of one Kappa ingot with metadata 0, so callers never
        // share an instance.
        return new ItemStack(CommonProxy.kappaIngot, 1, 0);
    }

}
