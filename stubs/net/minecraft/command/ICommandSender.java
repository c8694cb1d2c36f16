// Stand-in for Minecraft's ICommandSender: who runs a command and can be told its result.
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(TextComponentString component);

    boolean func_70003_b(int permLevel, String commandName);
}
