// Stand-in for FML's NetworkRegistry: channels and GUI handlers; opening a GUI gives the server player the container and the client the screen.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper(name);
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    /** Asked on the server: the server element opens there, then the client element is shown to the client player. */
    public void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        // A client-side player gets nothing here; FML shows the client screen directly.
        if (handler == null || !(player instanceof EntityPlayerMP)) return;
        Object server = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
        if (!(server instanceof Container)) return;
        player.field_71070_bA = (Container) server;
        Minecraft mc = Minecraft.func_71410_x();
        Object client = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z);
        if (client instanceof GuiScreen) mc.func_147108_a((GuiScreen) client);
    }
}
