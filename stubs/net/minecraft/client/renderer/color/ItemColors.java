// Stand-in for Minecraft's ItemColors: tint handlers by item; no handler means no tint (-1).
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    private final Map<Item, IItemColor> colors = new HashMap<Item, IItemColor>();

    public void func_186730_a(IItemColor itemColor, Item... itemsIn) {
        for (Item item : itemsIn) colors.put(item, itemColor);
    }

    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor color = colors.get(stack.func_77973_b());
        return color == null ? -1 : color.func_186726_a(stack, tintIndex);
    }
}
