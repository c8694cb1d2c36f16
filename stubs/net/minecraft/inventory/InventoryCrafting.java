// Stand-in for Minecraft's InventoryCrafting: a crafting grid that tells its container when it changes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        super("container.crafting", false, width * height);
        this.eventHandler = eventHandlerIn;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Removals do not notify here, unlike Minecraft.
        super.func_70299_a(index, stack);
        if (eventHandler != null) eventHandler.func_75130_a(this);
    }
}
