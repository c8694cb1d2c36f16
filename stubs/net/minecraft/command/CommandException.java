// Stand-in for Minecraft's CommandException.
package net.minecraft.command;

/**
 * Drops the format arguments the real class keeps.
 */
public class CommandException extends Exception {
    public CommandException(String message, Object... objects) {
        super(message);
    }
}
