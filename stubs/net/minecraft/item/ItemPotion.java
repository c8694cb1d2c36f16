// Stand-in for Minecraft's ItemPotion: the potion bottle item, one to a stack until a mod says otherwise.
package net.minecraft.item;

public class ItemPotion extends Item {
    public ItemPotion() {
        // No brewing tab here, unlike the game.
        this.func_77625_d(1);
    }
}
