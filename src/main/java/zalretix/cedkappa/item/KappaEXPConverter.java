/*
 * Turns a configured amount of the player's experience into one configured item, using up one
 * converter from the held stack each time. The use handler checks the experience, resolves the
 * reward through StackHelper, then takes the experience, plays a sound, shrinks the stack and
 * gives the reward. The tooltip reads the same two KappaConfig values, so it always shows the
 * current cost and reward.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.StackHelper;
import zalretix.cedkappa.api.TextHelper;
import zalretix.cedkappa.config.KappaConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KappaEXPConverter extends Item {

    /**
     * Stacks hold at most 16 converters, and all are placed in the mod's creative tab.
     */
    public KappaEXPConverter(){
        this.func_77655_b("cedkappa.kappaexpconverter");
        this.setRegistryName("cedkappa:kappaexpconverter");
        this.func_77637_a(KappaMain.TAB);
        this.func_77625_d(16);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Conversion runs only in the server's world, and only when the player's experience value
        // is at least xpToConvert; otherwise the call does nothing.
        if (!world.field_72995_K && player != null && player.field_71068_ca >= KappaConfig.xpToConvert) {
            // The item name is resolved again on every use, so config changes apply at once; a
            // null or empty result skips the trade and takes no experience.
            ItemStack newItem = StackHelper.getItemStackFromName(KappaConfig.itemToConvert);
            if (newItem != null && !newItem.func_190926_b()) {
                player.func_82242_a(-KappaConfig.xpToConvert);
                world.func_184133_a(null, player.func_180425_c(), SoundEvents.field_187604_bf, SoundCategory.AMBIENT, 100f, 1);
                // Shrinks the held stack by one, for example from 16 to 15, before the reward is
                // added.
                player.func_184586_b(hand).func_190920_e(player.func_184586_b(hand).func_190916_E() - 1);
                player.func_191521_c(newItem);
            }
        }
        // SUCCESS is returned whether or not a conversion happened.
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Placeholders $EXP and $ITEM in the localized tooltip are filled from config on every
        // line; an unresolvable item shows its configured name.
        ItemStack convertTo = StackHelper.getItemStackFromName(KappaConfig.itemToConvert);
        // The localized "<key>.tooltip" text is split into lines by TextHelper before the
        // placeholders are replaced in each line.
        String[] tooltipArray = TextHelper.ParseTextToArrayString(I18n.func_135052_a(this.func_77658_a() + ".tooltip"));
        for (String t : tooltipArray) {
            tooltip.add(t
                    .replace("$EXP", String.valueOf(KappaConfig.xpToConvert))
                    .replace("$ITEM", convertTo == null ? KappaConfig.itemToConvert : convertTo.func_82833_r()));
        }
    }
}
