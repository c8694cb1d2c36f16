// Stand-in for FML's Loader: which mods are present, and the loading of one @Mod class through its lifecycle as FML runs it.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    /**
     * These ids count as loaded from the start here; FML's Loader knows only the mods it found.
     */
    private final Set<String> modIds = new LinkedHashSet<String>(Arrays.asList("minecraft", "forge", "mantle", "tconstruct"));
    private String activeModId = "minecraft";
    private Object modInstance;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modname) {
        return INSTANCE.modIds.contains(modname);
    }

    /** Marks another mod as present. */
    public void addMod(String modId) {
        modIds.add(modId);
    }

    public Set<String> getModIds() {
        return modIds;
    }

    public String activeModId() {
        return activeModId;
    }

    /** Constructs the mod, fills its instance and proxy fields, subscribes its event classes, then runs preInit, the registry events, init, model registration and postInit. */
    public Object loadMod(Class<?> modClass, File configDir, Side side) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        modIds.add(mod.modid());
        activeModId = mod.modid();
        modInstance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
            // Only a field whose value names this mod's id gets the instance here; in FML an empty
            // value also means the owning mod.
            if (instance != null && instance.value().equals(mod.modid())) field.set(null, modInstance);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        for (Class<?> c : modClasses(modClass)) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the annotation's modid, which FML uses to tie the class to a mod.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
        }
        fire(new FMLPreInitializationEvent(mod.modid(), configDir));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Potion>(Potion.class, ForgeRegistries.POTIONS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<EntityEntry>(EntityEntry.class, ForgeRegistries.ENTITIES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(IRecipe.class, ForgeRegistries.RECIPES));
        fire(new FMLInitializationEvent());
        if (side.isClient()) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLPostInitializationEvent());
        activeModId = "minecraft";
        return modInstance;
    }

    public void serverStarting(MinecraftServer server) throws Exception {
        fire(new FMLServerStartingEvent(server));
    }

    private void fire(Object event) throws Exception {
        for (Method method : modInstance.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(modInstance, event);
        }
    }

    /** Every class under the mod class's package, read from the folder or jar it was loaded from. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String prefix = modClass.getPackage().getName().replace('.', '/');
        List<String> names;
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        } else {
            try (java.util.jar.JarFile jar = new java.util.jar.JarFile(root.toFile())) {
                names = jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix)).collect(Collectors.toList());
            }
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String name : names) {
            if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }
}
