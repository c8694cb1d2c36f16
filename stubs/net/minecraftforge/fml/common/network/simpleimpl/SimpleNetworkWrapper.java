// Stand-in for FML's SimpleNetworkWrapper: each message makes a byte round trip and reaches the other side's handler at once.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    public final String channelName;
    private final Map<Integer, Class<? extends IMessage>> discriminators = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<String, IMessageHandler<IMessage, ? extends IMessage>> handlers = new HashMap<String, IMessageHandler<IMessage, ? extends IMessage>>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    /** A discriminator belongs to one message class; each side may have its handler for it. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        Class<? extends IMessage> existing = discriminators.get(discriminator);
        if (existing != null && existing != requestMessageType) throw new IllegalArgumentException("Discriminator " + discriminator + " is already used by " + existing.getName());
        discriminators.put(discriminator, requestMessageType);
        try {
            handlers.put(key(requestMessageType, side), (IMessageHandler<IMessage, ? extends IMessage>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean hasHandler(Class<? extends IMessage> type, Side side) {
        return handlers.containsKey(key(type, side));
    }

    private static String key(Class<?> type, Side side) {
        return type.getName() + "/" + side;
    }

    public void sendToServer(IMessage message) {
        // Treats the first server player as the sender; in FML the sender is the client that sent
        // it.
        EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().players.get(0);
        deliver(message, new MessageContext(player.field_71135_a, Side.SERVER));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Ignores the player: the message reaches the client handler, where FML sends only to that
        // player.
        deliver(message, new MessageContext(null, Side.CLIENT));
    }

    public void sendToAll(IMessage message) {
        deliver(message, new MessageContext(null, Side.CLIENT));
    }

    /** The one client is reached when its player is in that dimension. */
    public void sendToDimension(IMessage message, int dimensionId) {
        if (FMLCommonHandler.instance().getMinecraftServerInstance().players.get(0).field_71093_bK == dimensionId) sendToAll(message);
    }

    private void deliver(IMessage message, MessageContext ctx) {
        IMessageHandler<IMessage, ? extends IMessage> handler = handlers.get(key(message.getClass(), ctx.side));
        if (handler == null) return;
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            // Runs on the calling thread and drops the reply; FML handles it on a network thread
            // and sends a non-null reply back.
            handler.onMessage(received, ctx);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
