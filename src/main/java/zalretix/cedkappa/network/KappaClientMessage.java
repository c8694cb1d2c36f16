/*
 * Carries a one-byte action code and three doubles to the client, where the handler replays it on
 * the client main thread. Code 0 spawns a CRIT particle at x, y, z. Code 1 plays the SFX whose id
 * equals x. Code 2 sends x, y, z and random speeds to the proxy's bleeding particle. So the
 * doubles are a position for codes 0 and 2 but an id for code 1.
 */
package zalretix.cedkappa.network;

import zalretix.cedkappa.KappaMain;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class KappaClientMessage implements IMessage{

	/**
	 * Sound events in the mod's namespace, used by the SFX constants below.
	 */
	static ResourceLocation drip_sound_loc=new ResourceLocation("cedkappa","drip");
	static SoundEvent drip_sound= new SoundEvent(drip_sound_loc);
	
	static ResourceLocation flask_sound_loc=new ResourceLocation("cedkappa","flask");
	static SoundEvent flask_sound= new SoundEvent(flask_sound_loc);
	
	static ResourceLocation refill_sound_loc=new ResourceLocation("cedkappa","flask_refill");
	static SoundEvent refill_sound= new SoundEvent(refill_sound_loc);
	
	double x,y,z;
	int value;
	
	public KappaClientMessage()
	{
	}
	
	/**
	 * Sound form: stores the constant's id in x and leaves y and z at 0.0, which code 1 in the
	 * handler resolves again through SFX.get.
	 */
	public KappaClientMessage(int value,SFX sound)
	{
		this.value=value;
		this.x=sound.d;
	}
	public KappaClientMessage(int value,double x,double y, double z)
	{
		this.value=value;
		this.x=x;
		this.y=y;
		this.z=z;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// toBytes always writes 25 bytes, so after this byte 24 remain and the three checks below
		// pass in turn with 24, 16 and 8 bytes left.
		value=buf.readByte();
		if(buf.readableBytes()>0)
			x=buf.readDouble();
		if(buf.readableBytes()>1)
			y=buf.readDouble();
		if(buf.readableBytes()>2)
			z=buf.readDouble();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(value);
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
	}
	
	public static class Handler implements IMessageHandler<KappaClientMessage, IMessage> {
		@Override
		public IMessage onMessage(final KappaClientMessage message, MessageContext ctx) {
			if (ctx.side == Side.CLIENT)
			{
				// Runs on the client's main thread, which owns the world, its particles and sounds.
				Minecraft.func_71410_x().func_152344_a(new Runnable(){

					@Override
					public void run() {
						EntityPlayerSP player=Minecraft.func_71410_x().field_71439_g;
						if(player==null)
							return;
						if(message.value==0)
						{
							double speedX = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
				            double speedY = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
				            double speedZ = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
		
				            player.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, message.x , message.y , message.z , speedX, speedY, speedZ);
						}
						if(message.value==1)
						player.func_184185_a(SFX.get(message.x), 1F, 1F);
				
						if(message.value==2)
						{
							double speedX = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
				            // The vertical factor is nine times the horizontal one, so bleeding
				            // particles scatter further up and down than sideways.
				            double speedY = player.field_70170_p.field_73012_v.nextGaussian() * -0.09D;
				            double speedZ = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
				            KappaMain.proxy.showBleedingParticle(message.x, message.y, message.z, speedX, speedY, speedZ);
						}
					}});
			}
			return null;
		}
		
	}
	public enum SFX{
		DRIP(drip_sound, 0),
		FLASK(flask_sound, 1),
		REFILL(refill_sound, 2),
		EAT(SoundEvents.field_187537_bA, 3);
		
		SoundEvent soundEvent;
		double d;
		SFX(SoundEvent se,double d)
		{
			this.soundEvent=se;
			this.d=d;
		}
		
		/**
		 * Scans the constants comparing ids exactly, so 1.0 gives the flask sound, while an id no
		 * constant has, such as 4.0, returns null.
		 */
		static SoundEvent get(double d)
		{
			for(SFX sfx:SFX.values())
			{
				if(sfx.d==d)
					return sfx.soundEvent;
			}
			return null;
		}
		
	}
}
