// Stand-in for Minecraft's server-side I18n: the lang files the client's stand-in reads, which Forge also loads for a dedicated server.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) {
        return net.minecraft.client.resources.I18n.func_135052_a(key);
    }
}
