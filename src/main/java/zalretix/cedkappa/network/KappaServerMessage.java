/*
 * Sends a one-byte action code from client to server, and the handler schedules its work on the
 * sender's world thread. Code 0 acts only if that world holds a live EntityExplosive whose
 * getPlayer() is the sender. It then asks EventHandler to mark EntityExplosive entities in that
 * world for removal. Unless the sender's func_184812_l_() is true, it calls func_72876_a at the
 * sender's position with 28 and true, and func_70097_a with 1000.
 */
package zalretix.cedkappa.network;

import zalretix.cedkappa.entity.EntityExplosive;
import zalretix.cedkappa.events.EventHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class KappaServerMessage implements IMessage{

	int value;
	public KappaServerMessage()
	{
		
	}
	
	public KappaServerMessage(int value)
	{
		this.value=value;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		value=buf.readByte();
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(value);
		
	}

	public static class Handler implements IMessageHandler<KappaServerMessage, IMessage> {

		@Override
		public IMessage onMessage(final KappaServerMessage message,final MessageContext ctx) {
			if (ctx.side == Side.SERVER)
			{
				// The acting player is read from the connection's server handler, not from the
				// message bytes.
				final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				WorldServer worldserver =(WorldServer)player.field_70170_p;
				 worldserver.func_152344_a(new Runnable(){

					@Override
					public void run() {
						// Only a sender whose own unsettled ingot countdown is running explodes.
						if(message.value==0 && player.field_70170_p.field_72996_f.stream().anyMatch(e -> e instanceof EntityExplosive && !e.field_70128_L && ((EntityExplosive) e).getPlayer() == player))
						{
							EventHandler.markEntityForRemoval(player.field_70170_p, EntityExplosive.class);
							if(!player.func_184812_l_() )
							{
									player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u,player.field_70161_v, 28, true);
									player.func_70097_a(DamageSource.field_191552_t, 1000F);
							}
						}
					}});

			}
			// Returning null sends no reply to the client.
			return null;
		}

		
	}

	
	
	
}
