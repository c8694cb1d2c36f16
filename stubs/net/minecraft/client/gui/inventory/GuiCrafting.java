// Stand-in for Minecraft's GuiCrafting: the vanilla crafting table's screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The workbench always sits at the origin here, and nothing is drawn.
 */
public class GuiCrafting extends GuiContainer {
    public GuiCrafting(InventoryPlayer playerInv, World worldIn) {
        super(new ContainerWorkbench(playerInv, worldIn, new BlockPos(0, 0, 0)));
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
