// Stand-in for Minecraft's DataParameter: the key of a synced entity field.
package net.minecraft.network.datasync;

/**
 * Keys compare by identity here; Minecraft's compare their ids.
 */
public class DataParameter<T> {
    private final int id;
    private final DataSerializer<T> serializer;

    public DataParameter(int idIn, DataSerializer<T> serializerIn) {
        this.id = idIn;
        this.serializer = serializerIn;
    }

    public int func_187155_a() {
        return id;
    }

}
