// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its recipes use, registered with their item forms.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a), false);
    public static final Block STONE = register("stone", new Block(Material.field_151576_e), true);
    public static final Block COBBLESTONE = register("cobblestone", new Block(Material.field_151576_e), true);
    /**
     * Glass and the chest get the rock material here, unlike Minecraft, which gives glass the
     * glass material and the chest wood.
     */
    public static final Block GLASS = register("glass", new Block(Material.field_151576_e), true);
    public static final Block GOLD_BLOCK = register("gold_block", new Block(Material.field_151573_f), true);
    public static final Block IRON_BLOCK = register("iron_block", new Block(Material.field_151573_f), true);
    public static final Block CHEST = register("chest", new Block(Material.field_151576_e), true);
    public static final Block ANVIL = register("anvil", new Block(Material.field_151574_g), true);

    private static Block register(String name, Block block, boolean withItem) {
        block.setRegistryName(new ResourceLocation(name));
        block.func_149663_c(name);
        ForgeRegistries.BLOCKS.register(block);
        if (withItem) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block;
    }
}
