// Stand-in for Tinkers' Construct's TinkerSmeltery: holds the ingot cast used for table casting.
package slimeknights.tconstruct.smeltery;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TinkerSmeltery {
    public static ItemStack castIngot = new ItemStack(new Item().setRegistryName("tconstruct:cast"));
}
