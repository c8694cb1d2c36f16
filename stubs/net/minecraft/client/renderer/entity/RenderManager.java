// Stand-in for Minecraft's RenderManager: hands entity renderers their context; nothing is drawn.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
