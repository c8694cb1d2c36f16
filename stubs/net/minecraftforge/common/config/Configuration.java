// Stand-in for Forge's net.minecraftforge.common.config.Configuration: typed getters with defaults over a plain-text .cfg file, read on construction and written by save().
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class Configuration {
    private static final String RESTART_MARKER = "[requires restart]";

    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        // Forge's constructor also creates a missing file and its folders; this stub only reads a
        // file that already exists.
        if (file.isFile())
            load();
    }

    public boolean hasCategory(String category) {
        return categories.containsKey(category);
    }

    /** Creates the category (and marks the configuration changed) when it does not exist yet. */
    public ConfigCategory getCategory(String category) {
        ConfigCategory cat = categories.get(category);
        if (cat == null) {
            cat = new ConfigCategory(category);
            categories.put(category, cat);
            changed = true;
        }
        return cat;
    }

    public void removeCategory(ConfigCategory category) {
        if (category != null && categories.get(category.name) == category) {
            categories.remove(category.name);
            changed = true;
        }
    }

    public void setCategoryComment(String category, String comment) {
        getCategory(category).setComment(comment);
    }

    public void addCustomCategoryComment(String category, String comment) {
        setCategoryComment(category, comment);
    }

    public Set<String> getCategoryNames() {
        return new LinkedHashSet<String>(categories.keySet());
    }

    /** Moves a property to the end of another category, creating that category if needed. */
    public boolean moveProperty(String from, String name, String to) {
        ConfigCategory source = categories.get(from);
        if (source == null || !source.containsKey(name))
            return false;
        getCategory(to).put(name, source.remove(name));
        return true;
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment, Property.Type.INTEGER, null);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment, Property.Type.DOUBLE, null);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment, Property.Type.BOOLEAN, null);
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Property.Type.STRING, null);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, defaultValue, comment).getBoolean();
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, String.valueOf(defaultValue), comment, Property.Type.INTEGER,
                "[range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        return Math.max(minValue, Math.min(maxValue, prop.getInt(defaultValue)));
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property prop = get(category, name, Float.toString(defaultValue), comment, Property.Type.DOUBLE,
                "[range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        float value = (float) prop.getDouble(defaultValue);
        return Float.isNaN(value) ? defaultValue : Math.max(minValue, Math.min(maxValue, value));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, defaultValue, comment).getString();
    }

    /** validValues are only listed in the comment; the stored text is answered as it is. */
    public String getString(String name, String category, String defaultValue, String comment, String[] validValues) {
        if (validValues == null)
            return getString(name, category, defaultValue, comment);
        return get(category, name, defaultValue, comment, Property.Type.STRING,
                "[valid: " + String.join(", ", validValues) + "; default: " + defaultValue + "]").getString();
    }

    /** langKey only names a GUI translation key; there is no config GUI here. A value not matching pattern gives defaultValue. */
    public String getString(String name, String category, String defaultValue, String comment, String langKey, Pattern pattern) {
        // Forge only checks the pattern in its config GUI and answers the stored text; this stub
        // answers defaultValue when the text does not match.
        String value = getString(name, category, defaultValue, comment);
        return pattern == null || pattern.matcher(value).matches() ? value : defaultValue;
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.get(name);
        if (prop == null || !prop.isList) {
            prop = new Property(name, defaultValues);
            cat.put(name, prop);
        }
        describe(prop, comment, "[default: [" + String.join(", ", defaultValues) + "]]");
        return prop.getStringList();
    }

    private Property get(String category, String key, String defaultValue, String comment, Property.Type type, String info) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.get(key);
        if (prop == null || prop.isList) {
            prop = new Property(key, defaultValue, type);
            cat.put(key, prop);
        } else if (prop.type != type) {
            prop.type = type;
            changed = true;
        }
        prop.defaultValue = defaultValue;
        describe(prop, comment, info != null ? info : "[default: " + defaultValue + "]");
        return prop;
    }

    private void describe(Property prop, String comment, String info) {
        if (!same(prop.comment, comment) || !same(prop.info, info))
            changed = true;
        prop.comment = comment;
        prop.info = info;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public boolean hasChanged() {
        if (changed)
            return true;
        for (ConfigCategory cat : categories.values())
            if (cat.changed)
                return true;
        return false;
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (ConfigCategory cat : categories.values()) {
            writeComment(out, "", cat.getComment());
            if (cat.requiresMcRestart)
                out.append("# ").append(RESTART_MARKER).append('\n');
            // Category and property names are always quoted here; Forge quotes them only when they
            // hold characters outside its allowed set.
            out.append('"').append(cat.name).append("\" {\n");
            String separator = "";
            for (Property prop : cat.properties()) {
                out.append(separator);
                separator = "\n";
                writeComment(out, "    ", prop.comment);
                writeComment(out, "    ", prop.info);
                out.append("    ").append(prop.type.id).append(":\"").append(prop.name).append('"');
                if (prop.isList) {
                    out.append(" <\n");
                    for (String value : prop.values)
                        out.append("        ").append(value).append('\n');
                    out.append("    >\n");
                } else {
                    out.append('=').append(prop.value).append('\n');
                }
            }
            out.append("}\n\n");
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null)
                parent.mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("Could not save configuration " + file + ": " + e);
            return;
        }
        clearChanged();
    }

    private static void writeComment(StringBuilder out, String indent, String comment) {
        if (comment == null || comment.isEmpty())
            return;
        for (String line : comment.split("\r?\n"))
            out.append(indent).append("# ").append(line).append('\n');
    }

    private void clearChanged() {
        changed = false;
        for (ConfigCategory cat : categories.values())
            cat.changed = false;
    }

    /** Reads the format save() writes. Lines it does not understand are skipped. */
    private void load() {
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("Could not read configuration " + file + ": " + e);
            return;
        }
        ConfigCategory cat = null;
        List<String> comment = new ArrayList<String>();
        String info = null;
        boolean restart = false;
        Property list = null;
        List<String> listValues = new ArrayList<String>();
        for (String line : lines) {
            String text = line.trim();
            if (list != null) {
                if (text.equals(">")) {
                    list.values = listValues.toArray(new String[0]);
                    list = null;
                } else {
                    listValues.add(text);
                }
                continue;
            }
            // Comment lines are read back here; Forge skips them on load and takes comments only
            // from the getters.
            if (text.startsWith("#")) {
                String body = text.startsWith("# ") ? text.substring(2) : text.substring(1);
                if (cat == null && body.equals(RESTART_MARKER))
                    restart = true;
                else if (cat != null && (body.startsWith("[range: ") || body.startsWith("[valid: ") || body.startsWith("[default: ")))
                    info = body;
                else
                    comment.add(body);
                continue;
            }
            // Any other line, blank ones included, ends the pending comment, so the header comment
            // is never taken for the first category's comment.
            if (cat == null && text.endsWith("{")) {
                cat = getCategory(unquote(text.substring(0, text.length() - 1).trim()));
                cat.setComment(comment.isEmpty() ? null : String.join("\n", comment));
                cat.requiresMcRestart = restart;
            } else if (cat != null && text.equals("}")) {
                cat = null;
            } else if (cat != null && !text.isEmpty()) {
                list = readProperty(cat, text, comment, info);
                listValues.clear();
            }
            comment.clear();
            info = null;
            restart = false;
        }
        clearChanged();
    }

    /** Parses T:"Key"=value or T:"Key" <; returns the property only when it opens a list. */
    private static Property readProperty(ConfigCategory cat, String text, List<String> comment, String info) {
        Property.Type type = text.length() > 2 && text.charAt(1) == ':' ? Property.Type.fromId(text.charAt(0)) : null;
        if (type == null)
            return null;
        // A name must be quoted, so Forge's usual unquoted lines such as B:enabled=true are
        // skipped by this stub.
        int close = text.startsWith("\"", 2) ? text.indexOf('"', 3) : -1;
        if (close < 0)
            return null;
        String name = text.substring(3, close);
        String after = text.substring(close + 1).trim();
        Property prop;
        if (after.startsWith("="))
            prop = new Property(name, after.substring(1), type);
        else if (after.equals("<"))
            prop = new Property(name, new String[0]);
        else
            return null;
        prop.comment = comment.isEmpty() ? null : String.join("\n", comment);
        prop.info = info;
        cat.put(name, prop);
        return prop.isList ? prop : null;
    }

    private static String unquote(String text) {
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
