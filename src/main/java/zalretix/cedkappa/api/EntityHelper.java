package zalretix.cedkappa.api;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class EntityHelper {

    /**
     * Raytrace from the entity's eyes along its look vector, checking entities first and blocks otherwise
     */
    public static RayTraceResult raytrace(Entity entity, double range)
    {
        Vec3d eyes = entity.func_174824_e(1.0F);
        Vec3d look = entity.func_70676_i(1.0F);

        RayTraceResult ray = raytraceEntity(entity, eyes, look, range, false);
        if(ray == null) {
            // This is the ray's end point: eyes plus look times range.
            Vec3d end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
            ray = entity.field_70170_p.func_72933_a(eyes, end);

        }
        return ray;
    }

    /**
     * Raytrace an entity
     * you need to specify position, look and range
     * Ignore canBeCollidedWith if you want to make sure you always target an entity
     */
    private static RayTraceResult raytraceEntity(Entity entity, Vec3d start, Vec3d look, double range, boolean ignoreCanBeCollidedWith)
    {
        Vec3d end = start.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
        Entity pointedEntity = null;
        Vec3d hit = null;

        // Only entities inside this box are tested. It is the entity's box stretched along the ray
        // and grown by 1 on every axis.
        AxisAlignedBB bb = entity.func_174813_aQ().func_72321_a(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range).func_72314_b(1.0D, 1.0D, 1.0D);
        List<Entity> entitiesInArea = entity.func_130014_f_().func_72839_b(entity, bb);
        // The closest hit distance so far. 0 means the ray starts inside a candidate's box, which
        // beats every later hit except another 0.
        double closestDistance = range;

        for(Entity candidate : entitiesInArea)
        {
            if (ignoreCanBeCollidedWith || candidate.func_70067_L())
            {
                double colBorder = candidate.func_70111_Y();
                AxisAlignedBB entityBB = candidate.func_174813_aQ().func_72314_b(colBorder, colBorder, colBorder);
                RayTraceResult intercept = entityBB.func_72327_a(start, end);

                if (entityBB.func_72318_a(start))
                {
                    if (closestDistance >= 0.0D)
                    {
                        pointedEntity = candidate;
                        hit = intercept == null ? start : intercept.field_72307_f;
                        closestDistance = 0.0D;
                    }
                }
                else if (intercept != null)
                {
                    double dist = start.func_72438_d(intercept.field_72307_f);
                    if (dist < closestDistance || closestDistance == 0.0D)
                    {
                        // The ridden entity is taken only while closestDistance is 0 and never
                        // lowers it, so another hit can still replace it.
                        if (candidate == entity.func_184187_bx() && !entity.canRiderInteract())
                        {
                            if (closestDistance == 0.0D)
                            {
                                pointedEntity = candidate;
                                hit = intercept.field_72307_f;
                            }
                        }
                        else
                        {
                            pointedEntity = candidate;
                            hit = intercept.field_72307_f;
                            closestDistance = dist;
                        }
                    }
                }
            }
        }

        // For example, with range 0, closestDistance stays 0 and this always returns null.
        if(pointedEntity != null && closestDistance < range) {
            return new RayTraceResult(pointedEntity, hit);
        }
        return null;
    }


}
