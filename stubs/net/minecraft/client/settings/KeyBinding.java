// Stand-in for Minecraft's KeyBinding: a named key and whether it is held; the host presses and releases keys by code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<KeyBinding>();
    private final String keyDescription;
    private final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        KEYBIND_ARRAY.add(this);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding key : KEYBIND_ARRAY) {
            if (key.keyCode == keyCode) key.pressed = pressed;
        }
    }

    public boolean func_151470_d() {
        return pressed;
    }

    /**
     * Names the description, where Minecraft names the bound key.
     */
    public String getDisplayName() {
        return keyDescription.replace("key.", "").toUpperCase();
    }
}
