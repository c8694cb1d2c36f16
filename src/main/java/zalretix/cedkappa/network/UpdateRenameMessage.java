/*
 * The name crosses the wire as a 4-byte count followed by its UTF-8 bytes, and is read back in the
 * same order. The server handler passes it to the player's open kappa anvil container.
 */
package zalretix.cedkappa.network;

import zalretix.cedkappa.api.inventory.ContainerRepairKappa;
import zalretix.cedkappa.api.network.AbstractMessageHandler;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Carries the name typed in the kappa anvil screen to the server's container.
 */
public class UpdateRenameMessage implements IMessage {

	String name;

	/**
	 * The empty constructor lets the network code build an instance before fromBytes fills it.
	 */
	public UpdateRenameMessage()
	{
	}

	public UpdateRenameMessage(String name)
	{
		this.name = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The count is in bytes, not characters: "é" is one character but sends 2.
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		name = new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static class Handler extends AbstractMessageHandler<UpdateRenameMessage> {

		@Override
		@SideOnly(Side.CLIENT)
		public IMessage handleClientMessage(EntityPlayer player, UpdateRenameMessage message, MessageContext ctx)
		{
			return null;
		}

		@Override
		public IMessage handleServerMessage(EntityPlayer player, UpdateRenameMessage message, MessageContext ctx)
		{
			// If the player has since closed the anvil or opened another container, the name is
			// dropped.
			if (player.field_71070_bA instanceof ContainerRepairKappa)
			{
				((ContainerRepairKappa) player.field_71070_bA).updateItemName(message.name);
			}
			return null;
		}
	}
}
