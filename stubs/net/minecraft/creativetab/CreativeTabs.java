// Stand-in for Minecraft's CreativeTabs: a named tab whose icon the owner supplies.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String tabLabel;

    /**
     * Unlike Minecraft, the tab is not added to the tab list.
     */
    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public abstract ItemStack func_78016_d();
}
