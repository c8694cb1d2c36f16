/*
 * Draws the shuriken at 0.6 scale, turned by the entity's two angles, tilted by its roll, laid
 * flat by a fixed 90° turn and then spun about its own axis; the spin is advanced on each render
 * call until the entity is in the ground.
 */
package zalretix.cedkappa.tc.modifiers.render;

import zalretix.cedkappa.tc.modifiers.entity.EntityAOEShuriken;

import net.minecraft.client.renderer.entity.RenderManager;

import org.lwjgl.opengl.GL11;

import slimeknights.tconstruct.library.client.renderer.RenderProjectileBase;

public class RenderAOEShuriken extends RenderProjectileBase<EntityAOEShuriken> {

    public RenderAOEShuriken(RenderManager manager) {
        super(manager);
    }

    @Override
    public void customRendering(EntityAOEShuriken entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GL11.glScalef(0.6f, 0.6f, 0.6f);

        GL11.glRotatef(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-entity.field_70125_A, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(entity.rollAngle, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90f, 1.0F, 0.0F, 0.0F);

        if (!entity.inGround2) {
            // spin is an int, so the compound assignment truncates: a partialTicks of 0.5 adds 10,
            // while 5 + 0.8 stays 5.
            entity.spin += 20.0F * partialTicks;
        }

        GL11.glRotatef(entity.spin, 0.0F, 0.0F, 1.0F);
    }
}
