/*
 * Lets a flask item report both a single creative tab and an array of creative tabs.
 */
package zalretix.cedkappa.api.items.interfaces;

import net.minecraft.creativetab.CreativeTabs;

public interface IKappaFlask {

    CreativeTabs getCreativeTab();

    CreativeTabs[] getCreativeTabs();

}
