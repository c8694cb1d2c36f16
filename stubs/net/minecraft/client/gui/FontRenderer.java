// Stand-in for Minecraft's FontRenderer: six pixels a character, colour codes aside; the strings drawn are kept.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.TextFormatting;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<String>();

    public int func_78256_a(String text) {
        return text == null ? 0 : TextFormatting.func_110646_a(text).length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        return func_78276_b(text, (int) x, (int) y, color);
    }

    public boolean func_82883_a() {
        return false;
    }
}
