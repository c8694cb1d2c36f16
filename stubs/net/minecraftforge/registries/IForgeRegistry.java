// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Not Iterable, unlike Forge's interface.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    List<V> getValues();

    Set<ResourceLocation> getKeys();
}
