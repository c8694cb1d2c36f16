/*
 * Writes go through ItemHelper.getOrCreateCompound, while each getter checks that the stack has a
 * tag before reading, so reading never attaches a tag to a stack that had none.
 */
package zalretix.cedkappa.api;

import net.minecraft.item.ItemStack;

/**
 * Typed values in a stack's tag. Setters create the tag; an absent key reads as an empty array, 0
 * or false.
 */
public class NBTHelper {

    public static void setIntArray(ItemStack stack, String key, int[] value) {
        ItemHelper.getOrCreateCompound(stack).func_74783_a(key, value);
    }

    public static int[] getIntArray(ItemStack stack, String key) {
        // With no tag, each call returns a new zero-length array.
        return stack.func_77942_o() ? stack.func_77978_p().func_74759_k(key) : new int[0];
    }

    public static void setDouble(ItemStack stack, String key, double value) {
        ItemHelper.getOrCreateCompound(stack).func_74780_a(key, value);
    }

    public static double getDouble(ItemStack stack, String key) {
        return stack.func_77942_o() ? stack.func_77978_p().func_74769_h(key) : 0;
    }

    public static void setBoolean(ItemStack stack, String key, boolean value) {
        ItemHelper.getOrCreateCompound(stack).func_74757_a(key, value);
    }

    public static boolean getBoolean(ItemStack stack, String key) {
        // The && short-circuits, so the tag is only fetched once the stack is known to have one.
        return stack.func_77942_o() && stack.func_77978_p().func_74767_n(key);
    }
}
