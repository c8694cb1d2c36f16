// Stand-in for Minecraft's PotionUtils: reads a potion stack's CustomPotionEffects list.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;

public class PotionUtils {
    public static List<PotionEffect> func_185189_a(ItemStack stack) {
        List<PotionEffect> effects = new ArrayList<PotionEffect>();
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) return effects;
        // Reads only the custom effect list; Minecraft also adds the effects of the potion type.
        NBTTagList list = tag.func_150295_c("CustomPotionEffects", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            Potion potion = Potion.func_188412_a(entry.func_74771_c("Id") & 0xFF);
            if (potion != null) effects.add(new PotionEffect(potion, entry.func_74762_e("Duration"), entry.func_74771_c("Amplifier")));
        }
        return effects;
    }

    /** The colour of the first effect, or the plain water colour when there is none. */
    public static int func_190932_c(ItemStack stack) {
        List<PotionEffect> effects = func_185189_a(stack);
        // Takes the first effect's colour; Minecraft blends all effects and prefers a custom
        // colour tag.
        return effects.isEmpty() ? 0x385DC6 : effects.get(0).func_188419_a().func_76401_j();
    }

    public static void func_185182_a(ItemStack itemIn, List<String> lores, float durationFactor) {
        List<PotionEffect> effects = func_185189_a(itemIn);
        if (effects.isEmpty()) lores.add(TextFormatting.GRAY + "No Effects");
        for (PotionEffect effect : effects) {
            lores.add((effect.func_188419_a().func_76398_f() ? TextFormatting.RED : TextFormatting.BLUE) + effect.func_76453_d()
                    + (effect.func_76458_c() > 0 ? " " + (effect.func_76458_c() + 1) : "") + " (" + (int) (effect.func_76459_b() * durationFactor) / 20 + "s)");
        }
    }
}
