// Stand-in for Minecraft's FoodStats: food level and saturation.
package net.minecraft.util;

public class FoodStats {
    public int field_75127_a = 20;
    public float field_75125_b = 5.0F;

    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        this.field_75127_a = Math.min(foodLevelIn + field_75127_a, 20);
        this.field_75125_b = Math.min(field_75125_b + foodLevelIn * foodSaturationModifier * 2.0F, field_75127_a);
    }

    public int func_75116_a() {
        return field_75127_a;
    }
}
