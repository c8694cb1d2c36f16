// Stand-in for Minecraft's Items: the vanilla items the mod, its recipes and the ore names use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import com.google.common.collect.Sets;

public class Items {
    public static final Item field_190931_a = register("air", new ItemBlock(Blocks.field_150350_a));
    public static final Item field_151068_bn = register("potion", new ItemPotion());
    public static final Item field_151144_bL = register("skull", new Item());
    public static final Item field_151134_bR = register("enchanted_book", new Item().func_77625_d(1));
    public static final Item BOOK = register("book", new Item());
    public static final Item field_151069_bo = register("glass_bottle", new Item());
    public static final Item GLASS_BOTTLE = field_151069_bo;
    public static final Item field_151048_u = register("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
    /**
     * Pickaxe and shovel get an empty set of effective blocks here, while Minecraft's list the
     * blocks they dig fast.
     */
    public static final Item field_151046_w = register("diamond_pickaxe", tool("pickaxe"));
    /**
     * The shovel gets the pickaxe's 1.0 and -2.8 here, while Minecraft's diamond shovel uses 1.5
     * and -3.0.
     */
    public static final Item field_151047_v = register("diamond_shovel", tool("shovel"));
    public static final Item field_151056_x = register("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND, 8.0F, -3.0F) {
    });
    public static final Item NETHER_STAR = register("nether_star", new Item());
    public static final Item DIAMOND = register("diamond", new Item());
    public static final Item LEATHER = register("leather", new Item());
    /**
     * Ender pearl, coal, golden apple, arrow and glass bottle are the base Item class here, while
     * Minecraft gives each its own item class.
     */
    public static final Item ENDER_PEARL = register("ender_pearl", new Item());
    public static final Item COAL = register("coal", new Item());
    public static final Item STRING = register("string", new Item());
    public static final Item WHEAT = register("wheat", new Item());
    public static final Item GOLDEN_APPLE = register("golden_apple", new Item());
    public static final Item ARROW = register("arrow", new Item());
    public static final Item FLINT = register("flint", new Item());
    public static final Item STICK = register("stick", new Item());
    public static final Item IRON_INGOT = register("iron_ingot", new Item());
    public static final Item GOLD_NUGGET = register("gold_nugget", new Item());
    public static final Item IRON_NUGGET = register("iron_nugget", new Item());
    public static final Item SLIME_BALL = register("slime_ball", new Item());

    private static Item tool(String toolClass) {
        Item tool = new ItemTool(1.0F, -2.8F, Item.ToolMaterial.DIAMOND, Sets.newHashSet());
        tool.setHarvestLevel(toolClass, 3);
        return tool;
    }

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
