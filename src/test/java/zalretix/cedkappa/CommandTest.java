/*
 * Exercises the /kappa command on a host started with the default config. It sends command text as
 * Main.player and checks the chat lines that come back, the static KappaConfig fields and the
 * config file Host.start returned. Every test in the class shares one host, so a value one test
 * leaves behind, such as the debug flag or the rewritten EXP Amount, carries into the others.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.config.KappaConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

public class CommandTest {
    /**
     * The cedkappa.cfg path from Host.start. With an empty string no file is written first, so the
     * file holds what the mod writes on load.
     */
    private static File config;

    @BeforeClass
    public static void start() throws Exception {
        config = Host.start("");
    }

    @Before
    public void clearChat() {
        // Chat builds up on the shared player, and the tests compare whole lists or fixed indexes,
        // so it must start empty.
        Main.player.chat.clear();
    }

    private static void run(String command) {
        Main.server.func_71187_D().func_71556_a(Main.player, command);
    }

    private static void killZombie() {
        EntityZombie zombie = new EntityZombie(Main.server.world);
        Main.server.world.func_72838_d(zombie);
        zombie.func_70097_a(DamageSource.func_76365_a(Main.player), 100);
    }

    @Test
    public void kappaAloneAnswersWrongCommandAndTheUsage() {
        run("/kappa");
        assertEquals(Arrays.asList("\u00a7cWrong command", "\u00a7f/kappa reload debug [on|off]"), Main.player.chat);
    }

    @Test
    public void debugOnPutsKillsInTheChatAndDebugOffStopsIt() {
        run("/kappa debug on");
        assertTrue(KappaConfig.debug);
        killZombie();
        // Exactly two lines are expected: the toggle reply, then one report for the zombie killed
        // above.
        assertEquals(Arrays.asList("\u00a73DEBUG ON", "\u00a72Zombie was killed by Player"), Main.player.chat);
        run("/kappa debug off");
        killZombie();
        assertFalse(KappaConfig.debug);
        // Only the last line is checked, so the kill after debug off must add nothing below the
        // DEBUG OFF reply.
        assertEquals("\u00a73DEBUG OFF", Main.player.chat.get(Main.player.chat.size() - 1));
    }

    @Test
    public void reloadRereadsTheFile() throws Exception {
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        Files.write(config.toPath(), text.replace("I:\"EXP Amount\"=50", "I:\"EXP Amount\"=20").getBytes(StandardCharsets.UTF_8));
        run("/kappa reload");
        assertEquals(20, KappaConfig.xpToConvert);
        assertTrue(Main.player.chat.get(0).startsWith("\u00a72Config for CedKappa has been reloaded."));
    }

    @Test
    public void aPlayerWhoIsNotAnOperatorIsRefused() {
        EntityPlayerMP other = Host.otherPlayer();
        Main.server.func_71187_D().func_71556_a(other, "/kappa debug on");
        assertFalse(KappaConfig.debug);
        assertEquals(Arrays.asList("\u00a7cYou do not have permission to use this command."), other.chat);
    }

    @Test
    public void tabCompletionOffersSubcommandsThenOnOff() {
        assertEquals(Arrays.asList("reload", "debug"), Main.server.func_71187_D().func_180524_a(Main.player, "/kappa "));
        assertEquals(Arrays.asList("debug"), Main.server.func_71187_D().func_180524_a(Main.player, "/kappa d"));
        assertEquals(Arrays.asList("on", "off"), Main.server.func_71187_D().func_180524_a(Main.player, "/kappa debug "));
    }
}
