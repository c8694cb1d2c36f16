/*
 * Defines the mini block in the same way as KappaBlock: Material.field_151573_f, pickaxe level -1
 * and 5.0F to func_149711_c. It is registered as cedkappa:miniKappaBlock on KappaMain.TAB.
 */
package zalretix.cedkappa.block;

import zalretix.cedkappa.KappaMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class MiniKappaBlock extends Block {

    public MiniKappaBlock() {
        super(Material.field_151573_f);
        this.setHarvestLevel("pickaxe", -1);
        this.func_149711_c(5.0F);
        this.func_149663_c("cedkappa.miniKappaBlock");
        this.setRegistryName("cedkappa:miniKappaBlock");
        this.func_149647_a(KappaMain.TAB);
    }
}
