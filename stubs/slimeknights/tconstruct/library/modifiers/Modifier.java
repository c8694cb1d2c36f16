// Stand-in for Tinkers' Construct's Modifier: something applied to a tool with items, recorded in the tool's NBT.
package slimeknights.tconstruct.library.modifiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.utils.TagUtil;
import slimeknights.tconstruct.library.utils.Tags;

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

    public boolean canApply(ItemStack stack) {
        return canApplyCustom(stack);
    }

    public boolean canApplyCustom(ItemStack stack) {
        return true;
    }

    /**
     * Records the modifier on the tool: its name in TinkerData/Modifiers and a compound in the root
     * Modifiers list whose level goes up by one; then runs applyEffect with that compound.
     */
    public void apply(ItemStack tool) {
        NBTTagCompound root = TagUtil.getTagSafe(tool);

        NBTTagCompound base = root.func_74775_l(Tags.BASE_DATA);
        NBTTagList names = base.func_150295_c(Tags.BASE_MODIFIERS, TagUtil.TAG_TYPE_STRING);
        boolean named = false;
        for (int i = 0; i < names.func_74745_c(); i++) {
            if (identifier.equals(names.func_150307_f(i))) named = true;
        }
        if (!named) names.func_74742_a(new NBTTagString(identifier));
        base.func_74782_a(Tags.BASE_MODIFIERS, names);
        root.func_74782_a(Tags.BASE_DATA, base);

        NBTTagList list = root.func_150295_c(Tags.TOOL_MODIFIERS, TagUtil.TAG_TYPE_COMPOUND);
        NBTTagCompound modifierTag = null;
        for (int i = 0; i < list.func_74745_c(); i++) {
            if (identifier.equals(list.func_150305_b(i).func_74779_i(Tags.IDENTIFIER))) modifierTag = list.func_150305_b(i);
        }
        if (modifierTag == null) {
            modifierTag = new NBTTagCompound();
            modifierTag.func_74778_a(Tags.IDENTIFIER, identifier);
            list.func_74742_a(modifierTag);
        }
        modifierTag.func_74768_a(Tags.LEVEL, modifierTag.func_74762_e(Tags.LEVEL) + 1);
        root.func_74782_a(Tags.TOOL_MODIFIERS, list);

        tool.func_77982_d(root);
        applyEffect(root, modifierTag);
    }

    public abstract void applyEffect(NBTTagCompound rootCompound, NBTTagCompound modifierTag);
}
