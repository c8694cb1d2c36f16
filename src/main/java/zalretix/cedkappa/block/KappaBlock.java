/*
 * Defines a block built on Material.field_151573_f, with a pickaxe harvest level of -1 and 5.0F
 * passed to func_149711_c. It is registered as cedkappa:kappaBlock and placed on KappaMain.TAB.
 */
package zalretix.cedkappa.block;

import zalretix.cedkappa.KappaMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class KappaBlock extends Block {

    public KappaBlock() {
        super(Material.field_151573_f);
        this.setHarvestLevel("pickaxe", -1);
        this.func_149711_c(5.0F);
        this.func_149663_c("cedkappa.kappaBlock");
        this.setRegistryName("cedkappa:kappaBlock");
        this.func_149647_a(KappaMain.TAB);
    }
}
