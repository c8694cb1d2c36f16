/*
 * Client-side screen for a ContainerRepairKappa, with a text field for renaming the item in slot
 * 0. The screen registers itself as a listener on its container. When slot 0 changes, func_71111_a
 * copies the stack's name into the field and calls renameItem, and each keystroke the field
 * accepts also calls renameItem. renameItem writes the name into the local container and sends it
 * to the server in an UpdateRenameMessage. The foreground pass reads maximumCost and tooMushDamage
 * to choose the cost text and colour, and the background pass picks texture regions according to
 * which slots hold stacks.
 */
package zalretix.cedkappa.gui;

import zalretix.cedkappa.api.inventory.ContainerRepairKappa;
import zalretix.cedkappa.api.network.PacketDispatcher;
import zalretix.cedkappa.network.UpdateRenameMessage;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SuppressWarnings("NullableProblems")
@SideOnly(Side.CLIENT)
public class GuiKappaRepair extends GuiContainer implements IContainerListener
{
	/**
	 * Sampled by every func_73729_b call in the background pass: the panel from the top-left
	 * corner, and extra strips at offsets based on field_146999_f and field_147000_g.
	 */
	private static final ResourceLocation ANVIL_RESOURCE = new ResourceLocation("cedkappa", "textures/gui/container/kappaanvil.png");
	private final ContainerRepairKappa anvil;
	private GuiTextField nameField;
	private final InventoryPlayer playerInventory;

	public GuiKappaRepair(InventoryPlayer inventoryIn, World worldIn)
	{
		super(new ContainerRepairKappa(inventoryIn, worldIn, Minecraft.func_71410_x().field_71439_g));
		this.playerInventory = inventoryIn;
		// The container handed to super is cast back once so maximumCost, tooMushDamage and
		// updateItemName are reachable without a cast at each use.
		this.anvil = (ContainerRepairKappa)this.field_147002_h;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Key repeat is switched on here and switched off again in func_146281_b.
		Keyboard.enableRepeatEvents(true);
		// Centres the panel: left and top are half the spare space, so a field_146294_l of 400
		// with a field_146999_f of 176 gives left = 112.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.nameField = new GuiTextField(0, this.field_146289_q, left + 62, top + 24, 103, 12);
		this.nameField.func_146193_g(-1);
		this.nameField.func_146204_h(-1);
		this.nameField.func_146185_a(false);
		this.nameField.func_146203_f(35);
		// The listener is removed before it is added, the same removal func_146281_b makes when
		// the screen closes.
		this.field_147002_h.func_82847_b(this);
		this.field_147002_h.func_75132_a(this);
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
		Keyboard.enableRepeatEvents(false);
		this.field_147002_h.func_82847_b(this);
	}

	protected void func_146979_b(int mouseX, int mouseY)
	{
		GlStateManager.func_179140_f();
		GlStateManager.func_179084_k();
		this.field_146289_q.func_78276_b(I18n.func_135052_a("cedkappa.container.repair"), 60, 6, 4210752);
		// Cost text is drawn only when maximumCost is positive; otherwise only the title appears.
		int cost = this.anvil.maximumCost;
		if (cost > 0)
		{
			int color = 8453920;
			boolean showCost = true;
			String text = I18n.func_135052_a("container.repair.cost", cost);
			// The checks run in order, so the 140 limit wins over tooMushDamage; for example a
			// cost of 150 shows the expensive text even when tooMushDamage is also true. Both
			// checks are skipped when the player's field_75098_d flag is set.
			if (cost >= 140 && !this.field_146297_k.field_71439_g.field_71075_bZ.field_75098_d)
			{
				text = I18n.func_135052_a("container.repair.expensive");
				color = 16736352;
			}
			else if (this.anvil.tooMushDamage && !this.field_146297_k.field_71439_g.field_71075_bZ.field_75098_d)
			{
				text = I18n.func_135052_a("cedkappa.container.repair.damage");
				color = 16736352;
			}
			else if (!this.anvil.func_75139_a(2).func_75216_d())
			{
				// When slot 2 reports no stack, the cost line is hidden entirely rather than
				// recoloured.
				showCost = false;
			}
			else if (!this.anvil.func_75139_a(2).func_82869_a(this.playerInventory.field_70458_d))
			{
				// The cost stays visible but takes the same colour as the expensive and damage
				// cases when slot 2's func_82869_a check fails for this player.
				color = 16736352;
			}

			if (showCost)
			{
				// The masked colour is shifted right two bits and the top byte is forced to 0xFF,
				// giving the colour used for the offset copies.
				int shadowColor = 0xFF000000 | (color & 16579836) >> 2 | color & -16777216;
				// Right-aligns the text so that it ends 8 pixels inside the panel width.
				int textX = this.field_146999_f - 8 - this.field_146289_q.func_78256_a(text);

				// Depending on the font's func_82883_a flag, the code either fills two nested
				// rectangles behind the text or draws three one-pixel-offset copies in the shadow
				// colour; the main text is drawn on top in both cases.
				if (this.field_146289_q.func_82883_a())
				{
					func_73734_a(textX - 3, 65, this.field_146999_f - 7, 77, -16777216);
					func_73734_a(textX - 2, 66, this.field_146999_f - 8, 76, -12895429);
				}
				else
				{
					this.field_146289_q.func_78276_b(text, textX, 68, shadowColor);
					this.field_146289_q.func_78276_b(text, textX + 1, 67, shadowColor);
					this.field_146289_q.func_78276_b(text, textX + 1, 68, shadowColor);
				}

				this.field_146289_q.func_78276_b(text, textX, 67, color);
			}
		}

		GlStateManager.func_179145_e();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// A key the field consumes triggers a rename on every keystroke; only keys it rejects
		// reach the superclass.
		if (this.nameField.func_146201_a(typedChar, keyCode))
		{
			this.renameItem();
		}
		else
		{
			super.func_73869_a(typedChar, keyCode);
		}
	}

	/**
	 * An unchanged name is sent as an empty string when it equals the stack's func_82833_r and
	 * func_82837_s is false. The local container is updated before the packet is sent, so client
	 * and server receive the same string.
	 */
	private void renameItem()
	{
		String name = this.nameField.func_146179_b();
		Slot slot = this.anvil.func_75139_a(0);

		if (slot != null && slot.func_75216_d() && !slot.func_75211_c().func_82837_s() && name.equals(slot.func_75211_c().func_82833_r()))
		{
			name = "";
		}

		this.anvil.updateItemName(name);
		PacketDispatcher.sendToServer(new UpdateRenameMessage(name));
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// The superclass handles the click first; the field then sees the same click.
		this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
		GlStateManager.func_179140_f();
		GlStateManager.func_179084_k();
		// The field is drawn after func_191948_b, so it appears over the rest of the screen.
		this.nameField.func_146194_f();
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(ANVIL_RESOURCE);
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
		// The strip behind the name field comes from texture rows starting at field_147000_g,
		// shifted down 16 when slot 0 has no stack.
		this.func_73729_b(left + 59, top + 20, 0, this.field_147000_g + (this.anvil.func_75139_a(0).func_75216_d() ? 0 : 16), 110, 16);

		// The 28 by 21 overlay at (99, 45) is drawn only when an input slot holds something and
		// slot 2 is empty.
		if ((this.anvil.func_75139_a(0).func_75216_d() || this.anvil.func_75139_a(1).func_75216_d()) && !this.anvil.func_75139_a(2).func_75216_d())
		{
			this.func_73729_b(left + 99, top + 45, this.field_146999_f, 0, 28, 21);
		}
	}

	public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList)
	{
		// Only slot 0 is forwarded, so a full-list update refreshes the name field and nothing
		// else.
		this.func_71111_a(containerToSend, 0, containerToSend.func_75139_a(0).func_75211_c());
	}

	public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack)
	{
		if (slotInd == 0)
		{
			// An empty stack clears the field and passes false to func_146184_c; a non-empty stack
			// fills the field with its func_82833_r and is renamed immediately.
			this.nameField.func_146180_a(stack.func_190926_b() ? "" : stack.func_82833_r());
			this.nameField.func_146184_c(!stack.func_190926_b());

			if (!stack.func_190926_b())
			{
				this.renameItem();
			}
		}
	}

	/**
	 * The remaining listener callbacks are intentionally left empty.
	 */
	@Override
	public void func_71112_a(Container containerIn, int varToUpdate, int newValue)
	{
	}

	public void func_175173_a(Container containerIn, IInventory inventory)
	{
	}
}
