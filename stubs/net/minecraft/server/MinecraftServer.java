// Stand-in for Minecraft's integrated MinecraftServer: one world, its players and its commands; a tick runs the world and its tick events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {
    public final WorldServer world = new WorldServer();
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    private final CommandHandler commandManager = new CommandHandler(this);

    public CommandHandler func_71187_D() {
        return commandManager;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
        world.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
    }
}
