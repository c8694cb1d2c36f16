// Stand-in for Minecraft's StateMapperBase: each valid state of the block to the model its subclass names.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

/**
 * The map is kept across calls, so mapping a second block adds its states to those of the first.
 */
public abstract class StateMapperBase implements IStateMapper {
    protected Map<IBlockState, ModelResourceLocation> field_178133_b = new LinkedHashMap<IBlockState, ModelResourceLocation>();

    /** "name=value,..." in property order, or "normal" when there are none. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public String func_178131_a(Map<IProperty<?>, Comparable<?>> values) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
            if (sb.length() > 0) sb.append(',');
            IProperty property = e.getKey();
            sb.append(property.func_177701_a()).append('=').append(property.func_177702_a(e.getValue()));
        }
        return sb.length() == 0 ? "normal" : sb.toString();
    }

    @Override
    public Map<IBlockState, ModelResourceLocation> func_178130_a(Block blockIn) {
        for (IBlockState state : blockIn.func_176194_O().func_177619_a()) field_178133_b.put(state, func_178132_a(state));
        return field_178133_b;
    }

    protected abstract ModelResourceLocation func_178132_a(IBlockState state);
}
