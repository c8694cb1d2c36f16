// Stand-in for Forge's OreDictionary: shared names for interchangeable items.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final List<String> idToName = new ArrayList<String>();
    private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<NonNullList<ItemStack>>();

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ItemStack ore) {
        // Unlike Forge, no OreRegisterEvent is posted, and empty stacks or empty names are not
        // turned away.
        getOres(name).add(ore.func_77946_l());
    }

    /** The stacks under a name; an unknown name is created empty. */
    public static NonNullList<ItemStack> getOres(String name) {
        int id = idToName.indexOf(name);
        if (id < 0) {
            idToName.add(name);
            idToStack.add(NonNullList.<ItemStack>func_191196_a());
            id = idToName.size() - 1;
        }
        // The list handed out is the live, changeable one; Forge hands out an unmodifiable view
        // instead.
        return idToStack.get(id);
    }

    public static boolean doesOreNameExist(String name) {
        return idToName.contains(name);
    }

    public static int[] getOreIDs(ItemStack stack) {
        if (stack.func_190926_b()) throw new IllegalArgumentException("Stack can not be invalid!");
        List<Integer> ids = new ArrayList<Integer>();
        for (int id = 0; id < idToStack.size(); id++) {
            for (ItemStack ore : idToStack.get(id)) {
                if (itemMatches(ore, stack, false)) {
                    ids.add(id);
                    break;
                }
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) result[i] = ids.get(i);
        return result;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() || target.func_190926_b()) return input.func_190926_b() && target.func_190926_b();
        return target.func_77973_b() == input.func_77973_b()
                && ((target.func_77952_i() == WILDCARD_VALUE && !strict) || target.func_77952_i() == input.func_77952_i());
    }
}
