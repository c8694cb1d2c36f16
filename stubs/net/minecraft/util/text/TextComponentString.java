// Stand-in for Minecraft's TextComponentString: a chat line of plain text.
package net.minecraft.util.text;

public class TextComponentString {
    private final String text;

    public TextComponentString(String msg) {
        this.text = msg;
    }

    public String func_150260_c() {
        return text;
    }

    /**
     * Bare text here; Minecraft's toString also lists the siblings and the style.
     */
    @Override
    public String toString() {
        return text;
    }
}
