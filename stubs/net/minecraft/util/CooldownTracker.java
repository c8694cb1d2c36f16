// Stand-in for Minecraft's CooldownTracker: ticks left before an item can be used again.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> cooldowns = new HashMap<Item, Integer>();

    public void func_185145_a(Item itemIn, int ticksIn) {
        cooldowns.put(itemIn, ticksIn);
    }

    public void func_185144_a() {
        for (Item item : new HashMap<Item, Integer>(cooldowns).keySet()) {
            int left = cooldowns.get(item) - 1;
            if (left <= 0) cooldowns.remove(item);
            else cooldowns.put(item, left);
        }
    }
}
