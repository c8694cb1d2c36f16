// Stand-in for Minecraft's DataSerializer: the value type of a synced entity field.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
