package zalretix.cedkappa.tileentity;

import net.minecraft.tileentity.TileEntityHopper;

/**
 * The kappa hopper's own tile entity, registered under the mod's name.
 */
public class TileEntityKappaHopper extends TileEntityHopper {
}
