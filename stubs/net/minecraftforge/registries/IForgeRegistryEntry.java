// Stand-in for Forge's IForgeRegistryEntry: a registry entry carrying its own name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName = null;

        /** A name without a domain takes the id of the mod being loaded. */
        public final T setRegistryName(String name) {
            // Forge passes every name through a prefix check that logs when the domain differs
            // from the active mod's; this stub builds the name directly.
            return setRegistryName(new ResourceLocation(name.contains(":") ? name : Loader.instance().activeModId() + ":" + name));
        }

        public final T setRegistryName(String modID, String name) {
            return setRegistryName(new ResourceLocation(modID, name));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name " + name + " over " + registryName);
            registryName = name;
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
