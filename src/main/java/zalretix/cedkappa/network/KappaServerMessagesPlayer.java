/*
 * Carries an action code, an entity ID and an optional inventory slot from client to server, where
 * code 5 toggles the ItemToggleable in that slot of the player with that ID. A slot of -1 means
 * none: toBytes then omits it, and fromBytes leaves the field at its starting value of -1.
 */
package zalretix.cedkappa.network;

import zalretix.cedkappa.api.items.ItemToggleable;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class KappaServerMessagesPlayer implements IMessage{

	int value;
	int playerID;
	int slot=-1;
	public KappaServerMessagesPlayer()
	{
		
	}
	
	public KappaServerMessagesPlayer(int value, int playerID)
	{
		this.value=value;
		this.playerID=playerID;
	}
	
	public KappaServerMessagesPlayer(int value, int playerID,int slot)
	{
		this.value=value;
		this.playerID=playerID;
		this.slot=slot;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		value=buf.readByte();
		if(buf.readableBytes()>0)
		playerID=buf.readInt();
		// With a slot the message is 9 bytes, leaving 4 here after the ID. Without one it is 5
		// bytes, leaving 0, so slot stays -1.
		if(buf.readableBytes()>1)
		slot=buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(value);
		buf.writeInt(playerID);
		if(slot!=-1)
		buf.writeInt(slot);
		
	}

	public static class Handler implements IMessageHandler<KappaServerMessagesPlayer, IMessage> {

		@Override
		public IMessage onMessage(final KappaServerMessagesPlayer message,final MessageContext ctx) {
			if (ctx.side == Side.SERVER)
			{
				final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				WorldServer worldserver =(WorldServer)player.field_70170_p;
				 worldserver.func_152344_a(new Runnable(){

					@Override
					public void run() {
						
						if(message.value==5)
						{
							// The ID is resolved in the sender's world, and any result that is not
							// an EntityPlayer, including null, is ignored.
							Entity e=player.field_70170_p.func_73045_a(message.playerID);
							if(e instanceof EntityPlayer)
							{
								EntityPlayer player2=(EntityPlayer)e;
								Slot s=player2.field_71070_bA.func_75139_a(message.slot);
								// Only a slot the container returns, holding a stack whose item is
								// an ItemToggleable, is toggled; anything else is left unchanged.
								if(s!=null)
								{
									ItemStack stack=s.func_75211_c();
									if(stack.func_77973_b() instanceof ItemToggleable)
									{
										((ItemToggleable)stack.func_77973_b()).toggle(stack);
									}
								}
							}
							
						}
					}});
			}
			return null;
		}
	}

	
	
	
}
