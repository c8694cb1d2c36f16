// Stand-in for Minecraft's EntityPlayerMP: the server's player, with its connection and the chat it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    public final List<String> chat = new ArrayList<String>();
    /** The operator level the server grants this player; 0 for a player who is not an operator. */
    public int opLevel;

    public EntityPlayerMP(WorldServer worldIn, String name) {
        super(worldIn, name);
    }

    @Override
    public void func_145747_a(TextComponentString component) {
        // Stores the text, unlike Minecraft, which sends it to the client.
        chat.add(component.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return opLevel >= permLevel;
    }
}
