/*
 * Bleeding effect whose func_76394_a hook damages living entities other than Endermen and tells
 * every client in their dimension to show a bleeding particle near them. The damage source is
 * rebuilt on each call from the attacker held on this potion object. On the client, the effect
 * draws its own 18-pixel icon in both the inventory and the HUD.
 */
package zalretix.cedkappa.potion;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.network.KappaClientMessage;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionBleeding extends Potion {
    private final Random random = new Random();
    public final static String name="bleeding";
	private static final ResourceLocation texture = new ResourceLocation("cedkappa","textures/effects/bleeding.png");
	public static DamageSource bleeding=new EntityDamageSource("bleeding",null).func_76348_h().func_76351_m();
	/**
	 * Shared by every entity affected through this instance. PotionRegistry holds one instance, so
	 * a later setAttacker call replaces the attacker for all of them.
	 */
	EntityPlayer player;
	public PotionBleeding(boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn,liquidColorIn );
		setRegistryName("cedkappa",name);
	    func_76390_b("effect."+name);
	}
	
	@Override
	public boolean func_76403_b()
	{
		return false;
	}
	
	@Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{	
		if (entityLivingBaseIn.func_110143_aJ() > 0.0F && !entityLivingBaseIn.field_70128_L  && !(entityLivingBaseIn instanceof EntityEnderman))
	        {
				// Replaces the static source on each call, so it names whichever attacker is set
				// at that moment.
				bleeding=new EntityDamageSource("bleeding",getAttacker()).func_76348_h().func_76351_m();
				 // Picks a random point in the entity's box: x and z fall in [pos - width, pos +
				 // width), e.g. width 0.6 at x 10 gives 9.4 to 10.6, and y falls in [y + 0.5, y +
				 // 0.5 + height).
				 KappaMain.network.sendToDimension(new KappaClientMessage( 2, entityLivingBaseIn.field_70165_t + this.random.nextFloat() 
				  * entityLivingBaseIn.field_70130_N * 2.0F - entityLivingBaseIn.field_70130_N , entityLivingBaseIn.field_70163_u +0.5d + this.random.nextFloat() 
						  * entityLivingBaseIn.field_70131_O, entityLivingBaseIn.field_70161_v + this.random.nextFloat() 
								  * entityLivingBaseIn.field_70130_N * 2.0F - entityLivingBaseIn.field_70130_N), entityLivingBaseIn.field_71093_bK);
				
				 // Damage is func_110138_aP() divided by 30, so a value of 20 deals about 0.67.
				 entityLivingBaseIn.func_70097_a(bleeding, entityLivingBaseIn.func_110138_aP()/30);
				
	        }
        
    }
	
	public EntityPlayer getAttacker()
	{
		return player;
	}
	public PotionBleeding setAttacker(EntityPlayer player)
	{
		this.player=player;
		return this;
	}
	public boolean func_188408_i()
	{
		return false;
	}
	 /**
     * The icon is drawn by the render methods below instead.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_76400_d()
    {
        return false;
    }
    
  

    @SideOnly(Side.CLIENT)
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc)
    {
        if (mc.field_71462_r == null) return;

        mc.func_110434_K().func_110577_a(texture);

        // Draws the whole 18 by 18 texture 6 right and 7 down from the given origin; the HUD
        // version offsets it by 3 and 3.
        Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
    }

    @SideOnly(Side.CLIENT)
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
    {
        mc.func_110434_K().func_110577_a(texture);
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
    }
    
    public boolean func_76397_a(int duration, int amplifier)
    {
    	return true;
    }
    
}
