// Stand-in for Minecraft's StateMap: names a state's model after the block, leaving out ignored properties.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

/**
 * The builder can only ignore properties: with no name property or suffix, a model always takes
 * the block's registry name.
 */
public class StateMap extends StateMapperBase {
    private final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) {
        this.ignored = ignored;
    }

    @Override
    protected ModelResourceLocation func_178132_a(IBlockState state) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>(state.func_177228_b());
        for (IProperty<?> property : ignored) values.remove(property);
        return new ModelResourceLocation(state.func_177230_c().getRegistryName(), func_178131_a(values));
    }

    public static class Builder {
        private final List<IProperty<?>> ignored = new ArrayList<IProperty<?>>();

        public Builder func_178442_a(IProperty<?>... properties) {
            ignored.addAll(Arrays.asList(properties));
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(ignored);
        }
    }
}
