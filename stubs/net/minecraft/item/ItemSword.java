// Stand-in for Minecraft's ItemSword: the weapon class that weapon enchantments accept.
package net.minecraft.item;

public class ItemSword extends Item {
    public ItemSword(Item.ToolMaterial material) {
        // No tab or attack damage here, unlike the game.
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
    }
}
