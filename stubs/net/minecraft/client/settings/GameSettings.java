// Stand-in for Minecraft's GameSettings: the key bindings the mod reads.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");

    public static boolean func_100015_a(KeyBinding key) {
        return key.func_151470_d();
    }
}
