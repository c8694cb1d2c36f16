// Stand-in for Minecraft's TileEntityHopper: a five-slot inventory at a block position.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityHopper extends TileEntity implements IInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.<ItemStack>func_191197_a(5, ItemStack.field_190927_a);

    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return inventory.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(inventory, index, count);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Stores the stack as given; Minecraft trims it to the 64-item inventory limit.
        inventory.set(index, stack);
    }

    @Override
    public void func_174888_l() {
        inventory.clear();
    }
}
