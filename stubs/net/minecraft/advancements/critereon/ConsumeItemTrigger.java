// Stand-in for Minecraft's ConsumeItemTrigger: advancements are not part of the stand-in host, so a trigger changes nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ConsumeItemTrigger {
    public void func_193148_a(EntityPlayerMP player, ItemStack item) {
    }
}
