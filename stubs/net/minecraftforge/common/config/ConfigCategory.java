// Stand-in for Forge's net.minecraftforge.common.config.ConfigCategory: a named, commented group of properties kept in insertion order.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Categories here have no parent or child categories; Forge nests them through dotted names.
 */
public class ConfigCategory {
    final String name;
    private String comment;
    boolean requiresMcRestart;
    boolean changed;
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    ConfigCategory(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        if (comment == null ? this.comment != null : !comment.equals(this.comment))
            changed = true;
        this.comment = comment;
    }

    public void setRequiresMcRestart(boolean requiresMcRestart) {
        if (this.requiresMcRestart != requiresMcRestart)
            changed = true;
        this.requiresMcRestart = requiresMcRestart;
    }

    public boolean containsKey(String key) {
        return properties.containsKey(key);
    }

    public Property remove(String key) {
        Property removed = properties.remove(key);
        if (removed != null)
            changed = true;
        return removed;
    }

    /** A copy, so callers may move properties out while walking it. */
    public List<String> getPropertyOrder() {
        return new ArrayList<String>(properties.keySet());
    }

    Property get(String key) {
        return properties.get(key);
    }

    void put(String key, Property property) {
        properties.put(key, property);
        changed = true;
    }

    Collection<Property> properties() {
        return properties.values();
    }
}
