package zalretix.cedkappa.item.tool;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Takes the vanilla pickaxe's attack values; the blocks it is fast on come from its "pickaxe" harvest
 * class, set in KappaToolsItems.setHarvestLevels.
 */
public class KappaPickaxe extends KappaToolBase {

    public KappaPickaxe(Item.ToolMaterial toolMaterial) {
        // The block set is empty, so no block is fast for this tool through a list.
        super(1.0F, -2.8F, toolMaterial, Sets.<Block>newHashSet());
    }
}
