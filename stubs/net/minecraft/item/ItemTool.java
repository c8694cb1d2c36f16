// Stand-in for Minecraft's ItemTool: a tool of a material, fast on the blocks of its tool classes.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;

public class ItemTool extends Item {
    private final Set<Block> field_150914_c;
    protected float field_77864_a;
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;

    public ItemTool(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn, Set<Block> effectiveBlocksIn) {
        this.field_77862_b = materialIn;
        this.field_150914_c = effectiveBlocksIn;
        this.field_77777_bU = 1;
        this.func_77656_e(materialIn.func_77997_a());
        this.field_77864_a = materialIn.func_77998_b();
        this.field_77865_bY = attackDamageIn + materialIn.func_78000_c();
        this.field_185065_c = attackSpeedIn;
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        for (String type : getToolClasses(stack)) {
            if (state.func_177230_c().isToolEffective(type, state)) return field_77864_a;
        }
        return field_150914_c.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_77862_b.getRepairItemStack();
        // The stub's material never sets a repair stack, so this is false, while the game repairs
        // diamond tools with diamonds.
        return !mat.func_190926_b() && mat.func_77969_a(repair);
    }
}
