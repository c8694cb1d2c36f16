// Stand-in for Minecraft's GuiContainer: a container screen; drawing finds the slot under the mouse, a click acts on the client's and the server's container alike, and Escape closes both.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.lwjgl.input.Keyboard;

/**
 * Unlike the game's screen, drawing calls only the background and foreground layers, with no
 * slots, items or tooltips, and the tooltip method is empty.
 */
public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    public Container field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;
    private Slot hoveredSlot;

    public GuiContainer(Container inventorySlotsIn) {
        this.field_147002_h = inventorySlotsIn;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        this.field_147003_i = (field_146294_l - field_146999_f) / 2;
        this.field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        hoveredSlot = slotAt(mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    private Slot slotAt(int mouseX, int mouseY) {
        for (Slot slot : field_147002_h.field_75151_b) {
            int x = mouseX - field_147003_i;
            int y = mouseY - field_147009_r;
            // The slot is picked by position alone; the game also skips disabled slots.
            if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17) return slot;
        }
        return null;
    }

    public Slot getSlotUnderMouse() {
        return hoveredSlot;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_191948_b(int mouseX, int mouseY) {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        Slot slot = slotAt(mouseX, mouseY);
        if (slot == null) return;
        // Holding sneak picks quick move, where the game checks either Shift key; a click off
        // every slot does nothing here.
        ClickType type = field_146297_k.field_71474_y.field_74311_E.func_151470_d() ? ClickType.QUICK_MOVE : ClickType.PICKUP;
        field_147002_h.func_184996_a(slot.field_75222_d, mouseButton, type, field_146297_k.field_71439_g);
        EntityPlayerMP player = serverPlayer();
        player.field_71070_bA.func_184996_a(slot.field_75222_d, mouseButton, type, player);
        Main.syncToClient();
    }

    /** Escape also closes the server player's container, as the game's close-window step does. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            EntityPlayerMP player = serverPlayer();
            player.field_71070_bA.func_75134_a(player);
            player.field_71070_bA = player.field_71069_bz;
            Main.syncToClient();
        }
        super.func_73869_a(typedChar, keyCode);
    }

    private static EntityPlayerMP serverPlayer() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server.players.get(0);
    }

    @Override
    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }
}
