// Stand-in for Forge's PlayerInteractEvent: a player's right click on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Extends LivingEvent here, whereas Forge's PlayerInteractEvent extends PlayerEvent.
 */
public class PlayerInteractEvent extends LivingEvent {
    private final EnumHand hand;
    private final BlockPos pos;

    private PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos) {
        super(player);
        this.hand = hand;
        this.pos = pos;
    }

    public EntityPlayer getEntityPlayer() {
        return (EntityPlayer) getEntityLiving();
    }

    public World getWorld() {
        return getEntityPlayer().field_70170_p;
    }

    public BlockPos getPos() {
        return pos;
    }

    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos) {
            super(player, hand, pos);
        }
    }
}
