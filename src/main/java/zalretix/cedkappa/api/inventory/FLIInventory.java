package zalretix.cedkappa.api.inventory;

import zalretix.cedkappa.api.ItemHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.items.ItemStackHandler;

/**
 * One-slot inventory kept in the injector stack's "Items" list, the list ItemFattyLiquidInjector
 * reads. The slot is read from the list and every change is written back to it.
 */
public class FLIInventory extends ItemStackHandler
{
	private final ItemStack injector;

	public FLIInventory(ItemStack injector, EntityPlayer player)
	{
		super(1);
		this.injector = injector;
	}

	/**
	 * The injector lowers the stored count by itself, so the slot is read again from the list
	 * before every use.
	 */
	@Override
	protected void validateSlotIndex(int slot)
	{
		super.validateSlotIndex(slot);
		NBTTagList list = ItemHelper.getOrCreateCompound(injector).func_150295_c("Items", 10);
		// Only the first entry of the list is read; an empty list gives an empty slot.
		stacks.set(0, list.func_74745_c() > 0 ? new ItemStack(list.func_150305_b(0)) : ItemStack.field_190927_a);
	}

	@Override
	protected void onContentsChanged(int slot)
	{
		// A new list replaces the stored one, so an emptied slot leaves an empty "Items" list.
		NBTTagList list = new NBTTagList();
		if (!stacks.get(0).func_190926_b())
		{
			list.func_74742_a(stacks.get(0).func_77955_b(new NBTTagCompound()));
		}
		ItemHelper.getOrCreateCompound(injector).func_74782_a("Items", list);
	}
}
