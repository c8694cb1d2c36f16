/*
 * Wraps the FLIInventory and the player's inventory in an FLIContainer, and draws just the title
 * and a centred background; GuiContainer draws the slots and their items over it.
 */
package zalretix.cedkappa.gui;

import zalretix.cedkappa.api.inventory.FLIContainer;
import zalretix.cedkappa.api.inventory.FLIInventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client screen of the liquid injector: its potion slot above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiFLI extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("cedkappa", "textures/gui/container/liquidinjector.png");

	public GuiFLI(InventoryPlayer inventoryIn, FLIInventory fliInv)
	{
		super(new FLIContainer(inventoryIn, fliInv, inventoryIn.field_70458_d));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The foreground layer is already offset to the GUI's corner, so (8, 6) sits inside the
		// panel's top-left.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("item.cedkappa.liquidinjector.name"), 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Resets the colour to white so the texture is not tinted by earlier GL state.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// Centres the panel: on a 400-wide screen with a 176-wide GUI, the left edge is (400 -
		// 176) / 2 = 112.
		this.func_73729_b((this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
