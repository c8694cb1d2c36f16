package zalretix.cedkappa.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryHelper {


    /**
     * Delete all stacks with the same item in the player's main inventory
     *
     * @param player
     *          The player whose stacks are going to be erased
     * @param stack
     *          The stack whose item will be erased from the player's inventory
     */
    public static void deleteStacks(EntityPlayer player, ItemStack stack) {
        // Only this list is scanned, and matching looks only at func_77973_b.
        NonNullList<ItemStack> nonnulllist = player.field_71071_by.field_70462_a;
        for (int i = 0; i < nonnulllist.size(); ++i) {
            if (nonnulllist.get(i).func_77973_b() == stack.func_77973_b()) {
                // The empty stack is written instead of null, because a NonNullList rejects null.
                nonnulllist.set(i, ItemStack.field_190927_a);
            }
        }
    }
}
