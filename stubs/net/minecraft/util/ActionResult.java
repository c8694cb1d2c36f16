// Stand-in for Minecraft's ActionResult: the outcome of an item use with the resulting stack.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult typeIn, T resultIn) {
        this.type = typeIn;
        this.result = resultIn;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult result, T value) {
        return new ActionResult<T>(result, value);
    }

    public T func_188398_b() {
        return result;
    }
}
