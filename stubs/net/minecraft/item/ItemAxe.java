// Stand-in for Minecraft's ItemAxe: a tool of the axe class with its own damage and speed.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        // Empty here; the game's axe lists the wood blocks it cuts fast.
        super(0.0F, speed, material, Collections.<Block>emptySet());
        this.field_77865_bY = damage;
        this.setHarvestLevel("axe", material.func_77996_d());
    }
}
