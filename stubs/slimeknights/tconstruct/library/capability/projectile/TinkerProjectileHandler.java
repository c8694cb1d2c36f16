// Stand-in for Tinkers' Construct's TinkerProjectileHandler: the item stack, launcher and power a projectile carries.
package slimeknights.tconstruct.library.capability.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.traits.IProjectileTrait;
import slimeknights.tconstruct.library.utils.TinkerUtil;

public class TinkerProjectileHandler {
    private ItemStack itemStack = ItemStack.field_190927_a;
    private ItemStack launchingStack = ItemStack.field_190927_a;
    private float power = 1.0F;

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public void setLaunchingStack(ItemStack launchingStack) {
        this.launchingStack = launchingStack;
    }

    public void setPower(float power) {
        this.power = power;
    }

    /** The projectile-trait modifiers named on the item stack (TinkerUtil.getModifiers). */
    public List<IProjectileTrait> getProjectileTraits() {
        List<IProjectileTrait> traits = new ArrayList<IProjectileTrait>();
        for (Modifier modifier : TinkerUtil.getModifiers(itemStack)) {
            if (modifier instanceof IProjectileTrait) traits.add((IProjectileTrait) modifier);
        }
        return traits;
    }
}
