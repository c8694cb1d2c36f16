// Stand-in for Minecraft's CommandHandler: runs "/name args" lines and completes them.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Unlike Minecraft's handler, this one registers no aliases, offers every command name in
 * completion even to senders without permission, sends fixed English errors instead of translated
 * ones, and returns at most 1 rather than a count of runs.
 */
public class CommandHandler {
    private final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) {
        this.server = server;
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }

    /** 1 when a command ran, 0 when none did; unknown commands and failures are told to the sender in red. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] parts = rawCommand.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commandMap.get(parts[0]);
        if (command == null) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown command. Try /help for a list of commands"));
            return 0;
        }
        if (!command.func_184882_a(server, sender)) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "You do not have permission to use this command."));
            return 0;
        }
        try {
            command.func_184881_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + e.getMessage()));
            return 0;
        }
    }

    public List<String> func_180524_a(ICommandSender sender, String input) {
        String[] parts = input.replaceFirst("^/", "").split(" ", -1);
        if (parts.length == 1) return CommandBase.func_71530_a(parts, commandMap.keySet().toArray(new String[0]));
        ICommand command = commandMap.get(parts[0]);
        return command == null ? new ArrayList<String>() : command.func_184883_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length), null);
    }
}
