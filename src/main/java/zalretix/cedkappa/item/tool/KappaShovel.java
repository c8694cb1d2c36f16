package zalretix.cedkappa.item.tool;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Takes the vanilla shovel's attack values; the blocks it is fast on come from its "shovel" harvest
 * class, set in KappaToolsItems.setHarvestLevels.
 */
public class KappaShovel extends KappaToolBase {

    public KappaShovel(Item.ToolMaterial toolMaterial) {
        // The block set is empty, so no block is fast for this tool through a list.
        super(1.5F, -3.0F, toolMaterial, Sets.<Block>newHashSet());
    }
}
