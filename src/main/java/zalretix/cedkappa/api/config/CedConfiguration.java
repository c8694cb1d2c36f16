/*
 * Extends the Forge configuration with category upkeep (remove, rename, alphabetical sort),
 * property reset, and getters that read text from the file and turn it into game objects. Each
 * typed getter reads through getString or getStringList, which also write the default into the
 * config when the entry is absent, and then hands the text to a private parser. The item, block
 * and entity parsers strip angle brackets, split "modid:name[:meta]" on colons and look the result
 * up in the game registries. Any failure there is logged through KappaMain.error and gives null,
 * which their list getters drop and their single getters replace with the caller's safe default.
 */
package zalretix.cedkappa.api.config;

import zalretix.cedkappa.KappaMain;
import zalretix.cedkappa.api.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CedConfiguration extends Configuration
{

	public CedConfiguration(File cfile) {
		super(cfile);
	}

	/**
	 * Returns false and changes nothing when the category is absent; otherwise hands the category
	 * object to the inherited removeCategory overload.
	 */
	public boolean removeCategory(String category) 
	{
		if (hasCategory(category))
		{
			ConfigCategory cat = getCategory(category);
			removeCategory(cat);
			return true;
		}
		else
			return false;
	}

	/**
	 * Succeeds only when both the category and the named property exist; a missing category is not
	 * created.
	 */
	public boolean removeProperty(String category, String propName)
	{
		if (this.hasCategory(category))
		{
			ConfigCategory cat = this.getCategory(category);
			if (cat.containsKey(propName))
			{
				cat.remove(propName);
				return true;
			}
		}

		return false;
	}

	/**
	 * Moves the old category's properties into newName one at a time, then drops the old category.
	 * If newName already exists, its own comment is kept and the moved properties join its
	 * existing ones; otherwise it is created here with the old comment.
	 */
	public boolean renameCategory(String category, String newName)
	{
		if (this.hasCategory(category))
		{
			ConfigCategory cat = getCategory(category);
			if (!this.hasCategory(newName))
				this.addCustomCategoryComment(newName, cat.getComment());

			List<String> properties = cat.getPropertyOrder();
			for (String string : properties)
				this.moveProperty(category, string, newName);

			this.removeCategory(cat);
			return true;
		}
		else
			return false;
	}

	/**
	 * Orders a category's properties alphabetically by rebuilding it: all properties move to a
	 * scratch category, the original is dropped and recreated, and the names move back in sorted
	 * order so the new property order follows insertion. Natural String order is used, so "Zeta"
	 * comes before "alpha". A category that does not exist is left alone.
	 */
	public void sort(String category)
	{
		// If a category with this scratch name already exists, its properties are sorted into the
		// target as well, and the scratch category is removed at the end.
		String tmpName = category + "_TEMPORARY";
		if (this.hasCategory(category))
		{
			ConfigCategory cat = getCategory(category);
			if (!this.hasCategory(tmpName))
				this.addCustomCategoryComment(tmpName, cat.getComment());

			List<String> properties = cat.getPropertyOrder();
			for (String string : properties)
				this.moveProperty(category, string, tmpName);

			this.removeCategory(cat);

			ConfigCategory catSorted = getCategory(tmpName);

			// The original was just removed, so this recreates it with the comment carried over by
			// the scratch category.
			if (!this.hasCategory(category))
				this.addCustomCategoryComment(category, catSorted.getComment());

			// Copied into a separate list so the sort and the moves below run on a list the
			// scratch category does not hold.
			List<String> propertiesSorted = new ArrayList<String>();
			for (String string : catSorted.getPropertyOrder())
			{
				propertiesSorted.add(string);
			}

			Collections.sort(propertiesSorted);

			for (String string : propertiesSorted)
				this.moveProperty(tmpName, string, category);

			this.removeCategory(catSorted);
		}
	}

	public List<ItemStack> getItemStackList(String name, String category, String[] defaultValues, String comment)
	{
		return stringsToStacks(this.getStringList(name, category, defaultValues, comment));
	}
	
	public ItemStack getItemStack(String name, String category, String defaultValue, String comment, ItemStack defaultSafe)
	{
		// The string is resolved a second time only when the first resolution succeeds, so an
		// unresolvable entry is logged once and defaultSafe is returned. The property name is also
		// passed as its language key, with no validation pattern.
		return getItemStackFromName(this.getString(name, category, defaultValue, comment, name, null)) != null ? getItemStackFromName(this.getString(name, category, defaultValue, comment, name, null)) : defaultSafe;
	}
	
	private static List<ItemStack> stringsToStacks(String[] strings) {
		List<ItemStack> itemStacks = new ArrayList<ItemStack>();
		for (String string : strings) {
			ItemStack stack = getItemStackFromName(string);
			if (stack != null)
				itemStacks.add(stack);
		}
		return itemStacks;
	}
	
	/**
	 * Accepts "modid:item" or "modid:item:meta" with optional angle brackets; "<minecraft:wool:3>"
	 * gives modid minecraft, item wool and meta 3, a missing meta counts as 0, and segments after
	 * the third are ignored. Text without a colon, a non-numeric meta or any other exception is
	 * logged and gives null.
	 */
	private static ItemStack getItemStackFromName(String itemName)
	{
		try {
			itemName = itemName.replace("<", "");
			itemName = itemName.replace(">", "");
			if (!itemName.contains(":"))
			{
				KappaMain.error("Unable to find item " + itemName);
				return null;
			}
			String[] splitItemName = itemName.split(":");
			String modid = splitItemName[0];
			String item = splitItemName[1];
			String metaString = "0";
			if (splitItemName.length > 2) metaString = splitItemName[2];
			int meta = Integer.valueOf(metaString);
			// A name the registry does not hold gives air, and so an empty stack.
			ItemStack stack = new ItemStack(Item.func_111206_d(modid+ ":" + item), 1, meta);
			if (!stack.func_190926_b())
				return stack;
			KappaMain.error("Unable to find item " + itemName);
			return null;
		}
		catch (Exception e) {
			KappaMain.error("Unable to find item " + itemName);
			e.printStackTrace();
			return null;
		}
	}
	
	public List<IBlockState> getBlockStateList(String name, String category, String[] defaultValues, String comment)
	{
		return stringsToStates(this.getStringList(name, category, defaultValues, comment));
	}
	
	public IBlockState getBlockState(String name, String category, String defaultValue, String comment, IBlockState defaultSafe)
	{
		return getBlockStateFromName(this.getString(name, category, defaultValue, comment, name, null)) != null ? getBlockStateFromName(this.getString(name, category, defaultValue, comment, name, null)) : defaultSafe;
	}

	private static List<IBlockState> stringsToStates(String[] strings) {
		List<IBlockState> blockStates = new ArrayList<IBlockState>();
		for (String string : strings) {
			IBlockState state = getBlockStateFromName(string);
			if (state != null)
				blockStates.add(state);
		}
		return blockStates;
	}
	
	/**
	 * Uses the same layout as item names, but the meta field may also be "*" or a range, and the
	 * block's meta-to-state mapping supplies the state. Any exception is logged and gives null,
	 * including the one an empty range such as "5-3" causes in nextInt.
	 */
	private static IBlockState getBlockStateFromName(String blockName)
	{
		try {
			blockName = blockName.replace("<", "");
			blockName = blockName.replace(">", "");
			if (!blockName.contains(":"))
			{
				KappaMain.error("Unable to find block " + blockName);
				return null;
			}
			String[] splitBlockName = blockName.split(":");
			String modid = splitBlockName[0];
			String item = splitBlockName[1];
			String metaString = "0";
			if (splitBlockName.length > 2) metaString = splitBlockName[2];
			// "*" picks a random meta, "min-max" a random meta within the range
			int meta = 0;
			if (metaString.equals("*"))
				meta = Utils.rand.nextInt(16);
			else if (metaString.contains("-"))
			{
				String minS = metaString.substring(0, metaString.indexOf("-"));
				String maxS = metaString.substring(metaString.indexOf("-") + 1, metaString.length());
				if (Utils.isInteger(minS) && Utils.isInteger(maxS))
				{
					int min = Integer.valueOf(minS);
					int max = Integer.valueOf(maxS);
					// Both ends are inclusive: for "3-5", nextInt(5 + 1 - 3) gives 0 to 2, and
					// adding 3 gives 3 to 5. A range whose ends are not both integers leaves meta
					// at 0.
					meta = Utils.rand.nextInt(max + 1 - min) + min;
				}
			}
			else if (Utils.isInteger(metaString))
				meta = Integer.valueOf(metaString);
			
			return Block.func_149684_b(modid + ":" + item).func_176203_a(meta);
		}
		catch (Exception e) {
			KappaMain.error("Unable to find item " + blockName);
			e.printStackTrace();
			return null;
		}
	}

	public List<Class<? extends Entity>> getEntitiesList(String name, String category, String[] defaultValues, String comment)
	{
		return stringsToEntityClasses(this.getStringList(name, category, defaultValues, comment));
	}
	
	public Class<? extends Entity> getEntity(String name, String category, String defaultValue, String comment, Class<? extends Entity> defaultSafe)
	{
		// The string is resolved again only when the first lookup succeeds; otherwise defaultSafe
		// is returned.
		return getEntityClassFromName(getString(name, category, defaultValue, comment, name, null)) != null ? getEntityClassFromName(getString(name, category, defaultValue, comment, name, null)) : defaultSafe;
	}

	private static List<Class<? extends Entity>> stringsToEntityClasses(String[] strings) {
		List<Class<? extends Entity>> entities = new ArrayList<Class<? extends Entity>>();
		for (String string : strings) {
			Class<? extends Entity> entityClass = getEntityClassFromName(string);
			if (entityClass != null)
				entities.add(entityClass);
		}
		return entities;
	}
	
	public Potion getPotion(String name, String category, String defaultValue, String comment, Potion defaultSafe)
	{
		// Falls back to defaultSafe when the stored name does not resolve to a potion.
		return getPotionFromName(getString(name, category, defaultValue, comment)) != null ? getPotionFromName(getString(name, category, defaultValue, comment)) : defaultSafe;
	}
	
	/**
	 * Adds one lookup result per configured string, in the configured order.
	 */
	public List<Potion> getPotionsList(String name, String category, String[] defaultValues, String comment)
	{
		List<Potion> tmpPot = new ArrayList<Potion>();
		String[] temp = this.getStringList(name, category, defaultValues, comment);
		for (String string : temp)
		{
			tmpPot.add(getPotionFromName(string));
		}
		return tmpPot;
	}
	
	/**
	 * Only angle brackets are stripped; the rest goes whole to the resource-location lookup, such
	 * as "minecraft:speed", and nothing here catches exceptions.
	 */
	private static Potion getPotionFromName(String potionName) {
		potionName = potionName.replace("<", "");
		potionName = potionName.replace(">", "");
		return Potion.func_180142_b(potionName);
	}
	
	/**
	 * Looks up "modid:name" in the Forge entity registry. If the lookup gives null, calling
	 * getEntityClass throws, and the catch logs it and returns null.
	 */
	private static Class<? extends Entity> getEntityClassFromName(String entityName)
	{
		try {
			entityName = entityName.replace("<", "");
			entityName = entityName.replace(">", "");
			if (!entityName.contains(":"))
			{
				KappaMain.error("Unable to find entity " + entityName);
				return null;
			}
			String[] splitItemName = entityName.split(":");
			String modid = splitItemName[0];
			String entity = splitItemName[1];
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modid, entity));
			return entry.getEntityClass();
		}
		catch (Exception e) {
			KappaMain.error("Unable to find entity " + entityName);
			e.printStackTrace();
			return null;
		}
	}
	


	/**
	 * Builds a new list in the iteration order of getCategoryNames; changing the list does not
	 * change the configuration, but each element is the category object the configuration holds.
	 */
	public List<ConfigCategory> getCategories(){
		List<ConfigCategory> list = new ArrayList<ConfigCategory>();
		Set<String> catsName = getCategoryNames();
		for(String string : catsName)
			list.add(getCategory(string));
		return list;
	}
	
	/**
	 * Deleting the property first makes getString recreate it from defaultValue, so any value
	 * stored in the file is discarded and the default is returned.
	 */
	public String resetString(String name, String category, String defaultValue, String comment){
		removeProperty(category, name);
		return getString(name, category, defaultValue, comment);
	}
	
	/**
	 * Only decimal integers parse: "16711680" returns 16711680, while "0xFF0000" or "#FF0000" fall
	 * back to safeColor. A parsable value is parsed twice, once by isParsable and once here.
	 */
	public int getColor(String name, String category, String defaultValue, String comment, int safeColor)
	{
		String color = this.getString(name, category, defaultValue, comment);
		if (isParsable(color))
			return Integer.parseInt(color);
		return safeColor;
	}
	
	/**
	 * Any exception from parseInt, including one for null or out-of-range text, gives false.
	 */
	public static boolean isParsable(String input){
		boolean parsable = true;
		try{
			Integer.parseInt(input);
		}catch(Exception e){
			parsable = false;
		}
		return parsable;
	}

	/**
	 * Sets the restart flag and appends the marker to the comment at most once; a category with no
	 * comment gets the flag but no marker.
	 */
	public void setRequiresMCRestart(String category)
	{
		ConfigCategory cat = this.getCategory(category);
		if (cat != null)
		{
			cat.setRequiresMcRestart(true);
			if (cat.getComment()  != null && !cat.getComment().contains("[Requires MC Restart]"))
				cat.setComment(cat.getComment() + " [Requires MC Restart]");
		}
	}
	
	/**
	 * Stores the floats as strings, 1.5f as "1.5" for instance, and parses each configured entry
	 * back. A non-numeric entry throws NumberFormatException out of this method, since nothing
	 * here catches it.
	 */
	public float[] getFloats(String name, String category, float[] defaultValues, String comment){
		List<String> tmpDefaultValues = new ArrayList<String>();
		for(float f : defaultValues)
			tmpDefaultValues.add(String.valueOf(f));
		String[] tmpArray = new String[defaultValues.length];
		tmpDefaultValues.toArray(tmpArray);
		
		String[] result = getStringList(name, category, tmpArray, comment);
		
		float[] resultFloat = new float[result.length];
		for(int i=0; i<result.length; i++)
			resultFloat[i] = Float.parseFloat(result[i]);
		return resultFloat;
	}
	
}
