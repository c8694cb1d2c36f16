// Stand-in for Minecraft's EnumRarity: the colour an item's name is drawn in.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum EnumRarity {
    COMMON(TextFormatting.WHITE), UNCOMMON(TextFormatting.YELLOW), RARE(TextFormatting.AQUA), EPIC(TextFormatting.LIGHT_PURPLE);

    public final TextFormatting field_77937_e;

    EnumRarity(TextFormatting color) {
        this.field_77937_e = color;
    }
}
