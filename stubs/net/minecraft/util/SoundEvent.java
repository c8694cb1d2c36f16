// Stand-in for Minecraft's SoundEvent: a sound named by a resource location.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation soundName) {
        this.field_187506_b = soundName;
    }

    @Override
    public String toString() {
        return field_187506_b.toString();
    }
}
