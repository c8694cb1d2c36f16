/*
 * Raises a tool's attack by an amount that grows with modifier level, for tools whose base
 * materials are all kappa. applyEffect reads the level, builds the bonus from a loop and a
 * per-level table, and adds it to the attack already in the tool tag.
 */
package zalretix.cedkappa.tc.modifiers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import slimeknights.tconstruct.library.modifiers.ModifierNBT;
import slimeknights.tconstruct.library.modifiers.ModifierTrait;
import slimeknights.tconstruct.library.tools.ToolNBT;
import slimeknights.tconstruct.library.utils.TagUtil;
import slimeknights.tconstruct.library.utils.Tags;

public class Sharpaste extends ModifierTrait
{
    public static final Sharpaste sharpaste = new Sharpaste();

    public Sharpaste()
    {
        super("sharpaste", 0xD8D8D8, 6, 0);
    }

    @Override
    public void applyEffect(NBTTagCompound rootCompound, NBTTagCompound modifierTag)
    {

        ModifierNBT.IntegerNBT data = ModifierNBT.readInteger(modifierTag);
        ToolNBT toolData = TagUtil.getOriginalToolStats(rootCompound);

    	int count;
    	
    	float attack = toolData.attack;
    	
    	count = data.level;
    	// The loop runs level times and adds 5 times level on each pass, so it adds 5 times level
    	// squared; level 3 adds 45.
    	while(count > 0)
    	{
    		attack = attack + (5 * data.level);
    		count--;
    	}
    	
    	// The table then adds an extra amount, so level 3 totals 45 + 9 = 54 and level 6 totals
    	// 180 + 68.75 = 248.75. A level of 0 or below adds nothing.
    	switch(data.level)
    	{
    	case 1:
    		attack += 3;
    		break;
    	case 2:
    		attack += 7;
    		break;
    	case 3:
    		attack += 9;
    		break;
    	case 4:
    		attack += 17;
    		break;
    	case 5:
    		attack += 38;
    		break;
    	case 6:
    		attack += 68.75;
    		break;
    	}
        // apply effect of custom modifier to tool
        NBTTagCompound tag = TagUtil.getToolTag(rootCompound);
    	// Only the bonus survives this subtraction, so it stacks on the current tag attack rather
    	// than on the original stat.
    	attack -= toolData.attack;
        attack += tag.func_74760_g(Tags.ATTACK);
        tag.func_74776_a(Tags.ATTACK, attack); 
    }
    
	@Override
	public boolean canApplyCustom(ItemStack stack)
	{
		boolean isFullKappa = true;

		NBTTagList materials = TagUtil.getBaseMaterialsTagList(stack);

		for (NBTBase nbt : materials)
		{
			if (nbt instanceof NBTTagString)
			{
				if (((NBTTagString) nbt).func_150285_a_().equalsIgnoreCase("kappa") == false)
				{
					isFullKappa = false;
				}
			}
		}

		return isFullKappa;
	}
}
