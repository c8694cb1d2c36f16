// Stand-in for Minecraft's Container: slots, listeners told of changes, and plain pick-up and shift-click handling.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public void func_75132_a(IContainerListener listener) {
        if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(listener);
        listener.func_71110_a(this, func_75138_a());
        func_75142_b();
    }

    public void func_82847_b(IContainerListener listener) {
        field_75149_d.remove(listener);
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191196_a();
        for (Slot slot : field_75151_b) list.add(slot.func_75211_c());
        return list;
    }

    /** Tells the listeners about every slot whose stack changed since the last call. */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack stack = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), stack)) {
                field_75153_a.set(i, stack.func_77946_l());
                for (IContainerListener listener : new ArrayList<IContainerListener>(field_75149_d)) listener.func_71111_a(this, i, field_75153_a.get(i));
            }
        }
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    public void func_75141_a(int slotID, ItemStack stack) {
        func_75139_a(slotID).func_75215_d(stack);
    }

    /** Answers the slot's stack, so a container that does not override this loops on a shift-click. */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return func_75139_a(index).func_75211_c();
    }

    /**
     * Moves what fits of stack into the slots from start to end - 1, from the end when reverse:
     * first onto stacks it stacks with, then into empty slots that take it. True when any moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
                ItemStack inSlot = slot.func_75211_c();
                if (pass == 0 && !inSlot.func_190926_b() && ItemHandlerHelper.canItemStacksStack(stack, inSlot)) {
                    int add = Math.min(stack.func_190916_E(), slot.func_178170_b(inSlot) - inSlot.func_190916_E());
                    if (add <= 0) continue;
                    inSlot.func_190917_f(add);
                    stack.func_190918_g(add);
                    slot.func_75218_e();
                } else if (pass == 1 && inSlot.func_190926_b() && slot.func_75214_a(stack)) {
                    // Keeps filling further empty slots, while Minecraft's stops after the first
                    // empty slot it fills.
                    slot.func_75215_d(stack.func_77979_a(slot.func_178170_b(stack)));
                }
            }
        }
        return stack.func_190916_E() != before;
    }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        // Negative ids, such as Minecraft's -999 for a click outside the window that drops the
        // cursor stack, do nothing here.
        if (slotId < 0) return result;
        Slot slot = func_75139_a(slotId);
        if (clickTypeIn == ClickType.QUICK_MOVE) {
            if (!slot.func_82869_a(player)) return result;
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
                result = moved.func_77946_l();
            }
        } else if (clickTypeIn == ClickType.PICKUP) {
            // Only puts into an empty slot or takes with an empty cursor; Minecraft's also merges
            // and swaps, and handles the other click types.
            ItemStack cursor = player.field_71071_by.func_70445_o();
            ItemStack inSlot = slot.func_75211_c();
            if (inSlot.func_190926_b()) {
                if (!cursor.func_190926_b() && slot.func_75214_a(cursor)) {
                    slot.func_75215_d(cursor.func_77979_a(Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor))));
                }
            } else if (cursor.func_190926_b() && slot.func_82869_a(player)) {
                ItemStack taken = slot.func_75209_a(dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2);
                player.field_71071_by.func_70437_b(taken);
                result = slot.func_190901_a(player, taken);
            }
        }
        func_75142_b();
        return result;
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public boolean func_94531_b(Slot slotIn) {
        return true;
    }

    public void func_75130_a(IInventory inventoryIn) {
        func_75142_b();
    }

    /** Gives the cursor stack back to the player. */
    public void func_75134_a(EntityPlayer playerIn) {
        // Minecraft drops the cursor stack into the world instead.
        ItemStack cursor = playerIn.field_71071_by.func_70445_o();
        if (!cursor.func_190926_b()) {
            playerIn.field_71071_by.func_70441_a(cursor);
            playerIn.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        }
    }

    /** Gives every stack of the inventory back to the player. */
    protected void func_193327_a(EntityPlayer playerIn, World worldIn, IInventory inventoryIn) {
        // Minecraft drops any stack that does not fit, and all of them for a dead or disconnected
        // player.
        for (int i = 0; i < inventoryIn.func_70302_i_(); i++) {
            ItemStack stack = inventoryIn.func_70301_a(i);
            if (!stack.func_190926_b()) {
                inventoryIn.func_70299_a(i, ItemStack.field_190927_a);
                playerIn.field_71071_by.func_70441_a(stack);
            }
        }
    }
}
