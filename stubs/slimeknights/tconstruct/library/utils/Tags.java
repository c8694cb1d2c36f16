// Stand-in for Tinkers' Construct's Tags: the NBT keys of a tool's data.
package slimeknights.tconstruct.library.utils;

public final class Tags {
    /** Root compound holding the tool's base data (Materials and Modifiers name lists). */
    public static final String BASE_DATA = "TinkerData";
    public static final String BASE_MATERIALS = "Materials";
    public static final String BASE_MODIFIERS = "Modifiers";

    /** Root compound with the current stats, and the one with the stats before modifiers. */
    public static final String TOOL_DATA = "Stats";
    public static final String TOOL_DATA_ORIG = "StatsOriginal";

    /** Keys in a modifier's compound. */
    public static final String IDENTIFIER = "identifier";
    public static final String LEVEL = "level";

    /** Keys in a stats compound. */
    public static final String ATTACK = "Attack";
    public static final String ACCURACY = "Accuracy";
    public static final String BROKEN = "Broken";

    private Tags() {
    }
}
