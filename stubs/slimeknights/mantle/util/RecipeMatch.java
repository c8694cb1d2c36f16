// Stand-in for Mantle's RecipeMatch: a set of input stacks that together count for an amount of something.
package slimeknights.mantle.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class RecipeMatch {
    /** How much one match is worth (for example fluid millibuckets or modifier uses). */
    public final int amountMatched;

    protected RecipeMatch(int amountMatched) {
        this.amountMatched = amountMatched;
    }

    public abstract List<ItemStack> getInputs();

    /** True when one of the inputs has the same item and metadata as the stack. */
    public boolean matches(ItemStack stack) {
        // Only item and metadata are compared, not counts, while Mantle's combinations require
        // each stack's count.
        if (stack == null || stack.func_190926_b()) return false;
        for (ItemStack input : getInputs()) {
            if (input.func_77969_a(stack)) return true;
        }
        return false;
    }

    public static RecipeMatch of(ItemStack stack, int amountMatched) {
        return new ItemCombination(amountMatched, stack);
    }

    public static RecipeMatch of(Item item, int amountMatched) {
        return of(new ItemStack(item), amountMatched);
    }

    public static RecipeMatch of(Block block, int amountMatched) {
        return of(new ItemStack(block), amountMatched);
    }

    /** All of the stacks have to be supplied together; each stack's count is the number needed. */
    public static class ItemCombination extends RecipeMatch {
        private final List<ItemStack> stacks;

        public ItemCombination(int amountMatched, ItemStack... stacks) {
            super(amountMatched);
            this.stacks = Collections.unmodifiableList(new ArrayList<ItemStack>(Arrays.asList(stacks)));
        }

        @Override
        public List<ItemStack> getInputs() {
            return stacks;
        }
    }
}
