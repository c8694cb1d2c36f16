package zalretix.cedkappa.api.network;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.network.UpdateRenameMessage;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Registers the messages KappaMain leaves to it and sends them on the mod's channel.
 */
public class PacketDispatcher {

    /**
     * Discriminator 2 is the one KappaMain's own registrations leave free.
     */
    public static void registerPackets() {
        // Handled on the server side, where the open kappa anvil container takes the name.
        KappaMain.network.registerMessage(UpdateRenameMessage.Handler.class, UpdateRenameMessage.class, 2, Side.SERVER);
    }

    public static void sendToServer(IMessage message) {
        KappaMain.network.sendToServer(message);
    }
}
