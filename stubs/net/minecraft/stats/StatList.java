// Stand-in for Minecraft's StatList: one use statistic per item.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class StatList {
    private static final Map<Item, StatBase> OBJECT_USE_STATS = new HashMap<Item, StatBase>();

    public static StatBase func_188057_b(Item itemIn) {
        StatBase stat = OBJECT_USE_STATS.get(itemIn);
        // Made on demand; Minecraft's lookup can give null.
        if (stat == null) {
            stat = new StatBase("stat.useItem." + itemIn.getRegistryName());
            OBJECT_USE_STATS.put(itemIn, stat);
        }
        return stat;
    }
}
