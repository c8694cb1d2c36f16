// Stand-in for Minecraft's ContainerWorkbench: the vanilla crafting table's 3x3 grid and the player's inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container {
    /**
     * Only grid and player slots; Minecraft's also has a result slot filled whenever the grid
     * changes.
     */
    public InventoryCrafting field_75162_e = new InventoryCrafting(this, 3, 3);
    private final World world;

    public ContainerWorkbench(InventoryPlayer playerInventory, World worldIn, BlockPos posIn) {
        this.world = worldIn;
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(field_75162_e, i, 30 + (i % 3) * 18, 17 + (i / 3) * 18));
        for (int i = 0; i < 36; i++) func_75146_a(new Slot(playerInventory, i, 8 + (i % 9) * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        func_193327_a(playerIn, world, field_75162_e);
    }
}
