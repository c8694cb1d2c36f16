// Stand-in for Tinkers' Construct's TinkerRegistry: materials, their stats, integrations, melting and casting recipes and modifiers.
package slimeknights.tconstruct.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.events.TinkerRegisterEvent;
import slimeknights.tconstruct.library.materials.IMaterialStats;
import slimeknights.tconstruct.library.materials.Material;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.smeltery.CastingRecipe;
import slimeknights.tconstruct.library.smeltery.MeltingRecipe;

public class TinkerRegistry {
    private static final Map<String, Material> materials = new LinkedHashMap<String, Material>();
    private static final List<MaterialIntegration> integrations = new ArrayList<MaterialIntegration>();
    private static final List<MeltingRecipe> meltingRegistry = new ArrayList<MeltingRecipe>();
    private static final List<CastingRecipe> tableCastRegistry = new ArrayList<CastingRecipe>();
    private static final List<CastingRecipe> basinCastRegistry = new ArrayList<CastingRecipe>();
    private static final Map<String, Modifier> modifiers = new LinkedHashMap<String, Modifier>();

    // ---- materials ----

    /** The material with this identifier, or Material.UNKNOWN. */
    public static Material getMaterial(String identifier) {
        Material material = materials.get(identifier);
        return material == null ? Material.UNKNOWN : material;
    }

    /** Adds the material unless one with its identifier is already registered. */
    public static void addMaterial(Material material) {
        if (!materials.containsKey(material.identifier)) {
            materials.put(material.identifier, material);
        }
    }

    public static void addMaterialStats(Material material, IMaterialStats... stats) {
        for (IMaterialStats stat : stats) {
            material.addStats(stat);
        }
    }

    public static MaterialIntegration integrate(MaterialIntegration integration) {
        integrations.add(integration);
        return integration;
    }

    // ---- melting ----

    public static void registerMelting(Item item, Fluid fluid, int amount) {
        registerMelting(new MeltingRecipe(RecipeMatch.of(item, amount), new FluidStack(fluid, amount)));
    }

    public static void registerMelting(Block block, Fluid fluid, int amount) {
        registerMelting(new MeltingRecipe(RecipeMatch.of(block, amount), new FluidStack(fluid, amount)));
    }

    public static void registerMelting(ItemStack stack, Fluid fluid, int amount) {
        registerMelting(new MeltingRecipe(RecipeMatch.of(stack, amount), new FluidStack(fluid, amount)));
    }

    /** Posts a MeltingRegisterEvent first; the recipe is kept only when no listener cancels it. */
    public static void registerMelting(MeltingRecipe recipe) {
        if (!MinecraftForge.EVENT_BUS.post(new TinkerRegisterEvent.MeltingRegisterEvent(recipe))) {
            meltingRegistry.add(recipe);
        }
    }

    /** The first kept melting recipe whose input matches the stack, or null. */
    public static MeltingRecipe getMelting(ItemStack stack) {
        for (MeltingRecipe recipe : meltingRegistry) {
            if (recipe.input.matches(stack)) return recipe;
        }
        return null;
    }

    // ---- casting ----

    public static void registerTableCasting(ItemStack output, ItemStack cast, Fluid fluid, int amount) {
        // No register event is posted for casting, so listeners cannot cancel these recipes,
        // unlike Tinkers' Construct.
        tableCastRegistry.add(new CastingRecipe(output, cast, fluid, amount));
    }

    public static void registerBasinCasting(ItemStack output, ItemStack cast, Fluid fluid, int amount) {
        // No register event is posted here either, unlike Tinkers' Construct.
        basinCastRegistry.add(new CastingRecipe(output, cast, fluid, amount));
    }

    /** The table recipe for this cast (empty or null for none) and fluid, or null. */
    public static CastingRecipe getTableCasting(ItemStack cast, Fluid fluid) {
        return findCasting(tableCastRegistry, cast, fluid);
    }

    /** The basin recipe for this cast (empty or null for none) and fluid, or null. */
    public static CastingRecipe getBasinCasting(ItemStack cast, Fluid fluid) {
        return findCasting(basinCastRegistry, cast, fluid);
    }

    private static CastingRecipe findCasting(List<CastingRecipe> list, ItemStack cast, Fluid fluid) {
        for (CastingRecipe recipe : list) {
            if (recipe.matches(cast, fluid)) return recipe;
        }
        return null;
    }

    // ---- modifiers ----

    /** Called by every Modifier when it is built; the first one with an identifier stays. */
    public static void registerModifier(Modifier modifier) {
        // A second modifier with the same identifier is silently ignored here; Tinkers' Construct
        // throws.
        if (!modifiers.containsKey(modifier.getIdentifier())) {
            modifiers.put(modifier.getIdentifier(), modifier);
        }
    }

    public static Modifier getModifier(String identifier) {
        return modifiers.get(identifier);
    }
}
