// Stand-in for Tinkers' Construct's ModifierTrait: a trait applied as a modifier, with a maximum level.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.traits.AbstractTrait;

public class ModifierTrait extends AbstractTrait {
    protected final int maxLevel;
    protected final int countPerLevel;

    public ModifierTrait(String identifier, int color, int maxLevel, int countPerLevel) {
        super(identifier, color);
        this.maxLevel = maxLevel;
        this.countPerLevel = countPerLevel;
    }

}
