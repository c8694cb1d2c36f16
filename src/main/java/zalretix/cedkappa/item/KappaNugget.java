/*
 * Defines a plain item with no behaviour beyond the names and tab set in its constructor.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;

import net.minecraft.item.Item;

public class KappaNugget extends Item
{
	public KappaNugget()
	{
		super();
		func_77655_b("cedkappa.kappaNugget");
		setRegistryName("cedkappa:kappaNugget");
		func_77637_a(KappaMain.TAB);
	}
}
