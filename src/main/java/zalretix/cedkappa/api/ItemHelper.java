package zalretix.cedkappa.api;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemHelper {

    /**
     * The stack's tag, set to a new empty one first when the stack has none.
     */
    public static NBTTagCompound getOrCreateCompound(ItemStack stack) {
        // Checked first so an existing tag and its keys are kept, never replaced by a new one.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
}
