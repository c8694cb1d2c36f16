// Stand-in for Tinkers' Construct's RenderProjectileBase: renders a projectile, letting subclasses add transforms.
package slimeknights.tconstruct.library.client.renderer;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

import slimeknights.tconstruct.library.entity.EntityProjectileBase;

public class RenderProjectileBase<T extends EntityProjectileBase> extends Render<T> {
    public RenderProjectileBase(RenderManager renderManager) {
        super(renderManager);
    }

    /**
     * Only calls the hook here; Tinkers' Construct's version also renders the projectile's item.
     */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        customRendering(entity, x, y, z, entityYaw, partialTicks);
    }

    public void customRendering(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }
}
