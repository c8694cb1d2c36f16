// Stand-in for Tinkers' Construct's Modifier: something applied to a tool with items; its effect is written to the tool's NBT.
package slimeknights.tconstruct.library.modifiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.TinkerRegistry;

public abstract class Modifier {
    public static final Random random = new Random();

    public final String identifier;
    protected final List<RecipeMatch> items = new ArrayList<RecipeMatch>();

    /** Registers the modifier in TinkerRegistry under its identifier. */
    public Modifier(String identifier) {
        this.identifier = identifier;
        TinkerRegistry.registerModifier(this);
    }

    public String getIdentifier() {
        return identifier;
    }

    /** amountNeeded of the stack applies the modifier amountMatched times. */
    public void addItem(ItemStack stack, int amountNeeded, int amountMatched) {
        ItemStack needed = stack.func_77946_l();
        if (!needed.func_190926_b()) needed.func_190920_e(amountNeeded);
        addRecipeMatch(RecipeMatch.of(needed, amountMatched));
    }

    public void addRecipeMatch(RecipeMatch recipeMatch) {
        items.add(recipeMatch);
    }

    public List<RecipeMatch> getItems() {
        return Collections.unmodifiableList(items);
    }

    public boolean canApplyCustom(ItemStack stack) {
        return true;
    }

    public abstract void applyEffect(NBTTagCompound rootCompound, NBTTagCompound modifierTag);
}
