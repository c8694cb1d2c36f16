// Stand-in for Minecraft's client: settings, the client world and player, the open screen, font, particles and item colours; nothing is drawn to a display.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public final GameSettings field_71474_y = new GameSettings();
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final ParticleManager field_71452_i = new ParticleManager();
    public final Profiler field_71424_I = new Profiler();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final ItemColors itemColors = new ItemColors();
    private final TextureManager renderEngine = new TextureManager();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Runs the task at once: the client and the server share one thread here. */
    public void func_152344_a(Runnable runnableToSchedule) {
        runnableToSchedule.run();
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    /**
     * Always 0 here; the game returns the partial tick.
     */
    public float func_184121_ak() {
        return 0.0F;
    }

    /** Closes the open screen and shows the new one, sized to the scaled display. */
    public void func_147108_a(GuiScreen guiScreenIn) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        // Null only closes here; the game shows the main menu without a world and the death screen
        // for a dead player.
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /** One client tick: ClientTickEvent around the client world's tick. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71441_e.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Renders the in-game overlay's text element: its Pre and Post events. */
    public void renderGameOverlay() {
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.TEXT))) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        }
    }
}
