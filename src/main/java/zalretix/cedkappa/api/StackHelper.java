/*
 * Static lookups over items, with no shared state: finding a player's stack by item, matching a
 * stack against an ore name or any item-like object, picking the head stack for certain mob types,
 * and parsing a text name into a stack. Failed lookups give null or false, not exceptions, and the
 * name parser logs each failure through KappaMain.error.
 */
package zalretix.cedkappa.api;

import zalretix.cedkappa.KappaMain;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class StackHelper {

    public static ItemStack isStackInInventory(EntityPlayer player, ItemStack stack) {
        List<ItemStack> inv = new ArrayList<>();

        // The three lists are joined in this order, so when several hold the same item the first
        // from field_70462_a wins, then field_184439_c, then field_70460_b.
        inv.addAll(player.field_71071_by.field_70462_a);
        inv.addAll(player.field_71071_by.field_184439_c);
        inv.addAll(player.field_71071_by.field_70460_b);

        for (ItemStack itemStack : inv) {
            // Only the item is compared, so count, metadata and tags are ignored and any stack of
            // that item matches.
            if ((itemStack.func_77973_b()).equals(stack.func_77973_b()))
                return itemStack;
        }
        return null;
    }

    public static boolean areStacksEqual(Object oreStack, ItemStack compare) {
        if (oreStack instanceof String) {
            // An ore name that was never registered, or an empty stack, fails at once without
            // reading the stack's ore IDs.
            if (!OreDictionary.doesOreNameExist((String) oreStack) || compare.func_190926_b())
                return false;

            int[] ids = OreDictionary.getOreIDs(compare);
            for (int id : ids) {
                // True when any ore name the stack is registered under equals the given one; if
                // none does, control falls through to the final false.
                if (OreDictionary.getOreName(id).equals(oreStack))
                    return true;
            }

        } else if (oreStack instanceof ItemStack) {
            // The false argument makes this a non-strict match, as opposed to passing true.
            return OreDictionary.itemMatches(compare, (ItemStack) oreStack, false);
        } else if (oreStack instanceof Item) {
            // Items, blocks and block states are wrapped in a one-item stack and sent back through
            // the ItemStack branch, so all three match the same way.
            return areStacksEqual(new ItemStack((Item) oreStack), compare);
        } else if (oreStack instanceof Block) {
            return areStacksEqual(new ItemStack((Block) oreStack), compare);
        } else if (oreStack instanceof IBlockState) {
            return areStacksEqual(new ItemStack(((IBlockState) oreStack).func_177230_c()), compare);
        }
        // Reached by an unmatched ore name and by any type not tested above, null included.
        return false;
    }

    public static ItemStack getHeadOfEntity(Entity entity) {
        // Each listed type maps to one head metadata, 0 to 5; the checks run in order and the
        // first match decides.
        if (entity instanceof EntitySkeleton)
            return new ItemStack(Items.field_151144_bL);
        else if (entity instanceof EntityWitherSkeleton)
            return new ItemStack(Items.field_151144_bL, 1, 1);
        else if (entity instanceof EntityZombie)
            return new ItemStack(Items.field_151144_bL, 1, 2);
        else if (entity instanceof EntityVillager)
            return new ItemStack(Items.field_151144_bL, 1, 3);
        else if (entity instanceof EntityCreeper)
            return new ItemStack(Items.field_151144_bL, 1, 4);
        else if (entity instanceof EntityDragon)
            return new ItemStack(Items.field_151144_bL, 1, 5);
        // Every other entity has no head here, so callers must check for null.
        return null;
    }

    /**
     * Takes "modid:item" or "modid:item:meta", with angle brackets stripped; meta defaults to 0,
     * so "<a:b:3>" gives meta 3. Bad input, or an item that does not exist, is logged and gives
     * null.
     */
    public static ItemStack getItemStackFromName(String itemName){
        try {
            itemName = itemName.replace("<", "");
            itemName = itemName.replace(">", "");
            if (!itemName.contains(":")) {
                KappaMain.error("unable to find item " + itemName);
                return null;
            }

            // Parts past the third are ignored, so "a:b:3:x" still gives meta 3; "a:" splits to
            // one part and the index on the next line throws, which the catch turns into null.
            String[] splitItemName = itemName.split(":");

            String modid = splitItemName[0];
            String item = splitItemName[1];
            String metaString = "0";
            if (splitItemName.length > 2)
                metaString = splitItemName[2];
            // A meta part that is not a number, such as "a:b:x", throws here and ends in the
            // catch.
            int meta = Integer.valueOf(metaString);

            // A name the registry does not hold gives air, and so an empty stack.
            ItemStack stack = new ItemStack(Item.func_111206_d(modid + ":" + item), 1, meta);
            if (!stack.func_190926_b())
                return stack;
            KappaMain.error("unable to find item " + itemName);
        } catch (Exception e) {
            // Also reached on null input, which fails at the first replace; the logged name is the
            // text after bracket stripping, or null.
            KappaMain.error("unable to find item " + itemName);
        }
        return null;
    }

}
