/*
 * Tests the Tinkers' Construct content after a default start. It covers the kappa and minikappa
 * materials, their molten fluids, melting and casting entries, and the custom traits and modifiers
 * on hits, kills, launches, knockback and bleeding. Before each test the host is cleared and
 * func_70012_b puts the player at 0.5, 65, 0.5. spawn puts mobs in the server world at 3.5, 65,
 * 0.5, three blocks along x. tool writes an NBT tag in the layout the modifiers read, and
 * attackAfter applies one modifier to that tag and reads the attack back.
 */
package zalretix.cedkappa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import zalretix.cedkappa.client.ParticleBleeding;
import zalretix.cedkappa.item.tool.KappaToolsItems;
import zalretix.cedkappa.potion.PotionRegistry;
import zalretix.cedkappa.proxy.CommonProxy;
import zalretix.cedkappa.tc.customtraits.KappaTrait;
import zalretix.cedkappa.tc.customtraits.StrangeTrait;
import zalretix.cedkappa.tc.modifiers.AOEShurikenTrait;
import zalretix.cedkappa.tc.modifiers.BleedingTrait;
import zalretix.cedkappa.tc.modifiers.MiniSharpaste;
import zalretix.cedkappa.tc.modifiers.Sharpaste;
import zalretix.cedkappa.tc.modifiers.entity.EntityAOEShuriken;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.materials.BowMaterialStats;
import slimeknights.tconstruct.library.materials.HandleMaterialStats;
import slimeknights.tconstruct.library.materials.HeadMaterialStats;
import slimeknights.tconstruct.library.materials.Material;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tools.common.entity.EntityShuriken;
import slimeknights.tconstruct.tools.ranged.item.Shuriken;

public class TinkersTest {

    @BeforeClass
    public static void start() throws Exception {
        Host.start("");
    }

    @Before
    public void reset() {
        Host.clear();
        Main.player.func_70012_b(0.5, 65, 0.5, 0, 0);
    }

    /** A tool of the given materials with the given modifiers, its current and original attack at 10. */
    private static ItemStack tool(ItemStack stack, String[] materials, String... modifiers) {
        // Materials and Modifiers lists go under TinkerData. Each stats key gets its own compound,
        // so changing Stats leaves StatsOriginal at 10. The stack passed in gets the tag and is
        // returned.
        NBTTagCompound root = new NBTTagCompound();
        NBTTagCompound data = new NBTTagCompound();
        data.func_74782_a("Materials", strings(materials));
        data.func_74782_a("Modifiers", strings(modifiers));
        root.func_74782_a("TinkerData", data);
        for (String key : new String[] {"Stats", "StatsOriginal"}) {
            NBTTagCompound stats = new NBTTagCompound();
            stats.func_74776_a("Attack", 10);
            root.func_74782_a(key, stats);
        }
        stack.func_77982_d(root);
        return stack;
    }

    private static NBTTagList strings(String... values) {
        NBTTagList list = new NBTTagList();
        // Adds one NBT string per value, in order. With no modifiers given, the list written is
        // empty.
        for (String value : values) list.func_74742_a(new NBTTagString(value));
        return list;
    }

    private static <T extends EntityLivingBase> T spawn(T entity) {
        // Three blocks along x from the player's reset position, so the player and the mob share
        // the same y and z.
        entity.func_70107_b(3.5, 65, 0.5);
        Main.server.world.func_72838_d(entity);
        return entity;
    }

    private static float attackAfter(Modifier modifier, ItemStack tool, int level) {
        // The modifier's own tag holds only the level. The effect is applied to the stack's tag
        // itself, so the stack keeps the new attack.
        NBTTagCompound modifierTag = new NBTTagCompound();
        modifierTag.func_74768_a("level", level);
        modifier.applyEffect(tool.func_77978_p(), modifierTag);
        return tool.func_77978_p().func_74775_l("Stats").func_74760_g("Attack");
    }

    @Test
    public void theKappaMaterialsTheirFluidsMeltingAndCastings() {
        Material kappa = TinkerRegistry.getMaterial("kappa");
        HeadMaterialStats head = (HeadMaterialStats) kappa.getStats("head");
        assertEquals(1200, head.durability);
        assertEquals(8F, head.miningspeed, 0F);
        assertEquals(45F, head.attack, 0F);
        assertEquals(4, head.harvestLevel);
        assertEquals(1.3F, ((HandleMaterialStats) kappa.getStats("handle")).modifier, 0F);
        assertEquals(28F, ((BowMaterialStats) kappa.getStats("bow")).bonusDamage, 0F);
        Material mini = TinkerRegistry.getMaterial("minikappa");
        assertEquals(600, ((HeadMaterialStats) mini.getStats("head")).durability);
        assertEquals(15F, ((HeadMaterialStats) mini.getStats("head")).attack, 0F);
        assertEquals(3F, ((BowMaterialStats) mini.getStats("bow")).drawspeed, 0F);
        assertTrue(kappa.hasTrait("strangetrait") && kappa.hasTrait("kappatrait") && mini.hasTrait("kappatrait"));

        Fluid molten = FluidRegistry.getFluid("kappa");
        assertEquals(1000, molten.getTemperature());
        Fluid moltenMini = FluidRegistry.getFluid("minikappa");
        assertEquals(500, moltenMini.getTemperature());
        assertEquals(500, moltenMini.getDensity());
        assertEquals(1000, moltenMini.getViscosity());
        // A block melts to 1296 and a paste to 144, nine times as much. A nugget gives 16, one
        // ninth of 144.
        assertEquals(1296, TinkerRegistry.getMelting(new ItemStack(CommonProxy.kappaBlock)).output.amount);
        assertEquals(144, TinkerRegistry.getMelting(new ItemStack(CommonProxy.kappaPaste)).output.amount);
        assertEquals(16, TinkerRegistry.getMelting(new ItemStack(CommonProxy.kappaNugget)).output.amount);
        assertEquals(CommonProxy.kappaIngot, TinkerRegistry.getTableCasting(TinkerSmeltery.castIngot, molten).output.func_77973_b());
        // The basin casting uses the empty stack as its cast. Its output is an ItemBlock, so the
        // block it places is what gets compared.
        assertEquals(CommonProxy.miniKappaBlock, ((net.minecraft.item.ItemBlock) TinkerRegistry.getBasinCasting(ItemStack.field_190927_a, moltenMini).output.func_77973_b()).func_179223_d());
    }

    @Test
    public void kappaArmourCannotBeMeltedIntoMoltenKappa() {
        Fluid molten = FluidRegistry.getFluid("kappa");
        // Registering a melting for the kappa helmet still leaves no melting for it, while the
        // same call for a stick works. The refusal therefore depends on the item.
        TinkerRegistry.registerMelting(KappaToolsItems.KappaHelmet, molten, 144);
        assertNull(TinkerRegistry.getMelting(new ItemStack(KappaToolsItems.KappaHelmet)));
        TinkerRegistry.registerMelting(Items.STICK, molten, 144);
        assertEquals(molten, TinkerRegistry.getMelting(new ItemStack(Items.STICK)).output.getFluid());
    }

    @Test
    public void aboutAThirdOfAPlayersHitsDoAFifthMoreAndSendFiveCritParticles() {
        ItemStack sword = new ItemStack(Items.field_151048_u);
        EntityZombie target = spawn(new EntityZombie(Main.server.world));
        int raised = 0;
        for (int i = 0; i < 1000; i++) {
            // Both damage values passed are 10. Any result above 11 counts as raised, and a raised
            // hit gives 12, a fifth more.
            if (KappaTrait.kappatrait.damage(sword, Main.player, target, 10, 10, false) > 11) raised++;
        }
        List<EnumParticleTypes> particles = Main.mc.field_71441_e.particles;
        // Each raised hit adds exactly five particles to the client world's list and nothing else
        // does. 225 to 375 of 1000 allows random spread around the expected 300 or so.
        assertEquals(raised * 5, particles.size());
        assertTrue(raised + " of 1000", raised > 225 && raised < 375);
        assertTrue(particles.stream().allMatch(p -> p == EnumParticleTypes.CRIT));
        float dealt = 0;
        while (dealt < 11) dealt = KappaTrait.kappatrait.damage(sword, Main.player, target, 10, 10, false);
        assertEquals(12F, dealt, 0.0001F);

        particles.clear();
        // A zombie as attacker leaves the damage at 10 with no particles, so only player attacks
        // are raised.
        assertEquals(10F, KappaTrait.kappatrait.damage(sword, new EntityZombie(Main.server.world), target, 10, 10, false), 0F);
        assertTrue(particles.isEmpty());
    }

    @Test
    public void killsAreCountedInTheToolsNameWithRankTitles() {
        ItemStack sword = new ItemStack(Items.field_151048_u);
        EntityZombie dead = spawn(new EntityZombie(Main.server.world));
        dead.func_70606_j(0);
        // With the target set to 0 by func_70606_j and the last flag true, afterHit counts one
        // kill in the killed tag. It renames the sword with the Strange prefix and the count in
        // brackets.
        StrangeTrait.strangetrait.afterHit(sword, Main.player, dead, 20, false, true);
        assertEquals(1, sword.func_77978_p().func_74762_e("killed"));
        assertTrue(sword.func_82833_r(), sword.func_82833_r().startsWith("\u00a76Strange ") && sword.func_82833_r().endsWith("[1]"));
        for (int i = 0; i < 10; i++) StrangeTrait.strangetrait.afterHit(sword, Main.player, dead, 20, false, true);
        // Eleven kills move the prefix from Strange to Unremarkable.
        assertTrue(sword.func_82833_r(), sword.func_82833_r().startsWith("\u00a76Unremarkable ") && sword.func_82833_r().endsWith("[11]"));

        EntityWither wither = spawn(new EntityWither(Main.server.world));
        wither.func_70606_j(0);
        StrangeTrait.strangetrait.afterHit(sword, Main.player, wither, 20, false, true);
        // One wither kill adds 15, taking the count from 11 to 26.
        assertEquals(26, sword.func_77978_p().func_74762_e("killed"));
        // A living zombie and a hit whose attacker is the dead zombie itself both leave the count
        // at 26, so neither counts.
        StrangeTrait.strangetrait.afterHit(sword, Main.player, spawn(new EntityZombie(Main.server.world)), 20, false, true);
        StrangeTrait.strangetrait.afterHit(sword, dead, dead, 20, false, true);
        assertEquals(26, sword.func_77978_p().func_74762_e("killed"));

        ItemStack bossFirst = new ItemStack(Items.field_151048_u);
        // A fresh sword whose first kill is the wither reads 15 with the Unremarkable prefix. The
        // rank follows the count, not the number of kills.
        StrangeTrait.strangetrait.afterHit(bossFirst, Main.player, wither, 20, false, true);
        assertTrue(bossFirst.func_82833_r(), bossFirst.func_82833_r().startsWith("\u00a76Unremarkable ") && bossFirst.func_82833_r().endsWith("[15]"));
    }

    @Test
    public void sharpasteAddsAttackByLevelOnAllKappaTools() {
        String[] kappa = {"kappa", "kappa"};
        // Sharpaste applies when every material is kappa, and one iron part is enough to refuse
        // it.
        assertTrue(Sharpaste.sharpaste.canApplyCustom(tool(new ItemStack(Items.field_151048_u), kappa)));
        assertFalse(Sharpaste.sharpaste.canApplyCustom(tool(new ItemStack(Items.field_151048_u), new String[] {"kappa", "iron"})));
        // From the base of 10, level 2 gives 37 and level 6 gives 258.75. The gain is 27 at level
        // 2 but 248.75 at level 6, so it grows faster than the level.
        assertEquals(37F, attackAfter(Sharpaste.sharpaste, tool(new ItemStack(Items.field_151048_u), kappa), 2), 0.001F);
        assertEquals(258.75F, attackAfter(Sharpaste.sharpaste, tool(new ItemStack(Items.field_151048_u), kappa), 6), 0.001F);
        ItemStack miniTool = tool(new ItemStack(Items.field_151048_u), new String[] {"minikappa"});
        // MiniSharpaste takes a minikappa tool and refuses an all-kappa one. At level 3 it raises
        // 10 to 38.08.
        assertTrue(MiniSharpaste.minisharpaste.canApplyCustom(miniTool));
        assertFalse(MiniSharpaste.minisharpaste.canApplyCustom(tool(new ItemStack(Items.field_151048_u), kappa)));
        assertEquals(38.08F, attackAfter(MiniSharpaste.minisharpaste, miniTool, 3), 0.001F);
    }

    @Test
    public void theModifierItemsComeFromTheConfig() {
        // Each modifier's items come from its first RecipeMatch. Sharpaste lists paste first and
        // golden kappa second.
        RecipeMatch sharpaste = Sharpaste.sharpaste.getItems().get(0);
        assertEquals(CommonProxy.kappaPaste, sharpaste.getInputs().get(0).func_77973_b());
        assertEquals(CommonProxy.goldenKappa, sharpaste.getInputs().get(1).func_77973_b());
        assertEquals(CommonProxy.miniKappaPaste, MiniSharpaste.minisharpaste.getItems().get(0).getInputs().get(0).func_77973_b());
        assertEquals(CommonProxy.itemAOEModifier, AOEShurikenTrait.aoeShurikenTrait.getItems().get(0).getInputs().get(0).func_77973_b());
        assertEquals(CommonProxy.itemBleedingModifier, BleedingTrait.bleedingTrait.getItems().get(0).getInputs().get(0).func_77973_b());
    }

    @Test
    public void anAoeShurikenThrowAddsFourShurikensFannedAroundTheYaw() {
        // The held AOE shuriken in slot 0 is what makes onLaunch, given a fresh shuriken entity,
        // add the extra ones to the server world.
        Host.hold(0, tool(new ItemStack(new Shuriken()), new String[] {"kappa"}, "AOE"));
        AOEShurikenTrait.aoeShurikenTrait.onLaunch(new EntityShuriken(Main.server.world), Main.server.world, Main.player);
        List<Entity> thrown = Main.server.world.field_72996_f.stream().filter(e -> e instanceof EntityAOEShuriken).collect(Collectors.toList());
        assertEquals(4, thrown.size());
        for (int i = 0; i < 4; i++) {
            Entity e = thrown.get(i);
            // Each extra shuriken moves at speed 2.1. Its heading atan2(x, z) in degrees rounds to
            // -20, -10, 10 and 20 in list order, so two lie on each side and none lie along the
            // centre.
            assertEquals(2.1, Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y), 0.0001);
            assertEquals(new int[] {-20, -10, 10, 20}[i], Math.round(Math.toDegrees(Math.atan2(e.field_70159_w, e.field_70179_y))));
        }
    }

    @Test
    public void knockbackFromAPlayerHoldingAnAoeShurikenIsWeak() {
        EntityZombie target = spawn(new EntityZombie(Main.server.world));
        target.func_70097_a(new EntityDamageSource("player", Main.player), 1);
        // With nothing held, a hit of 1 from the player gives 0.4 of horizontal motion. With the
        // AOE shuriken held, the same hit gives 0.1.
        assertEquals(0.4, Math.hypot(target.field_70159_w, target.field_70179_y), 0.0001);

        Host.hold(0, tool(new ItemStack(new Shuriken()), new String[] {"kappa"}, "AOE"));
        EntityZombie other = spawn(new EntityZombie(Main.server.world));
        other.func_70097_a(new EntityDamageSource("player", Main.player), 1);
        assertEquals(0.1, Math.hypot(other.field_70159_w, other.field_70179_y), 0.0001);
    }

    @Test
    public void anAoeShurikenInTheGroundGoesAfter20TicksAndItsRendererTurnsIt() {
        // The stone block at 0, 70, 0 is where the shuriken at 0.5, 70.5, 0.5 sits. field_70128_L
        // is still false after 10 ticks and true by 25.
        Main.server.world.func_175656_a(new BlockPos(0, 70, 0), Blocks.STONE.func_176223_P());
        EntityAOEShuriken shuriken = new EntityAOEShuriken(Main.server.world, 0.5, 70.5, 0.5);
        Main.server.world.func_72838_d(shuriken);
        Host.ticks(10);
        assertFalse(shuriken.field_70128_L);
        Host.ticks(15);
        assertTrue(shuriken.field_70128_L);

        @SuppressWarnings("unchecked")
        Render<EntityAOEShuriken> render = (Render<EntityAOEShuriken>) RenderingRegistry.FACTORIES.get(EntityAOEShuriken.class).createRenderFor(new RenderManager());
        EntityAOEShuriken flying = new EntityAOEShuriken(Main.mc.field_71441_e);
        render.func_76986_a(flying, 0, 0, 0, 0, 1F);
        assertEquals(20, flying.spin);
    }

    @Test
    public void aPlayersHitMakesTheTargetBleedMaxHealthOver30EachTickWithoutKnockback() {
        EntityZombie target = spawn(new EntityZombie(Main.server.world));
        BleedingTrait.bleedingTrait.onHit(new ItemStack(Items.field_151048_u), Main.player, target, 1, false);
        // The bleed lasts 100 ticks. At 20 divided by 30 per tick, three ticks remove 2, leaving
        // 18, while field_70159_w stays 0.
        assertEquals(100, target.func_70660_b(PotionRegistry.potionBleeding).func_76459_b());
        Host.ticks(3);
        assertEquals(18F, target.func_110143_aJ(), 0.001F);
        assertEquals(0.0, target.field_70159_w, 0.0);
        assertTrue(Main.mc.field_71452_i.particles.get(0) instanceof ParticleBleeding);
        // A second hit three ticks later reads 97, so it does not restart the duration at 100.
        BleedingTrait.bleedingTrait.onHit(new ItemStack(Items.field_151048_u), Main.player, target, 1, false);
        assertEquals(97, target.func_70660_b(PotionRegistry.potionBleeding).func_76459_b());

        EntityEnderman enderman = spawn(new EntityEnderman(Main.server.world));
        BleedingTrait.bleedingTrait.onHit(new ItemStack(Items.field_151048_u), Main.player, enderman, 1, false);
        Host.ticks(3);
        // The enderman ends at 20 after being hit and ticked the same way as the zombie.
        assertEquals(20F, enderman.func_110143_aJ(), 0F);
    }
}
