/*
 * Routes each incoming network message of type T to one of two abstract handlers, chosen by the
 * side it arrived on, so subclasses write client and server logic separately. Both handlers get
 * the player that KappaMain.proxy.getPlayerEntity returns for the context. Whatever the chosen
 * handler returns is passed back from onMessage.
 */
package zalretix.cedkappa.api.network;

import zalretix.cedkappa.KappaMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage> {
    /**
     * Marked client-only, so this method is present only where the client side is loaded;
     * onMessage calls it only when ctx.side.isClient() is true.
     */
    @SideOnly(Side.CLIENT)
    public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);

    public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

    /**
     * Every message that does not arrive on the client side goes to handleServerMessage.
     */
    public IMessage onMessage(T message, MessageContext ctx){
        if(ctx.side.isClient())
            return handleClientMessage(KappaMain.proxy.getPlayerEntity(ctx), message, ctx);
        else
            return handleServerMessage(KappaMain.proxy.getPlayerEntity(ctx), message, ctx);
    }
}
