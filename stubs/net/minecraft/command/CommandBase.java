// Stand-in for Minecraft's CommandBase: a command with the prefix-completion helper.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand {
    /** The possibilities that start with the last argument, ignoring case. */
    public static List<String> func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1].toLowerCase();
        List<String> list = new ArrayList<String>();
        for (String s : possibilities) {
            if (s.toLowerCase().startsWith(last)) list.add(s);
        }
        return list;
    }
}
