// Stand-in for Tinkers' Construct's TinkerRegisterEvent: events posted before a recipe is registered, cancel to drop it.
package slimeknights.tconstruct.library.events;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

import slimeknights.tconstruct.library.smeltery.MeltingRecipe;

public abstract class TinkerRegisterEvent<T> extends Event {
    private final T recipe;

    protected TinkerRegisterEvent(T recipe) {
        this.recipe = recipe;
    }

    public T getRecipe() {
        return recipe;
    }

    @Cancelable
    public static class MeltingRegisterEvent extends TinkerRegisterEvent<MeltingRecipe> {
        public MeltingRegisterEvent(MeltingRecipe recipe) {
            super(recipe);
        }
    }
}
