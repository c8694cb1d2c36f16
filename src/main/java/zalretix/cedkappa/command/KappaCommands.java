/*
 * Server command /kappa, which lets an operator reload the mod config from KappaMain.configFile or
 * switch KappaConfig.debug on and off. Execution acts only for player senders and reports the
 * outcome in chat through ChatHelper. Tab completion offers the subcommands first and then on or
 * off after debug.
 */
package zalretix.cedkappa.command;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.config.KappaConfig;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class KappaCommands extends CommandBase {

    @Override
    public String func_71517_b() {
        return "kappa";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/kappa reload debug [on|off]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Senders that are not players get no reply and cause no change.
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;
            // With no arguments, the player is shown the localized wrong-command message followed
            // by the usage string.
            if (args.length < 1) {
                ChatHelper.Say(player, I18n.func_74838_a("message.wrongCommand"), TextFormatting.RED);
                ChatHelper.Say(player, this.func_71518_a(sender), TextFormatting.WHITE);
                return;
            }
            // reload and debug are checked separately, so an unknown first argument falls through
            // both checks and produces no message. loadConfig rebuilds every static setting in
            // KappaConfig.
            if ("reload".equalsIgnoreCase(args[0])) {
                KappaConfig.loadConfig(KappaMain.configFile);

                ChatHelper.Say(player, "Config for CedKappa has been reloaded. \u00a74Tinkers stats can not be reload !", TextFormatting.DARK_GREEN);
            }
            if ("debug".equalsIgnoreCase(args[0])) {
                // debug without a value gets the same wrong-command and usage reply as an empty
                // command.
                if (args.length < 2) {
                    ChatHelper.Say(player, I18n.func_74838_a("message.wrongCommand"), TextFormatting.RED);
                    ChatHelper.Say(player, this.func_71518_a(sender), TextFormatting.WHITE);
                    return;
                }
                String val = args[1];
                // Any value other than on or off, ignoring case, leaves debug unchanged and prints
                // nothing.
                if ("on".equalsIgnoreCase(val)) {
                    ChatHelper.Say(player, "DEBUG ON", TextFormatting.DARK_AQUA);
                    KappaConfig.debug = true;
                }
                if ("off".equalsIgnoreCase(val)) {
                    ChatHelper.Say(player, "DEBUG OFF", TextFormatting.DARK_AQUA);
                    KappaConfig.debug = false;
                }
            }
        }
    }

    /**
     * Only operators (permission level 2) can reload the config or switch debug.
     */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(2, this.func_71517_b());
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // The first argument completes to reload or debug, and the second completes to on or off
        // only after debug.
        if (args.length == 1) {
            return func_71530_a(args, "reload", "debug");
        }
        if (args.length == 2 && args[0].equalsIgnoreCase("debug")) {
            return func_71530_a(args, "on", "off");
        }
        // Any other position gets an empty list, so nothing is suggested.
        return new ArrayList<>();
    }
}
