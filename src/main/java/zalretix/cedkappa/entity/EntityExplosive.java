/*
 * Defines a thrown entity that counts down in chat and then blows up the player it was made for.
 * The three-argument constructor takes a ChatHelper lock and announces the full countdown. Each
 * server tick then names the seconds left. Once COUNTDOWN seconds have passed, it unlocks chat,
 * calls Utils.ExplodeAndKill on the player and marks its own class for removal through
 * EventHandler.
 */
package zalretix.cedkappa.entity;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.ChatHelper;
import zalretix.cedkappa.api.Utils;
import zalretix.cedkappa.config.KappaConfig;
import zalretix.cedkappa.events.ClientEventHandler;
import zalretix.cedkappa.events.EventHandler;
import zalretix.cedkappa.item.UnsettledIngot;
import zalretix.cedkappa.network.KappaServerMessage;

import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EntityExplosive extends EntityThrowable {

	//Metadata
	private static final DataParameter<Integer> COUNTDOWN = EntityDataManager.func_187226_a(EntityTNTPrimed.class, DataSerializers.field_187192_b);
	private UnsettledIngot ui;
	private EntityPlayer player;
	private final boolean shouldGoBoom = false;


	public EntityExplosive(World worldIn) {
		super(worldIn);
	}
	
	public EntityExplosive(World worldIn, UnsettledIngot ui, EntityPlayer player) {
		super(worldIn);
		this.ui = ui;
		this.player = player;
		ChatHelper.Lock();
		ChatHelper.Say(player, "Will explode in " + field_70180_af.func_187225_a(COUNTDOWN) + "s", TextFormatting.DARK_RED);
	}

	public EntityPlayer getPlayer() {
		return player;
	}

	@Override
	public void func_70071_h_() {
		// On the client, every tick without a crafting screen open sends KappaServerMessage(0);
		// currentScreen is refreshed once per client tick by ClientEventHandler.
		if (field_70170_p.field_72995_K && !(ClientEventHandler.currentScreen instanceof GuiCrafting)) {
			KappaMain.network.sendToServer(new KappaServerMessage(0));
		}

		// Removal once more than COUNTDOWN * 20 ticks have passed, e.g. from tick 101 when
		// COUNTDOWN is 5; the server branch below acts one tick earlier, at tick 100.
		if (field_70173_aa > field_70180_af.func_187225_a(COUNTDOWN) * 20) {
			func_70106_y();
			EventHandler.markEntityForRemoval(field_70170_p, this.getClass());
		}
		
		if (field_70170_p.field_72995_K) {
			return;
		}
		if (ui != null && player != null) {
			// Ticks become whole seconds by integer division. With COUNTDOWN 5, ticks 0-19 give 0
			// and stay silent, ticks 20, 40, 60 and 80 say 4, 3, 2 and 1, and tick 100 gives 5 and
			// detonates.
			int secondsExisted = Math.round(field_70173_aa / 20);
			if (secondsExisted < field_70180_af.func_187225_a(COUNTDOWN)) {
				// This holds only while secondsExisted is 0, so the whole first second stays
				// silent after the constructor's announcement; later seconds are told on their
				// first tick only.
				if (field_70180_af.func_187225_a(COUNTDOWN) - secondsExisted == field_70180_af.func_187225_a(COUNTDOWN)) {
					//don't say anything, the initial time was already announced
				} else if (field_70173_aa % 20 == 0) {
					String message = String.valueOf(field_70180_af.func_187225_a(COUNTDOWN) - secondsExisted);
					ChatHelper.Say(player, message, TextFormatting.DARK_RED);
				}
			} else {
				ChatHelper.Unlock();
				Utils.ExplodeAndKill(player);
				EventHandler.markEntityForRemoval(player.field_70170_p, this.getClass());
				func_70106_y();
			}
		}
	}

	@Override
	public void func_70106_y() {
		// However the countdown ends, the Lock taken in the three-argument constructor is released.
		if (ui != null) {
			ChatHelper.Unlock();
		}
		super.func_70106_y();
	}

	@Override
	protected void func_70088_a() {
		field_70180_af.func_187214_a(COUNTDOWN, KappaConfig.unsettledCountdown);
	}
	
	@Override
	protected void func_70184_a(RayTraceResult result) {}

}
