/*
 * Block item for BlockKappaAnvil whose stacks all report EnumRarity.RARE.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.block.BlockKappaAnvil;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

@SuppressWarnings("NullableProblems")
public class ItemKappaAnvil extends ItemBlock
{
	public ItemKappaAnvil(BlockKappaAnvil block)
	{
		super(block);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.RARE;
	}
}
