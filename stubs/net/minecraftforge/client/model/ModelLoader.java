// Stand-in for Forge's ModelLoader: remembers the item models, state mappers and mesh definitions a mod sets.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public class ModelLoader {
    /**
     * These public maps exist only in this stub; Forge keeps custom models privately and bakes
     * them during model loading.
     */
    public static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();
    public static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<Block, IStateMapper>();
    public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<Item, ItemMeshDefinition>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        if (!CUSTOM_MODELS.containsKey(item)) CUSTOM_MODELS.put(item, new HashMap<Integer, ModelResourceLocation>());
        CUSTOM_MODELS.get(item).put(metadata, model);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        STATE_MAPPERS.put(block, mapper);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        MESH_DEFINITIONS.put(item, meshDefinition);
    }
}
