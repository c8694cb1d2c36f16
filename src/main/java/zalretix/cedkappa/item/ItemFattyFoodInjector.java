package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;

import net.minecraft.item.Item;

/**
 * Carried anywhere in the inventory, it makes eating finish at once; EventHandler.onUseItemTick
 * gives it that effect.
 */
public class ItemFattyFoodInjector extends Item
{
	public ItemFattyFoodInjector()
	{
		super();
		func_77655_b("cedkappa.foodinjector");
		setRegistryName("cedkappa:foodinjector");
		func_77637_a(KappaMain.TAB);
		// Each injector takes its own slot; stacks never grow past one.
		func_77625_d(1);
	}
}
