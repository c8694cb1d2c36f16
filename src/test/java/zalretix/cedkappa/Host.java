package zalretix.cedkappa;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;

/**
 * Starts the stand-in host the way the launcher does, in a new run folder, and drives the player.
 */
public class Host {

    /**
     * Writes the given text to config/cedkappa.cfg first (nothing for the defaults), then starts.
     */
    public static File start(String config) throws Exception {
        // A new temporary folder on each call, so every test class starts with its own config.
        File run = Files.createTempDirectory("cedkappa").toFile();
        File cfg = new File(run, "config/cedkappa.cfg");
        // Empty text writes no file, and the mod then writes one with its defaults. The same path
        // is returned either way.
        if (!config.isEmpty()) {
            cfg.getParentFile().mkdirs();
            Files.write(cfg.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        Main.start(run, "zalretix.cedkappa.KappaMain");
        return cfg;
    }

    /**
     * One config category in the file's format.
     */
    public static String category(String name, String... lines) {
        // Quoted name and an opening brace, each entry indented by four spaces on its own line,
        // then the closing brace and a blank line, so categories can be joined one after another.
        StringBuilder sb = new StringBuilder("\"" + name + "\" {\n");
        for (String line : lines) sb.append("    ").append(line).append('\n');
        return sb.append("}\n\n").toString();
    }

    /**
     * Replaces text in the config file and runs /kappa reload.
     */
    public static void edit(File config, String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // Fails at once rather than reloading a file that did not change.
        if (!text.contains(from)) throw new IllegalArgumentException(from);
        Files.write(config.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        Main.server.func_71187_D().func_71556_a(Main.player, "/kappa reload");
    }

    /**
     * Living players with empty inventories, full health and no effects or open container; no
     * other entities or players; no chat, sounds, particles or explosions kept.
     */
    public static void clear() {
        // Both the server player and the client player are reset.
        for (EntityPlayer p : new EntityPlayer[] {Main.player, Main.clientPlayer}) {
            p.field_70128_L = false;
            p.field_71075_bZ.field_75098_d = false;
            p.field_71070_bA = p.field_71069_bz;
            // Only the player itself stays in its world's entity and player lists.
            p.field_70170_p.field_72996_f.removeIf(e -> e != p);
            p.field_70170_p.field_73010_i.removeIf(e -> e != p);
            p.field_70170_p.explosions.clear();
            p.field_71071_by.func_174888_l();
            p.field_71071_by.func_70437_b(ItemStack.field_190927_a);
            p.func_70606_j(p.func_110138_aP());
            // Works on a copy, because each removal changes the player's own effect collection.
            for (PotionEffect effect : new ArrayList<PotionEffect>(p.func_70651_bq())) p.func_184589_d(effect.func_188419_a());
            p.field_70170_p.sounds.clear();
            p.field_70170_p.particles.clear();
        }
        // Only the server player's chat is checked by the tests.
        Main.player.chat.clear();
        // Closes any open client screen.
        Main.mc.field_71462_r = null;
    }

    /** A second player, not an operator, in the server's world. */
    public static EntityPlayerMP otherPlayer() {
        EntityPlayerMP other = new EntityPlayerMP(Main.server.world, "Other");
        Main.server.world.func_72838_d(other);
        return other;
    }

    public static void ticks(int n) {
        for (int i = 0; i < n; i++) Main.tick();
    }

    /**
     * Puts the stack in the server player's hotbar slot and lets the client see it.
     */
    public static ItemStack hold(int slot, ItemStack stack) {
        // Sets the server player's slot; the client only sees the change through syncToClient.
        Main.player.field_71071_by.field_70462_a.set(slot, stack);
        Main.syncToClient();
        return stack;
    }

    public static ItemStack use(ItemStack stack) {
        // Uses the currently selected hotbar slot, which clear does not reset. Returns what the
        // hand holds after the use, which may not be the stack passed in.
        hold(Main.player.field_71071_by.field_70461_c, stack);
        Main.rightClick(EnumHand.MAIN_HAND);
        return Main.player.func_184614_ca();
    }
}
