// Stand-in for Minecraft's InventoryBasic: a plain list of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    private final NonNullList<ItemStack> inventoryContents;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        this.inventoryContents = NonNullList.<ItemStack>func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return inventoryContents.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(inventoryContents, index, count);
        if (!stack.func_190926_b()) func_70296_d();
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Minecraft's also trims the stack to the inventory's limit.
        inventoryContents.set(index, stack);
        func_70296_d();
    }

    /**
     * Empty here; Minecraft's tells its registered change listeners.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public void func_174888_l() {
        inventoryContents.clear();
    }
}
