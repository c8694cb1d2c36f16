package zalretix.cedkappa.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.oredict.OreDictionary;

public class Utils {

	/**
	 * Returns a flag indicating whether an integer given in String form can be
	 * represented as an Integer.
	 *
	 * @param s
	 *            The input integer.
	 * @return Whether the input is an integer.
	 */
	public static boolean isInteger(String s) {

		// Matches the form only. Digit strings too long for int still return true, and "+5"
		// returns false.
		return s.matches("-?\\d+");
	}

	/**
	 * Report whether two item stacks are identical.
	 *
	 * @param wild
	 *            The item stack to use as a template (can have wildcards)
	 * @param check
	 *            The item stack to actually check
	 * @return Whether itemStack contains the identical block/item ID and
	 *         metadata
	 */
	public static boolean compareStacks(ItemStack wild, ItemStack check) {

		// An empty stack only matches the very same instance. Two different empty stacks do not
		// count as equal.
		if (wild.func_190926_b() || check.func_190926_b()) {
			return (check == wild);
		}

		// WILDCARD_VALUE metadata on either side matches any metadata of the same item.
		return wild.func_77973_b() == check.func_77973_b()
				&& (wild.func_77952_i() == OreDictionary.WILDCARD_VALUE
				|| check.func_77952_i() == OreDictionary.WILDCARD_VALUE
				|| wild.func_77952_i() == check.func_77952_i());
	}


	/**
	 * Reports whether two ItemStacks are identical, and their NBT Tag Compounds are identical
	 *
	 * @param wild
	 *            The item stack to use as a template (can have wildcards)
	 * @param check
	 *            The item stack to actually check
	 * @return Whether itemStack contains the identical block/item ID, metadata, and NBT
	 */
	public static boolean compareStacksWithNBT(ItemStack wild, ItemStack check) {
		boolean wildcard = compareStacks(wild, check);

		// The stacks were already compared above when either is empty. Stopping here avoids
		// reading NBT from an empty stack.
		if (wild.func_190926_b() || check.func_190926_b()) {
			return wildcard;
		}

		// When wild has no tag, check must have none too. When wild has a tag, it must be the same
		// instance or equal to check's tag.
		return wildcard && (!wild.func_77942_o() ? (!check.func_77942_o())
				: (wild.func_77978_p() == check.func_77978_p() || wild.func_77978_p().equals(check.func_77978_p())));
	}

	public static void addToolTipFullSet(List<String> tooltip, String ability, String color){
		// color is a single formatting-code character that goes after the section sign, for
		// example "c".
		addToolTip(tooltip, String.format("\u00A7fEquip full set to gain \u00A7" + color + "%s \u00A7fability", ability));
	}

	public static void addToolTipPiece(List<String> tooltip, String ability, String color){
		addToolTip(tooltip, String.format("\u00A7fEquip to gain \u00A7" + color + "%s \u00A7feffect", ability));
	}

	public static void showInfo(List<String> tooltip, KeyBinding keyBinding){
		tooltip.add(TextFormatting.GRAY + "Press " + TextFormatting.YELLOW + keyBinding.getDisplayName() +
				TextFormatting.GRAY + " to see abilities");
	}

	private static void addToolTip(List<String> tooltip, String... lines){
		tooltip.addAll(Arrays.asList(lines));
	}

	public static boolean isSneakKeyDown()
	{
		KeyBinding keyBindSneak = Minecraft.func_71410_x().field_71474_y.field_74311_E;
		return GameSettings.func_100015_a(keyBindSneak);
	}

	public static boolean isJumpKeyDown()
	{
		KeyBinding keyBindJump = Minecraft.func_71410_x().field_71474_y.field_74314_A;
		return GameSettings.func_100015_a(keyBindJump);
	}

	public static boolean isSprintKeyDown()
	{
		KeyBinding keyBindSprint= Minecraft.func_71410_x().field_71474_y.field_151444_V;
		return GameSettings.func_100015_a(keyBindSprint);
	}

	public static boolean isKeyDown(KeyBinding key)
	{
		return GameSettings.func_100015_a(key);

	}

	public World getClientWorld() {
		return Minecraft.func_71410_x().field_71441_e;
	}

	public EntityPlayer getClientPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	public MinecraftServer getMCServer() {
		return FMLCommonHandler.instance().getMinecraftServerInstance();
	}

	/**
	 * Will explode and kill the player, unless in Creative.
	 */
	public static void ExplodeAndKill(EntityPlayer player) {
		// Creative players are left unharmed and no explosion happens.
		if (player.func_184812_l_()) return;

		player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 28, true);
		// An explosion alone may not kill, so 1000 damage is applied after it.
		player.func_70097_a(DamageSource.field_191552_t, 1000);
	}

	/**
	 * Explodes at the tile entity, removes its block and kills every non-creative player in the world.
	 */
	public static void ExplodeAndKill(TileEntity te) {
		Iterator<EntityPlayer> i;
		EntityPlayer p;
		World world = te.func_145831_w();
		// A null exploder means the blast is not tied to any entity.
		world.func_72876_a(null, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), 128, true);
		// The block is set to the air block state after the blast.
		world.func_175656_a(te.func_174877_v(), Blocks.field_150350_a.func_176223_P());

		// This applies to every player in the same world, however far they are from the tile
		// entity.
		i = world.field_73010_i.iterator();
		while (i.hasNext()) {
			p = i.next();

			if (!p.func_184812_l_()) {
				p.func_70097_a(DamageSource.field_191552_t, Float.MAX_VALUE);
			}
		}
	}



	public static Random rand = new Random();

	public static boolean chanceByPercentage(float percentage) {
		// percentage is out of 100, so 25 gives about a one-in-four chance. 0 or less never
		// passes, and 100 or more always does.
		return rand.nextFloat() < (percentage / 100f);
	}

	public static List<ItemStack> craftMatrixContains(IInventory craftMatrix, Item item) {
		List<ItemStack> stackList = new ArrayList<>();
		int size = craftMatrix.func_70302_i_();
		for (int i = 0; i < size; i++) {
			// Each slot is read twice. The stacks added are the inventory's own objects, so
			// changing them changes the grid.
			if (craftMatrix.func_70301_a(i).func_77973_b() == item)
				stackList.add(craftMatrix.func_70301_a(i));
		}

		return stackList;
	}

	/**
	 * Both bounds are inclusive. It returns false whenever min > max.
	 */
	public static boolean isBetween(int i, int min, int max) {
		return min <= i && i <= max;
	}
	public static boolean isWorkbench(Container container){
		// Matches on the lower-cased toString(), which by default starts with the class name.
		// Subclasses, or classes that override toString, will not match.
		if (container.toString().toLowerCase().contains("net.minecraft.inventory.containerworkbench"))
			return true;
		// Tinkers' Construct crafting station
		if (container.toString().toLowerCase().contains("slimeknights.tconstruct.tools.common.inventory.containercraftingstation"))
			return true;
		return false;
	}

	/**
	 * Returns true on the first equal pair. If either list is empty, it returns false.
	 */
	public static boolean containOneOf(List<String> list, List<String> content){
		for (String s1 : list){
			for(String s2 : content){
				if (s1.equals(s2))
					return true;
			}
		}
		return false;
	}
}
