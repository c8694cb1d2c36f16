// Stand-in for Minecraft's BlockStateContainer: every state of a block, one for each combination of property values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final ImmutableList<IBlockState> validStates;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        // Minecraft rejects badly named properties and properties with fewer than two values, and
        // sorts properties by name before combining them. This stub checks nothing and combines
        // them in argument order, so with several properties the order of states and the state at
        // index 0 can differ.
        for (IProperty property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> combo : combos) {
                for (Object value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(combo);
                    m.put(property, (Comparable<?>) value);
                    next.add(m);
                }
            }
            combos = next;
        }
        ImmutableList.Builder<IBlockState> builder = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> combo : combos) builder.add(new StateImplementation(blockIn, ImmutableMap.copyOf(combo), this));
        this.validStates = builder.build();
    }

    public ImmutableList<IBlockState> func_177619_a() {
        return validStates;
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        private final BlockStateContainer container;

        StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties, BlockStateContainer container) {
            this.block = block;
            this.properties = properties;
            this.container = container;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return properties;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block);
            return (T) properties.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            for (IBlockState state : container.validStates) {
                boolean same = value.equals(state.func_177228_b().get(property));
                for (Map.Entry<IProperty<?>, Comparable<?>> e : properties.entrySet()) {
                    if (e.getKey() != property && !e.getValue().equals(state.func_177228_b().get(e.getKey()))) same = false;
                }
                if (same) return state;
            }
            throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + block);
        }

        @Override
        public String toString() {
            return block.getRegistryName() + "" + properties;
        }
    }
}
