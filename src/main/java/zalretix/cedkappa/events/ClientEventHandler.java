/*
 * Client-side handlers. A static per-tick hook copies the open screen into currentScreen, which
 * EntityExplosive reads. An overlay hook draws a green cooldown bar over each hotbar slot holding
 * an IKappaFlask. A mouse hook toggles ItemToggleable stacks on right-click inside container
 * screens and tells the server. The static hook is registered by the class-level subscription,
 * while the instance hooks run only when an instance built with a Minecraft reference is
 * registered on the event bus.
 */
package zalretix.cedkappa.events;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.items.ItemToggleable;
import zalretix.cedkappa.api.items.interfaces.IKappaFlask;
import zalretix.cedkappa.item.KappaFlaskT1;
import zalretix.cedkappa.item.KappaFlaskT2;
import zalretix.cedkappa.network.KappaServerMessagesPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEventHandler {
    private final Minecraft mc;
    /**
     * Refreshed once per client tick, so readers may see a screen that is one tick out of date.
     */
    public static GuiScreen currentScreen;

    public ClientEventHandler(Minecraft mc){
        this.mc = mc;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        currentScreen = Minecraft.func_71410_x().field_71462_r;
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onRenderGameOverlayPost(RenderGameOverlayEvent event) {
        // Pre events are cancelable and Post events are not, so this keeps the overlay to the Post
        // phase, drawn after the element.
        if (event.isCancelable()) return;

        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT && this.mc.func_175606_aa() instanceof EntityPlayer)
        {
            final EntityPlayer player = (EntityPlayer) this.mc.func_175606_aa();
            if (player.func_175149_v() == true)
                return;
            ScaledResolution resolution = new ScaledResolution(this.mc);

            for (int slot = 0; slot < 9; ++slot)
            {
                int centerX = resolution.func_78326_a() / 2;
                // centerX - 90 is the hotbar's left edge; each slot is 20 pixels wide, plus a
                // 2-pixel inset. With a scaled width of 480, slot 0 starts at x 152 and slot 8 at
                // 312, and every slot sits 19 pixels above the bottom.
                int slotX = centerX - 90 + slot * 20 + 2;
                int slotY = resolution.func_78328_b() - 16 - 3;
                if (player.field_71071_by.field_70462_a.get(slot).func_77973_b() instanceof IKappaFlask) {
                    renderCooldown(slotX, slotY, player, player.field_71071_by.field_70462_a.get(slot), mc.func_184121_ak());
                }
            }
        }
    }

    @SubscribeEvent
    public void onGuiMouseEvent(GuiScreenEvent.MouseInputEvent.Pre event){
        GuiScreen guiScreen = event.getGui();
        if(guiScreen instanceof GuiContainer){
            // Only the press of button 1, the right button, acts; its release and other buttons
            // pass through.
            if(Mouse.getEventButton() == 1 && Mouse.getEventButtonState()){
                GuiContainer gui = (GuiContainer) guiScreen;
                Slot slot = gui.getSlotUnderMouse();
                if(slot != null){
                    ItemStack stack = slot.func_75211_c();

                    if(stack.func_77973_b() instanceof ItemToggleable){
                        ((ItemToggleable) stack.func_77973_b()).toggle(stack);
                        KappaMain.network.sendToServer(new KappaServerMessagesPlayer(5, mc.field_71439_g.func_145782_y(), slot.field_75222_d));
                        // Cancelling the Pre event keeps the container from also handling the
                        // click, so the right-click only toggles. The message carries the player's
                        // entity id and the slot's field_75222_d so the server can apply the same
                        // toggle.
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    private void renderCooldown(int x, int y, EntityPlayer player, ItemStack stack, float partialticks) {
        // A flask that is neither KappaFlaskT1 nor KappaFlaskT2 keeps 0 here, which passes the
        // check below and draws a zero-height bar.
        float cooldown = 0;
        if (stack.func_77973_b() instanceof KappaFlaskT1) {
            cooldown = KappaFlaskT1.getLowestCooldownPercent(stack);
        }
        if (stack.func_77973_b() instanceof KappaFlaskT2) {
            cooldown = KappaFlaskT2.getLowestCooldownPercent(stack);
        }

        if (cooldown < 1) {
            Minecraft.func_71410_x().field_71424_I.func_76320_a("Flask Overlay Bruh");
            GlStateManager.func_179091_B();
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            RenderHelper.func_74520_c();
            GlStateManager.func_179140_f();
            GlStateManager.func_179097_i();
            GlStateManager.func_179090_x();
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferBuilder = tessellator.func_178180_c();
            // The bar is 2 pixels wide, ceil(14 * cooldown) tall and bottom-aligned: with cooldown
            // 0.25 it is 4 pixels tall and starts floor(10.5) = 10 below y + 1. It is green at
            // half alpha, and at a cooldown of 1 or more nothing is drawn.
            draw(bufferBuilder, x + 1, y + 1 + MathHelper.func_76141_d(14.0F * (1.0f - cooldown)), 2, MathHelper.func_76123_f(14.0f * cooldown), 64, 255, 64, 128);
            GlStateManager.func_179098_w();
            GlStateManager.func_179145_e();
            GlStateManager.func_179126_j();
            RenderHelper.func_74518_a();
            Minecraft.func_71410_x().field_71424_I.func_76319_b();
        }
    }

    private void draw(BufferBuilder renderer, int x, int y, int width, int height, int red, int green, int blue, int alpha) {
        // Builds one coloured quad from four corners, top-left, bottom-left, bottom-right,
        // top-right, and flushes it at once, so each call is its own draw.
        renderer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(x + 0, y + 0, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(x + 0, y + height, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(x + width, y + height, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b(x + width, y + 0, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }
}
