/*
 * Holds the bleeding potion, built as a bad effect with colour 0, and adds it to the potion
 * registry when Forge fires the potion registration event.
 */
package zalretix.cedkappa.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "cedkappa")
public class PotionRegistry {

	public static PotionBleeding  potionBleeding=new PotionBleeding(true,0);
	@SubscribeEvent
	public static void registerPotions(RegistryEvent.Register<Potion> event) {

		event.getRegistry().register(potionBleeding);

	}

}
