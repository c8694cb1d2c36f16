// Stand-in for ProjectE's IAlchBagItem: an item that acts while it sits in an alchemical bag.
package moze_intel.projecte.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public interface IAlchBagItem {
    boolean updateInAlchBag(IItemHandler inv, EntityPlayer player, ItemStack stack);
}
