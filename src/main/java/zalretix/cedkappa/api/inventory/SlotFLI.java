/*
 * Restricts the potion slot to potions without one specific effect, then applies the wrapped item
 * handler's own validity check.
 */
package zalretix.cedkappa.api.inventory;

import zalretix.cedkappa.api.PotionsHelper;

import javax.annotation.Nonnull;

import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotFLI extends SlotItemHandler
{
	public SlotFLI(IItemHandler inv, int slotIndex, int xPos, int yPos)
	{
		super(inv, slotIndex, xPos, yPos);
	}

	public SlotFLI(FLIInventory fliInv, int slotIndex, int xPos, int yPos)
	{
		super(fliInv, slotIndex, xPos, yPos);
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack)
	{
		// Empty stacks and non-potions are refused outright, and so is a potion whose raw effects
		// include the name of MobEffects.field_76428_l.
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemPotion)
			if (!PotionsHelper.getRawEffects(stack).contains(MobEffects.field_76428_l.func_76393_a()))
				return super.func_75214_a(stack);
		return false;
	}
}
