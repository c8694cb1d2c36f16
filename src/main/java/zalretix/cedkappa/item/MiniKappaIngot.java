/*
 * Defines a plain item with no behaviour beyond the names and creative tab set in its constructor.
 */
package zalretix.cedkappa.item;

import zalretix.cedkappa.KappaMain;

import net.minecraft.item.Item;

public class MiniKappaIngot extends Item
{
	public MiniKappaIngot()
	{
		super();
		func_77655_b("cedkappa.miniKappaIngot");
		setRegistryName("cedkappa:miniKappaIngot");
		func_77637_a(KappaMain.TAB);
	}
}
