// Stand-in for Tinkers' Construct's Shuriken: the throwing-star item (unlocalized name item.tconstruct.shuriken).
package slimeknights.tconstruct.tools.ranged.item;

import net.minecraft.item.Item;

public class Shuriken extends Item {
    public Shuriken() {
        func_77655_b("tconstruct.shuriken");
    }
}
