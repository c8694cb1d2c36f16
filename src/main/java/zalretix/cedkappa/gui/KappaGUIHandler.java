/*
 * Maps GUI ids to a server container and a matching client screen. Id 0 serves the block at (x, y,
 * z), and FATTY_LIQUID_ID serves the item held in a hand.
 */
package zalretix.cedkappa.gui;

import zalretix.cedkappa.api.inventory.ContainerRepairKappa;
import zalretix.cedkappa.api.inventory.FLIContainer;
import zalretix.cedkappa.api.inventory.FLIInventory;
import zalretix.cedkappa.block.BlockKappaAnvil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class KappaGUIHandler implements IGuiHandler
{
	/**
	 * This must equal the id the injector item passes when it opens its screen. For this id, x
	 * carries the hand (0 for main hand, anything else for off hand), and y and z are ignored.
	 */
	public static final int FATTY_LIQUID_ID = 84159649;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
			case 0:
				// Returns null unless the block at the position is a BlockKappaAnvil, so nothing
				// opens for any other block.
				return ((world.func_180495_p(new BlockPos(x,y,z)).func_177230_c() instanceof BlockKappaAnvil)? new ContainerRepairKappa(player.field_71071_by, world, new BlockPos(x, y, z), player): null);
			case FATTY_LIQUID_ID:
				// Both sides wrap the stack currently held in that hand in a new FLIInventory.
				return new FLIContainer(player.field_71071_by, new FLIInventory(player.func_184586_b(x == 0? EnumHand.MAIN_HAND: EnumHand.OFF_HAND), player), player);
			default :
				return null;
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch(ID)
		{
			case 0:
				return ((world.func_180495_p(new BlockPos(x,y,z)).func_177230_c() instanceof BlockKappaAnvil)? new GuiKappaRepair(player.field_71071_by, world): null);
			case FATTY_LIQUID_ID:
				return new GuiFLI(player.field_71071_by, new FLIInventory(player.func_184586_b(x == 0? EnumHand.MAIN_HAND: EnumHand.OFF_HAND), player));
			default :
				return null;
		}
	}
}
