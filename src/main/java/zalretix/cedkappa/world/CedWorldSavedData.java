/*
 * Keeps one boolean, whether a flask was crafted, under a single NBT key; get(world) fetches or
 * registers the world's copy, and the two NBT methods read and write that key.
 */
package zalretix.cedkappa.world;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Stores one flag per save under DATA_NAME; each world's data keeps its own value.
 */
public class CedWorldSavedData extends WorldSavedData {
	private final static String DATA_NAME = "cedkappa_WorldSaveData";
	private boolean flaskAlreadyCrafted = false;
	
	/**
	 * Created when the class loads and not tied to any world, so it is a separate object from
	 * whatever get returns.
	 */
	private static CedWorldSavedData instance = new CedWorldSavedData();
	
	public CedWorldSavedData() {
		super(DATA_NAME);
	}
	
	public static CedWorldSavedData getInstance() {
		return instance;
	}
	
	public CedWorldSavedData(String name) {
		super(name);
	}
	
	public static CedWorldSavedData get(World world) {
		CedWorldSavedData data = (CedWorldSavedData) world.func_72943_a(CedWorldSavedData.class, DATA_NAME);
		if(data == null) {
			data = new CedWorldSavedData();
			// Registering under DATA_NAME makes later calls for this world return this same
			// object.
			world.func_72823_a(DATA_NAME, data);
		}
		return data;
	}
	
	public boolean isFlaskAlreadyCrafted() {
		return flaskAlreadyCrafted;
	}
	
	public void setFlaskCrafted() {
		// One-way: nothing here sets the flag back to false, and marking the data changed gets it
		// written on the next save.
		flaskAlreadyCrafted = true;
		this.func_76185_a();
	}
	
	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// A missing key leaves the current value unchanged.
		if(nbt.func_74764_b("flaskAlreadyCrafted")) {
			flaskAlreadyCrafted = nbt.func_74767_n("flaskAlreadyCrafted");
		}
	}
	
	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {
		compound.func_74757_a("flaskAlreadyCrafted", flaskAlreadyCrafted);
		return compound;
	}
	
}
