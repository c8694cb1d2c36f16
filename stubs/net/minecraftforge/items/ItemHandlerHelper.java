// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Inserts into each slot in turn; the empty stack once everything went in. */
    public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
        if (dest == null || stack.func_190926_b()) return stack;
        for (int i = 0; i < dest.getSlots(); i++) {
            stack = dest.insertItem(i, stack, simulate);
            if (stack.func_190926_b()) return ItemStack.field_190927_a;
        }
        return stack;
    }

    /** Puts the stack in the player's inventory; on the server, what does not fit lands in the world at the player. */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        // No pickup sound is played here, unlike Forge.
        player.field_71071_by.func_70441_a(stack);
        if (!stack.func_190926_b() && !player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
        }
    }

    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        ItemStack one = copyStackWithSize(a, 1);
        ItemStack other = copyStackWithSize(b, 1);
        return ItemStack.func_77989_b(one, other);
    }

    public static ItemStack copyStackWithSize(ItemStack itemStack, int size) {
        if (size == 0) return ItemStack.field_190927_a;
        ItemStack copy = itemStack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }
}
