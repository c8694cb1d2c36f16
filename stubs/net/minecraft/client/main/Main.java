// The stand-in host's launcher: makes the client and the integrated server, loads the mod as FML does, logs the player in, and offers the player's actions; run alone, it reads commands from the console.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Main {
    public static Minecraft mc;
    public static MinecraftServer server;
    public static EntityPlayerSP clientPlayer;
    public static EntityPlayerMP player;

    /**
     * Minecraft's launcher takes named options such as --gameDir; here the first argument alone is
     * the run folder, else "run".
     */
    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "run"), "zalretix.cedkappa.KappaMain");
        System.out.println("Loaded. Type /commands as the player; an empty line or end of input quits.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            int seen = player.chat.size();
            if (line.startsWith("/")) server.func_71187_D().func_71556_a(player, line);
            for (String message : player.chat.subList(seen, player.chat.size())) System.out.println(message);
        }
    }

    public static void start(File runDir, String modClass) throws Exception {
        Bootstrap.func_151354_b();
        mc = new Minecraft();
        mc.field_71441_e = new World(true);
        clientPlayer = new EntityPlayerSP(mc.field_71441_e, "Player");
        mc.field_71441_e.func_72838_d(clientPlayer);
        mc.field_71439_g = clientPlayer;
        server = new MinecraftServer();
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        player = new EntityPlayerMP(server.world, "Player");
        player.func_145769_d(clientPlayer.func_145782_y());
        // The integrated server's owner, in a world with cheats on, is an operator.
        player.opLevel = 4;
        server.world.func_72838_d(player);
        server.players.add(player);
        Loader.instance().loadMod(Class.forName(modClass), new File(runDir, "config"), Side.CLIENT);
        Loader.instance().serverStarting(server);
        login();
    }

    public static void login() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Sets the block in the server's world and, as the game's block updates do, in the client's. */
    public static void placeBlock(BlockPos pos, IBlockState state) {
        server.world.func_175656_a(pos, state);
        mc.field_71441_e.func_175656_a(pos, state);
    }

    /** One server tick, the client's copy of the player's inventory, then one client tick. */
    public static void tick() {
        server.tick();
        syncToClient();
        mc.runTick();
    }

    /** The client's inventory becomes a copy of the server's, as the game's slot updates make it. */
    public static void syncToClient() {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) clientPlayer.field_71071_by.func_70299_a(i, player.field_71071_by.func_70301_a(i).func_77946_l());
        clientPlayer.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
    }

    /** A right click with the item in the hand, on the client and then on the server. */
    public static void rightClick(EnumHand hand) {
        for (EntityPlayer p : new EntityPlayer[] {clientPlayer, player}) {
            ItemStack stack = p.func_184586_b(hand);
            if (stack.func_190926_b()) continue;
            ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(p.field_70170_p, p, hand);
            p.func_184611_a(hand, result.func_188398_b());
        }
        syncToClient();
    }

    /** A right click on the block at pos, on the client and then on the server. */
    public static void clickBlock(BlockPos pos, EnumHand hand) {
        for (EntityPlayer p : new EntityPlayer[] {clientPlayer, player}) {
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, hand, pos))) continue;
            IBlockState state = p.field_70170_p.func_180495_p(pos);
            state.func_177230_c().func_180639_a(p.field_70170_p, pos, state, p, hand, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        }
        syncToClient();
    }

    /** The server player takes a crafted result from a grid holding the ingredients: the open workbench's, or else a plain 3x3 grid. */
    public static void craft(ItemStack result, ItemStack... ingredients) {
        IInventory matrix = player.field_71070_bA instanceof ContainerWorkbench ? ((ContainerWorkbench) player.field_71070_bA).field_75162_e : new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < ingredients.length; i++) matrix.func_70299_a(i, ingredients[i]);
        // Same order as the game's crafting slot: func_77980_a, then the crafted event, then one
        // item taken from each grid slot.
        result.func_77980_a(player.field_70170_p, player, result.func_190916_E());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result, matrix));
        for (int i = 0; i < matrix.func_70302_i_(); i++) matrix.func_70298_a(i, 1);
        player.field_71071_by.func_70441_a(result);
        syncToClient();
    }
}
