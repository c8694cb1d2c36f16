package zalretix.cedkappa.api.inventory;

import zalretix.cedkappa.api.EnchantHelper;
import zalretix.cedkappa.config.KappaConfig;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Kappa anvil container: slots 0 and 1 take input, slot 2 gives the output, then the player's
 * inventory. An enchanted item and a book give a book of the item's first enchantment, an
 * enchanted book and a book give a copy of it, and an item alone with a new name gives the
 * renamed item.
 */
public class ContainerRepairKappa extends Container
{
	private final IInventory outputSlot = new InventoryBasic("Repair", true, 1);
	/**
	 * Every change to the two input slots marks this inventory dirty, and the override sends that
	 * on to func_75130_a, which works out the output again.
	 */
	private final IInventory inputSlots = new InventoryBasic("Repair", true, 2)
	{
		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			ContainerRepairKappa.this.func_75130_a(this);
		}
	};
	private final World world;
	/**
	 * An empty name never renames: that branch needs a name that is not empty and differs from the
	 * item's display name.
	 */
	private String repairedItemName = "";
	/**
	 * Level cost of the output; it stays set when a damaged item blocks the disenchant, so the
	 * screen can show why.
	 */
	public int maximumCost;
	/**
	 * Reset on every recompute, and set only when slot 1 holds a book and the enchanted first
	 * input has damage above 0.
	 */
	public boolean tooMushDamage;

	public ContainerRepairKappa(InventoryPlayer playerInventory, World worldIn, EntityPlayer player)
	{
		this(playerInventory, worldIn, BlockPos.field_177992_a, player);
	}

	public ContainerRepairKappa(InventoryPlayer playerInventory, World worldIn, BlockPos blockPosIn, EntityPlayer player)
	{
		this.world = worldIn;
		this.func_75146_a(new Slot(this.inputSlots, 0, 27, 47));
		this.func_75146_a(new Slot(this.inputSlots, 1, 76, 47));
		this.func_75146_a(new Slot(this.outputSlot, 0, 134, 47)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return false;
			}

			// Creative players take any output; others need the levels and a cost under 140.
			@Override
			public boolean func_82869_a(EntityPlayer playerIn)
			{
				// A cost of 0 never lets the output go, even to creative players. The slot must
				// also hold a stack, so a damaged item's cost allows nothing by itself.
				return (playerIn.field_71075_bZ.field_75098_d || (playerIn.field_71068_ca >= maximumCost && maximumCost < 140)) && maximumCost > 0 && this.func_75216_d();
			}

			@Override
			public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack)
			{
				// Both a click and a shift-click take the output through here, so the cost is paid
				// on either path.
				takeOutput(thePlayer);
				return stack;
			}
		});

		// Container slots 3 to 29 are player inventory 9 to 35 (column + row * 9 + 9), and 30 to
		// 38 are the hotbar 0 to 8.
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));

		for (int column = 0; column < 9; ++column)
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
	}

	@Override
	public void func_75130_a(IInventory inventoryIn)
	{
		super.func_75130_a(inventoryIn);
		if (inventoryIn == this.inputSlots)
		{
			this.updateRepairOutput();
		}
	}

	/**
	 * The first entry of the item's enchantment list, or null when it has none.
	 */
	private static NBTTagCompound firstEnchantment(ItemStack stack)
	{
		return stack.func_77986_q().func_74745_c() > 0 ? stack.func_77986_q().func_150305_b(0) : null;
	}

	/**
	 * The vanilla anvil's cost multiplier for each enchantment rarity.
	 */
	private static int rarityMultiplier(Enchantment enchantment)
	{
		switch (enchantment.func_77324_c())
		{
			case COMMON:
				return 1;
			case UNCOMMON:
				return 2;
			case RARE:
				return 4;
			default:
				return 8;
		}
	}

	public void updateRepairOutput()
	{
		ItemStack input = this.inputSlots.func_70301_a(0);
		ItemStack second = this.inputSlots.func_70301_a(1);
		NBTTagCompound ench = firstEnchantment(input);
		ItemStack result = ItemStack.field_190927_a;
		// Cleared on every recompute so no cost or damage flag stays from earlier inputs.
		this.maximumCost = 0;
		this.tooMushDamage = false;

		// Slot 1 must hold plain books, in any count; another item there gives no output.
		if (!input.func_190926_b() && second.func_77973_b() == Items.BOOK)
		{
			// Checked before the enchantment list, so an enchanted book is copied whole and never
			// disenchanted.
			if (input.func_77973_b() == Items.field_151134_bR)
			{
				result = input.func_77946_l();
				// The copy is always a single book, whatever the first slot's count.
				result.func_190920_e(1);
				this.maximumCost = KappaConfig.xpToDupe;
			}
			else if (ench != null)
			{
				Enchantment enchantment = Enchantment.func_185262_c(ench.func_74762_e("id"));
				int level = ench.func_74762_e("lvl");
				// Base cost plus level times rarity, e.g. Sharpness III (common) with a base of 10
				// costs 10 + 3 * 1 = 13.
				this.maximumCost = KappaConfig.xpToDisenchant + level * rarityMultiplier(enchantment);
				if (input.func_77952_i() > 0)
				{
					this.tooMushDamage = true;
				}
				else
				{
					result = EnchantHelper.getEnhcantedBook(enchantment, level);
				}
			}
		}
		else if (!input.func_190926_b() && second.func_190926_b() && !this.repairedItemName.isEmpty() && !this.repairedItemName.equals(input.func_82833_r()))
		{
			// Only with slot 1 empty; a rename always costs 1 level.
			result = input.func_77946_l().func_151001_c(this.repairedItemName);
			this.maximumCost = 1;
		}

		this.outputSlot.func_70299_a(0, result);
		// Sends the new output and cost to the watching client.
		this.func_75142_b();
	}

	/**
	 * Pays the levels and uses the inputs: a disenchant strips the enchantment from the item and
	 * uses one book, a dupe uses one book, a rename takes the item.
	 */
	private void takeOutput(EntityPlayer player)
	{
		// Creative players take the output free; others lose the cost in levels, e.g. 20 - 13
		// leaves 7.
		if (!player.field_71075_bZ.field_75098_d)
		{
			player.func_82242_a(-this.maximumCost);
		}
		ItemStack input = this.inputSlots.func_70301_a(0);
		ItemStack second = this.inputSlots.func_70301_a(1);
		// An empty slot 1 means a rename, whose output is a copy of the first input, so that input
		// is taken.
		if (second.func_190926_b())
		{
			this.inputSlots.func_70299_a(0, ItemStack.field_190927_a);
		}
		else
		{
			// An enchanted book is left whole in slot 0 for a dupe; only an item gives up its
			// first enchantment.
			NBTTagCompound ench = input.func_77973_b() == Items.field_151134_bR ? null : firstEnchantment(input);
			if (ench != null)
			{
				EnchantHelper.removeEnchant(input, Enchantment.func_185262_c(ench.func_74762_e("id")), ench.func_74762_e("lvl"));
			}
			// Setting the slot again goes through markDirty, so the output is recomputed from what
			// is left; a single book leaves the slot empty.
			second.func_190918_g(1);
			this.inputSlots.func_70299_a(1, second);
		}
	}

	/**
	 * The server reaches this from UpdateRenameMessage with the name typed in the screen.
	 */
	public void updateItemName(String newName)
	{
		this.repairedItemName = newName;
		this.updateRepairOutput();
	}

	/**
	 * Gives the inputs back to the player.
	 */
	@Override
	public void func_75134_a(EntityPlayer playerIn)
	{
		super.func_75134_a(playerIn);
		// Only the server hands the inputs back, so the client makes no copies of its own.
		if (!this.world.field_72995_K)
		{
			this.func_193327_a(playerIn, this.world, this.inputSlots);
		}
	}

	/**
	 * Shift-click: the output, taken and paid for as a click takes it, and the inputs go to the
	 * player's inventory; a player's stack goes into the inputs.
	 */
	@Override
	@Nonnull
	public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	{
		Slot slot = this.func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		ItemStack moved = stack.func_77946_l();
		// The output moves only if the player can take it, into slots 3 to 38 filled from the end.
		// Player stacks go into the inputs 0 and 1; the end index 2 is exclusive.
		if ((index == 2 && !slot.func_82869_a(playerIn)) || !(index < 3 ? this.func_75135_a(stack, 3, 39, index == 2) : this.func_75135_a(stack, 0, 2, false)))
		{
			return ItemStack.field_190927_a;
		}
		// The merge shrinks the stack; setting it back, or an empty stack once all has moved,
		// marks the slot changed.
		slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		if (index == 2)
		{
			// A shift-click pays and uses the inputs just as a click does.
			slot.func_190901_a(playerIn, stack);
		}
		return moved;
	}

	@Override
	public boolean func_75145_c(@Nonnull EntityPlayer playerIn)
	{
		return true;
	}
}
