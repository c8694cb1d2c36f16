// Stand-in for Forge's net.minecraftforge.common.config.Property: one typed config entry (single value or string list) with its comment.
package net.minecraftforge.common.config;

public class Property {
    /**
     * Only four of Forge's types exist here; Forge also has COLOR ('C') and MOD_ID ('M'), whose
     * lines this stub's load skips.
     */
    public enum Type {
        BOOLEAN('B'), INTEGER('I'), DOUBLE('D'), STRING('S');

        final char id;

        Type(char id) {
            this.id = id;
        }

        static Type fromId(char id) {
            for (Type type : values())
                if (type.id == id)
                    return type;
            return null;
        }
    }

    final String name;
    Type type;
    final boolean isList;
    String value;
    String[] values;
    String defaultValue;
    String comment;
    // Generated "[range: ..., default: ...]" line written under the comment.
    String info;

    Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.isList = false;
    }

    Property(String name, String[] values) {
        this.name = name;
        this.values = values.clone();
        this.type = Type.STRING;
        this.isList = true;
    }

    public String getString() {
        return value;
    }

    String[] getStringList() {
        return values == null ? new String[0] : values.clone();
    }

    public int getInt() {
        return getInt(parseInt(defaultValue, 0));
    }

    public int getInt(int fallback) {
        return parseInt(value, fallback);
    }

    public double getDouble() {
        return getDouble(parseDouble(defaultValue, 0D));
    }

    public double getDouble(double fallback) {
        return parseDouble(value, fallback);
    }

    public boolean getBoolean() {
        return parseBoolean(value, parseBoolean(defaultValue, false));
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double parseDouble(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean parseBoolean(String text, boolean fallback) {
        if (text != null && text.trim().equalsIgnoreCase("true"))
            return true;
        if (text != null && text.trim().equalsIgnoreCase("false"))
            return false;
        return fallback;
    }
}
