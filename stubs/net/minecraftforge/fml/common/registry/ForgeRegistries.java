// Stand-in for Forge's ForgeRegistries: the game registries the mod fills; items and blocks default to air.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Forge declares these fields as IForgeRegistry and looks them up through GameRegistry; here they
 * are built directly.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(new ResourceLocation("air"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(new ResourceLocation("air"));
    public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(null);
    public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(null);
    public static final ForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>(null);
}
