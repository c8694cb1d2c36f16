// Stand-in for Forge's ForgeRegistry: entries by name in registration order, with ids; a name takes one entry; a defaulted registry answers its default for unknown names.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistryModifiable<V> {
    private final ResourceLocation defaultKey;

    public ForgeRegistry(ResourceLocation defaultKey) {
        this.defaultKey = defaultKey;
    }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalArgumentException("Registry entry without a name: " + value);
        V old = super.func_82594_a(value.getRegistryName());
        if (old != null && old != value) throw new IllegalArgumentException("The name " + value.getRegistryName() + " has been registered twice, for " + old + " and " + value);
        func_82595_a(value.getRegistryName(), value);
        if (value instanceof ItemBlock) {
            Item.field_179220_a.put(((ItemBlock) value).func_179223_d(), (Item) value);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        V value = super.func_82594_a(key);
        return value == null && defaultKey != null ? super.func_82594_a(defaultKey) : value;
    }

    @Override
    public V func_82594_a(ResourceLocation key) {
        return getValue(key);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return field_82596_a.containsKey(key);
    }

    @Override
    public List<V> getValues() {
        return new ArrayList<V>(field_82596_a.values());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // The key set is live here; Forge returns an unmodifiable view.
        return field_82596_a.keySet();
    }

    @Override
    public V remove(ResourceLocation key) {
        // Any registry can be shrunk in this stub; Forge throws UnsupportedOperationException
        // unless the registry allows modification, as its recipe registry does.
        return super.remove(key);
    }
}
