// Stand-in for Minecraft's Bootstrap: loads the vanilla registries, ore names and the vanilla anvil recipe once.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class Bootstrap {
    private static boolean alreadyRegistered;

    public static void func_151354_b() {
        if (alreadyRegistered) return;
        alreadyRegistered = true;
        Enchantment.func_185262_c(0);
        MobEffects.field_76428_l.func_76393_a();
        // Minecraft adds these ore names in Forge's OreDictionary and reads recipes from JSON
        // files, not here.
        OreDictionary.registerOre("ingotIron", Items.IRON_INGOT);
        OreDictionary.registerOre("nuggetGold", Items.GOLD_NUGGET);
        OreDictionary.registerOre("nuggetIron", Items.IRON_NUGGET);
        OreDictionary.registerOre("slimeball", Items.SLIME_BALL);
        OreDictionary.registerOre("cobblestone", Blocks.COBBLESTONE);
        OreDictionary.registerOre("blockIron", Blocks.IRON_BLOCK);
        GameRegistry.addShapedRecipe(new ResourceLocation("anvil"), null, new ItemStack(Blocks.ANVIL), "III", " i ", "iii", 'I', Blocks.IRON_BLOCK, 'i', Items.IRON_INGOT);
    }
}
