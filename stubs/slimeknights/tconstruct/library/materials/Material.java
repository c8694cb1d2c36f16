// Stand-in for Tinkers' Construct's Material: a tool material with its items, traits, fluid, render info and stats.
package slimeknights.tconstruct.library.materials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.client.MaterialRenderInfo;
import slimeknights.tconstruct.library.traits.ITrait;

public class Material {
    public static final int VALUE_Ingot = 144;
    public static final int VALUE_Nugget = 16;
    public static final Material UNKNOWN = new Material("unknown", 0xffffff);

    public final String identifier;
    public final int materialTextColor;
    private final List<RecipeMatch> items = new ArrayList<RecipeMatch>();
    private final List<ITrait> traits = new ArrayList<ITrait>();
    private final Map<String, IMaterialStats> stats = new LinkedHashMap<String, IMaterialStats>();
    private ItemStack representativeItem = ItemStack.field_190927_a;
    private Fluid fluid;
    private MaterialRenderInfo renderInfo;
    private boolean craftable;
    private boolean castable;

    /**
     * Keeps the identifier as given and leaves renderInfo null; Tinkers' Construct's constructor
     * sanitizes the identifier and, on the client, sets a default render info from the color.
     */
    public Material(String identifier, int color) {
        this.identifier = identifier;
        this.materialTextColor = color;
    }

    /** amountNeeded of the stack counts as amountMatched of the material (in millibuckets of its fluid). */
    public void addItem(ItemStack stack, int amountNeeded, int amountMatched) {
        ItemStack needed = stack.func_77946_l();
        if (!needed.func_190926_b()) needed.func_190920_e(amountNeeded);
        items.add(RecipeMatch.of(needed, amountMatched));
    }

    public List<RecipeMatch> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void setRepresentativeItem(Item item) {
        this.representativeItem = new ItemStack(item);
    }

    public Material addTrait(ITrait trait) {
        if (!traits.contains(trait)) traits.add(trait);
        return this;
    }

    public boolean hasTrait(String identifier) {
        for (ITrait trait : traits) {
            if (trait.getIdentifier().equals(identifier)) return true;
        }
        return false;
    }

    public Material setFluid(Fluid fluid) {
        this.fluid = fluid;
        return this;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public void setRenderInfo(int color) {
        setRenderInfo(new MaterialRenderInfo.Default(color));
    }

    public void setRenderInfo(MaterialRenderInfo renderInfo) {
        this.renderInfo = renderInfo;
    }

    public Material setCraftable(boolean craftable) {
        this.craftable = craftable;
        return this;
    }

    public Material setCastable(boolean castable) {
        this.castable = castable;
        return this;
    }

    /** Stores the stats under their type; TinkerRegistry.addMaterialStats calls this. */
    public void addStats(IMaterialStats stat) {
        stats.put(stat.getIdentifier(), stat);
    }

    /** The stats for a part type ("head", "handle", "extra", "bow"), or null. */
    @SuppressWarnings("unchecked")
    public <T extends IMaterialStats> T getStats(String type) {
        return (T) stats.get(type);
    }
}
