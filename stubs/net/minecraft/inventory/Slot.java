// Stand-in for Minecraft's Slot: one inventory slot at a screen position inside a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public final int field_75223_e;
    public final int field_75221_f;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventoryIn;
        this.slotIndex = index;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        field_75224_c.func_70296_d();
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public boolean func_82869_a(EntityPlayer playerIn) {
        return true;
    }

    public ItemStack func_75209_a(int amount) {
        return field_75224_c.func_70298_a(slotIndex, amount);
    }

    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    public int func_75219_a() {
        // Fixed at 64 here, while Minecraft asks the inventory's stack limit.
        return 64;
    }

    public int func_178170_b(ItemStack stack) {
        // Minecraft's gives the slot limit alone, without the item's maximum stack size.
        return Math.min(func_75219_a(), stack.func_77976_d());
    }
}
