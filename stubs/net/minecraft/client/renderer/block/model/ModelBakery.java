// Stand-in for Minecraft's ModelBakery: remembers the extra model variants items declare.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Names add up per item across calls, in call order, with duplicates kept.
 */
public class ModelBakery {
    public static final Map<Item, List<ResourceLocation>> VARIANTS = new HashMap<Item, List<ResourceLocation>>();

    public static void registerItemVariants(Item item, ResourceLocation... names) {
        if (!VARIANTS.containsKey(item)) VARIANTS.put(item, new ArrayList<ResourceLocation>());
        VARIANTS.get(item).addAll(Arrays.asList(names));
    }
}
