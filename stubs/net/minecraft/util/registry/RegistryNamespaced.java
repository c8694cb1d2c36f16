// Stand-in for Minecraft's RegistryNamespaced: objects by name and by numeric id.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RegistryNamespaced<K, V> {
    protected final Map<K, V> field_82596_a = new LinkedHashMap<K, V>();
    private final Map<Integer, V> byId = new LinkedHashMap<Integer, V>();
    private int nextId;

    public V func_82594_a(K name) {
        return field_82596_a.get(name);
    }

    public void func_82595_a(K key, V value) {
        func_177775_a(nextId, key, value);
    }

    public void func_177775_a(int id, K key, V value) {
        V old = field_82596_a.put(key, value);
        if (old != null) byId.values().remove(old);
        byId.put(id, value);
        nextId = Math.max(nextId, id + 1);
    }

    protected V remove(K key) {
        V old = field_82596_a.remove(key);
        if (old != null) byId.values().remove(old);
        return old;
    }

    public int func_148757_b(V value) {
        for (Map.Entry<Integer, V> e : byId.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return -1;
    }

    public V func_148754_a(int id) {
        return byId.get(id);
    }

    public V func_186801_a(Random random) {
        List<V> values = new ArrayList<V>(field_82596_a.values());
        return values.isEmpty() ? null : values.get(random.nextInt(values.size()));
    }
}
