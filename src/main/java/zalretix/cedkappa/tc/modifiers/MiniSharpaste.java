/*
 * Raises a tool's attack by a fixed bonus chosen by modifier level, for tools whose base materials
 * are all minikappa. applyEffect reads the level from the modifier tag, looks up the bonus and
 * adds it to the attack already stored in the tool tag.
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

public class MiniSharpaste extends ModifierTrait
{
    public static final MiniSharpaste minisharpaste = new MiniSharpaste();

    public MiniSharpaste()
    {
        super("minisharpaste", 0xF5F6CE, 5, 0);
    }


    @Override
    public void applyEffect(NBTTagCompound rootCompound, NBTTagCompound modifierTag)
    {
        ModifierNBT.IntegerNBT data = ModifierNBT.readInteger(modifierTag);
        ToolNBT toolData = TagUtil.getOriginalToolStats(rootCompound);
  
    	float attack = toolData.attack;

    	// Levels 1 to 5 pick a bonus. Any other level adds nothing and leaves the stored attack
    	// unchanged.
    	switch(data.level)
    	{
    	case 1:
    		attack += 9.56;
    		break;
    	case 2:
    		attack += 19.88;
    		break;
    	case 3:
    		attack += 28.08;
    		break;
    	case 4:
    		attack += 45.71;
    		break;
    	case 5:
    		attack += 65.18;
    		break;   		
    	}
        // apply effect of custom modifier to tool
        NBTTagCompound tag = TagUtil.getToolTag(rootCompound);
    	// Subtracting the original attack leaves just the bonus, which is then added to the
    	// current tag value. For example, level 2 on a tag attack of 7.0 stores 26.88.
    	attack -= toolData.attack;
        attack += tag.func_74760_g(Tags.ATTACK);
        tag.func_74776_a(Tags.ATTACK, attack); 
    }
    
	@Override
	public boolean canApplyCustom(ItemStack stack)
	{
		boolean isFullMiniKappa = true;

		NBTTagList materials = TagUtil.getBaseMaterialsTagList(stack);

		for (NBTBase nbt : materials)
		{
			if (nbt instanceof NBTTagString)
			{
				// Non-string entries are skipped, and an empty list returns true.
				if (((NBTTagString) nbt).func_150285_a_().equalsIgnoreCase("minikappa") == false)
				{
					isFullMiniKappa = false;
				}
			}
		}

		return isFullMiniKappa;
	}
}
