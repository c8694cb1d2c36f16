/*
 * Defines the flask charger block, built on Material.field_151576_e and registered as
 * cedkappa:kappaflaskcharger on KappaMain.TAB. It passes -1F to func_149711_c, Float.MAX_VALUE to
 * func_149752_b and sets field_149784_t to 25.
 */
package zalretix.cedkappa.block;

import zalretix.cedkappa.KappaMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KappaFlaskCharger extends Block {

    public KappaFlaskCharger() {
        super(Material.field_151576_e);
        this.func_149711_c(-1F);
        this.func_149647_a(KappaMain.TAB);
        this.func_149663_c("cedkappa.kappaflaskcharger");
        this.setRegistryName("cedkappa:kappaflaskcharger");
        this.func_149752_b(Float.MAX_VALUE);
        this.field_149784_t = 25;
    }

    /**
     * The empty body replaces the inherited func_176199_a, so an entity at this position triggers
     * nothing from this method.
     */
    @Override
    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

}
