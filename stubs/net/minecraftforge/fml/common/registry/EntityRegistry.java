// Stand-in for Forge's EntityRegistry: mod entities go into the entity registry with their tracking data.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    /** Mod entity id, tracking range, update frequency and velocity updates by entity class. */
    public static final Map<Class<? extends Entity>, Object[]> TRACKING = new HashMap<Class<? extends Entity>, Object[]>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ForgeRegistries.ENTITIES.register(new EntityEntry(entityClass, entityName).setRegistryName(registryName));
        TRACKING.put(entityClass, new Object[] {id, trackingRange, updateFrequency, sendsVelocityUpdates});
    }
}
