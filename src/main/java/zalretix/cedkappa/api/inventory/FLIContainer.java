/*
 * Lays out a screen with one potion slot backed by FLIInventory above the player's main inventory
 * and hotbar, and changes shift-click handling for it. Shift-clicking a potion elsewhere inserts a
 * copy into FLIInventory and trims the source stack to the leftover; shift-clicking the potion
 * slot returns its contents to the player. Container slot 0 is the potion slot, 1 to 27 the main
 * inventory and 28 to 36 the hotbar, and the click handling relies on that order.
 */
package zalretix.cedkappa.api.inventory;

import zalretix.cedkappa.api.PotionsHelper;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class FLIContainer extends Container
{
	private final FLIInventory inventory;

	public FLIContainer(InventoryPlayer invPlayer, FLIInventory fliInv, EntityPlayer player)
	{
		this.inventory = fliInv;

		int offset = -18;

		int invX = 8;
		// With the -18 offset the main inventory rows start at y 84, 102 and 120.
		int invY = 102 + offset;

		int hotbarY = 142;
		
		this.func_75146_a(new SlotFLI(fliInv, 0, 80, 19+18));

		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(invPlayer, column + row * 9 + 9, invX + column * 18, invY + row * 18));

		for (int column = 0; column < 9; ++column)
			this.func_75146_a(new Slot(invPlayer, column, invX + column * 18, hotbarY));
	}

	@Override
	@Nonnull
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// Non-potions and potions carrying the excluded effect stay where they are. An empty stack
		// is returned in every case, which ends the vanilla shift-click loop after one pass.
		Slot slot = this.func_75139_a(index);
		if (slot.func_75211_c().func_77973_b() instanceof ItemPotion)
		{
			ItemStack toSet = slot.func_75211_c().func_77946_l();
			if (!PotionsHelper.getRawEffects(toSet).contains(MobEffects.field_76428_l.func_76393_a()))
			{
				// Passing false performs the insertion rather than simulating it; the remainder's
				// count becomes the source slot's count.
				ItemStack result = ItemHandlerHelper.insertItem(this.inventory, toSet, false);
				if (result == ItemStack.field_190927_a)
					slot.func_75211_c().func_190920_e(0);
				else if (result.func_190916_E() != slot.func_75211_c().func_190916_E())
					slot.func_75211_c().func_190920_e(result.func_190916_E());
			}
			return ItemStack.field_190927_a;
		}
		return ItemStack.field_190927_a;
	}
	
	@Override
	@Nonnull
	public ItemStack func_184996_a(int slot, int button, ClickType clickType, EntityPlayer player)
	{
		if (slot == 0 && clickType == ClickType.QUICK_MOVE)
		{
            InventoryPlayer playerInventory = player.field_71071_by;
            // Shift-clicking the potion slot hands a copy of its stack to the player and empties
            // the slot before vanilla handling runs. What the inventory has no room for goes back
            // in the slot, and the click ends there.
            ItemStack taken = this.inventory.getStackInSlot(slot).func_77946_l();
        	this.inventory.setStackInSlot(slot, ItemStack.field_190927_a);
        	playerInventory.func_70441_a(taken);
        	if (!taken.func_190926_b())
        	{
        		this.inventory.setStackInSlot(slot, taken);
        		return ItemStack.field_190927_a;
        	}
            return super.func_184996_a(slot, button, clickType, player);
		}
		
		return super.func_184996_a(slot, button, clickType, player);
	}

	@Override
	public boolean func_75145_c(@Nonnull EntityPlayer player)
	{
		// The container stays open whatever the player's distance or state.
		return true;
	}
	
	@Override
    public boolean func_94531_b(Slot slot)
    {
        // Drag-splitting may cover any slot, the potion slot included; SlotFLI still decides what
        // that slot accepts.
        return true;
    }
}
