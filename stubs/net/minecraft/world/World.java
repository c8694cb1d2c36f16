// Stand-in for Minecraft's World: block states, tile entities and entities, the world clock, and plain lists of the sounds, particles and explosions it was asked to make.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.WorldSavedData;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<SoundEvent> sounds = new ArrayList<SoundEvent>();
    public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
    /** Each explosion as x, y, z and strength. */
    public final List<double[]> explosions = new ArrayList<double[]>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<String, WorldSavedData> savedData = new HashMap<String, WorldSavedData>();
    private long totalWorldTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public long func_72820_D() {
        return totalWorldTime;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** Places the state; the old tile entity goes, and a block that has one gets a new one. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        // Minecraft's setBlockState also notifies neighbours and clients and can return false;
        // this stub always answers true and notifies nobody.
        TileEntity old = tileEntities.remove(pos);
        if (old != null) field_147482_g.remove(old);
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity te = state.func_177230_c().createTileEntity(this, state);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tileEntities.put(pos, te);
            field_147482_g.add(te);
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Always true here; Minecraft can refuse the spawn, for example when the chunk is not loaded
     * or a join event is cancelled.
     */
    public boolean func_72838_d(Entity entityIn) {
        entityIn.field_70170_p = this;
        field_72996_f.add(entityIn);
        if (entityIn instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entityIn);
        return true;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) return entity;
        }
        return null;
    }

    public List<Entity> func_72839_b(Entity entityIn, AxisAlignedBB bb) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity entity : field_72996_f) {
            if (entity != entityIn && entity.func_174813_aQ().func_72326_a(bb)) list.add(entity);
        }
        return list;
    }

    /** Walks the segment in tenth-block steps and answers the first block that is not air. */
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        double length = start.func_72438_d(end);
        for (double d = 0; d <= length; d += 0.1D) {
            double t = length == 0 ? 0 : d / length;
            Vec3d point = new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (blocks.containsKey(pos)) return new RayTraceResult(RayTraceResult.Type.BLOCK, point, pos);
        }
        return null;
    }

    public Object func_72876_a(Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain) {
        // No blast happens here and null is returned; Minecraft breaks blocks, hurts entities and
        // returns the Explosion.
        explosions.add(new double[] {x, y, z, strength});
        return null;
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(particleType);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        sounds.add(soundIn);
    }

    /**
     * Does nothing in this stub; Minecraft updates light and re-rendering for that column.
     */
    public void func_72975_g(int x, int z, int y1, int y2) {
    }

    public WorldSavedData func_72943_a(Class<? extends WorldSavedData> clazz, String dataID) {
        // Only data stored through func_72823_a is found here; Minecraft also loads saved data
        // from disk.
        WorldSavedData data = savedData.get(dataID);
        return clazz.isInstance(data) ? data : null;
    }

    public void func_72823_a(String dataID, WorldSavedData worldSavedDataIn) {
        savedData.put(dataID, worldSavedDataIn);
    }

    /** One tick: the clock moves on, then each living entity's tick count rises and it updates; the dead leave. */
    public void tick() {
        totalWorldTime++;
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (!entity.field_70128_L) {
                ++entity.field_70173_aa;
                entity.func_70071_h_();
            }
        }
        field_72996_f.removeIf(e -> e.field_70128_L && !(e instanceof EntityPlayer));
    }
}
