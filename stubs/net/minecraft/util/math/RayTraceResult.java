// Stand-in for Minecraft's RayTraceResult: what a ray hit, a block or an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type field_72313_a;
    public Vec3d field_72307_f;
    public Entity field_72308_g;
    private BlockPos blockPos;

    public RayTraceResult(Entity entityIn, Vec3d hitVecIn) {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entityIn;
        this.field_72307_f = hitVecIn;
    }

    public RayTraceResult(Type typeIn, Vec3d hitVecIn, BlockPos blockPosIn) {
        this.field_72313_a = typeIn;
        this.field_72307_f = hitVecIn;
        this.blockPos = blockPosIn;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
