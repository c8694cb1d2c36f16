// Stand-in for Minecraft's InventoryPlayer: main, armour and off-hand stacks, the held slot and the cursor stack.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        // Reads the main list at the held index with no range check, unlike Minecraft, which gives
        // the empty stack when the held index is outside the hotbar.
        return field_70462_a.get(field_70461_c);
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    /** Merges into matching stacks, then fills the first empty slot; the given stack is left empty when all of it fits. */
    public boolean func_70441_a(ItemStack stack) {
        // A stack that only partly fits gives false here, unlike Minecraft, which gives true when
        // any of it was stored and, for a creative-mode player, empties the stack and gives true.
        if (stack.func_190926_b()) return false;
        for (ItemStack existing : field_70462_a) {
            if (!existing.func_190926_b() && ItemStack.func_179545_c(existing, stack) && ItemStack.func_77989_b(withCount(existing, 1), withCount(stack, 1))) {
                int move = Math.min(stack.func_190916_E(), existing.func_77976_d() - existing.func_190916_E());
                existing.func_190917_f(move);
                stack.func_190918_g(move);
                if (stack.func_190926_b()) return true;
            }
        }
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        }
        return false;
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(count);
        return copy;
    }

    /** Removes this very stack from whichever list holds it. */
    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            for (ItemStack s : list) {
                if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
            }
        }
        return false;
    }

    /** Ticks every carried stack, then the worn armour. */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).func_190926_b()) list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && i == field_70461_c);
            }
        }
        for (ItemStack armor : field_70460_b) {
            if (!armor.func_190926_b()) armor.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, armor);
        }
    }

    private NonNullList<ItemStack> listFor(int index) {
        return index < 36 ? field_70462_a : (index < 40 ? field_70460_b : field_184439_c);
    }

    private int offset(int index) {
        return index < 36 ? index : (index < 40 ? index - 36 : index - 40);
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < 41 ? listFor(index).get(offset(index)) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(listFor(index), offset(index), count);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        listFor(index).set(offset(index), stack);
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : allInventories) list.clear();
    }
}
