/*
 * Builds an enchanted book holding one stored enchantment, and removes a single matching
 * enchantment entry from a stack's NBT.
 */
package zalretix.cedkappa.api;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantHelper {

    /**
     * The book gets a fresh tag whose "StoredEnchantments" list holds one entry with the registry
     * id and level; a null lvl throws when unboxed.
     */
    public static ItemStack getEnhcantedBook(Enchantment e, Integer lvl) {

        ItemStack book = new ItemStack(Items.field_151134_bR);

        NBTTagList tagList = new NBTTagList();
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagCompound enchants = new NBTTagCompound();

        enchants.func_74768_a("id", Enchantment.func_185258_b(e));
        enchants.func_74768_a("lvl", lvl);
        tagList.func_74742_a(enchants);
        nbt.func_74782_a("StoredEnchantments", tagList);
        book.func_77982_d(nbt);
        return book;
    }

    public static void removeEnchant(ItemStack stack, Enchantment e, Integer lvl) {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
            return;
        // Type 10 asks for a list of compound tags; a missing "ench" key yields an empty list,
        // leaving the loop with nothing to do.
        NBTTagList tagList = nbt.func_150295_c("ench", 10);

        int i = 0;
        for (NBTBase nbtBase : tagList) {
            if(!(nbtBase instanceof NBTTagCompound))
                continue;

            NBTTagCompound enchants = (NBTTagCompound) nbtBase;
            // Both id and level must match, so the same enchantment at another level is kept, and
            // only the first match is removed.
            if(enchants.func_74762_e("id") == Enchantment.func_185258_b(e) && enchants.func_74762_e("lvl") == lvl) {
                // The break matters: removing an entry while the for-each loop continues would
                // disturb its iteration.
                tagList.func_74744_a(i);
                break;
            }
            i++;
        }

        // Writes the changed tag back onto the stack.
        stack.func_77982_d(nbt);
    }

}
