// Stand-in for Tinkers' Construct's TinkerUtil: looks up what is on a tool.
package slimeknights.tconstruct.library.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.modifiers.Modifier;

public final class TinkerUtil {
    private TinkerUtil() {
    }

    /** The registered modifiers named in TinkerData/Modifiers; unknown names are skipped. */
    public static List<Modifier> getModifiers(ItemStack stack) {
        List<Modifier> result = new ArrayList<Modifier>();
        NBTTagList names = TagUtil.getBaseModifiersTagList(stack);
        for (int i = 0; i < names.func_74745_c(); i++) {
            Modifier modifier = TinkerRegistry.getModifier(names.func_150307_f(i));
            if (modifier != null) result.add(modifier);
        }
        return result;
    }
}
