// Stand-in for Minecraft's GuiTextField: a one-line text box that takes typing while focused and enabled.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Unlike the game's text box, there is no cursor or selection: typing appends at the end,
 * backspace cuts the last character, other editing keys return false, and the colour and
 * background setters do nothing.
 */
public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;
    private boolean isEnabled = true;

    public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int width, int height) {
        this.fontRenderer = fontrendererObj;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public void func_146180_a(String textIn) {
        this.text = textIn.length() > maxStringLength ? textIn.substring(0, maxStringLength) : textIn;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146203_f(int length) {
        this.maxStringLength = length;
        func_146180_a(text);
    }

    public void func_146193_g(int color) {
    }

    public void func_146204_h(int color) {
    }

    public void func_146185_a(boolean enableBackgroundDrawingIn) {
    }

    public void func_146184_c(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void func_146195_b(boolean isFocusedIn) {
        this.isFocused = isFocusedIn;
    }

    /** Backspace deletes, a printable character is added; false when the box is not focused or the key is not its own. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!isFocused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (isEnabled && !text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (isEnabled) func_146180_a(text + typedChar);
            return true;
        }
        return false;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
        func_146195_b(inside);
        return inside;
    }

    public void func_146194_f() {
        fontRenderer.func_78276_b(text, field_146209_f, field_146210_g, 0xFFFFFF);
    }
}
