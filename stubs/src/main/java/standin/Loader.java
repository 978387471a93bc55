// Stand-in for the host, Minecraft with Forge: starts the mod on the classpath the way Forge would, then reports
// what a villager takes at each block named. Its state is static, as Forge's is: one start per JVM.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.json.JsonFormat;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Stream;

import sun.misc.Unsafe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.behavior.GiveGiftToHero;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Loader {
    /** Arguments: the game dir, then the registry names of the blocks to report on. */
    public static void main(String[] args) throws Exception {
        System.out.print(start(args));
    }

    /** Starts the mod with game dir args[0] and returns the report on the blocks named after it. */
    public static String start(String... args) throws Exception {
        ClassLoader classLoader = Loader.class.getClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        URI uri = modsToml.toURI();
        if ("jar".equals(uri.getScheme())) {
            FileSystems.newFileSystem(uri, Map.of());
        }
        Path root = Path.of(uri).getParent().getParent();
        String modId;
        try (Reader reader = Files.newBufferedReader(root.resolve("META-INF/mods.toml"))) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first mod in mods.toml is started, though Forge starts every mod the file
            // lists.
            modId = mods.get(0).get("modId");
        }

        // 1. Find the mod's classes, put each event bus subscriber on its bus, construct the mod.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = null;
        List<Class<?>> objectHolders = new ArrayList<>();
        for (Class<?> type : classes(root, classLoader)) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = type;
            }
            if (type.isAnnotationPresent(ObjectHolder.class)) {
                objectHolders.add(type);
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Every subscriber found is registered whatever its modid or side, while Forge
            // registers only this mod's subscribers for the running side.
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + root);
        }
        modClass.getDeclaredConstructor().newInstance();

        // 2. Load each registered config from <game dir>/config.
        Path configDir = Files.createDirectories(Path.of(args[0], "config"));
        // Every config type loads here at once from the config folder, while Forge loads SERVER
        // configs only when a world starts, from that world's serverconfig folder.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            String fileName = modId + "-" + config.getType().name().toLowerCase(Locale.ROOT) + ".toml";
            CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(fileName)).preserveInsertionOrder().build();
            file.load();
            config.getSpec().setConfig(file);
        }

        // 3. Registries, setup, then the trades of every registered profession.
        modBus.post(new RegistryEvent.Register<>(PoiType.class, ForgeRegistries.POI_TYPES));
        fillObjectHolders(objectHolders, ForgeRegistries.POI_TYPES, classLoader);
        modBus.post(new RegistryEvent.Register<>(VillagerProfession.class, ForgeRegistries.VILLAGER_PROFESSIONS));
        fillObjectHolders(objectHolders, ForgeRegistries.VILLAGER_PROFESSIONS, classLoader);
        List<Runnable> mainThreadWork = new ArrayList<>();
        // Setup handlers run here one after another on this thread, while Forge dispatches common
        // setup on parallel worker threads.
        modBus.post(new FMLCommonSetupEvent(mainThreadWork));
        mainThreadWork.forEach(Runnable::run);
        // Client setup is posted here on every start, while Forge posts it only on the physical
        // client.
        modBus.post(new FMLClientSetupEvent());
        Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades = new HashMap<>();
        for (Map.Entry<ResourceLocation, VillagerProfession> entry : ForgeRegistries.VILLAGER_PROFESSIONS.getEntries()) {
            Map<Integer, List<VillagerTrades.ItemListing>> levels = new TreeMap<>();
            for (int level = 1; level <= 5; level++) {
                levels.put(level, new ArrayList<>());
            }
            // Each level's list starts empty here, while Forge fills the lists with the vanilla
            // trades before posting.
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, entry.getValue()));
            trades.put(entry.getValue(), levels);
        }

        // 4. Report on each block named.
        StringBuilder report = new StringBuilder();
        for (int i = 1; i < args.length; i++) {
            report(report, args[i], trades, root);
        }
        return report.toString();
    }

    private static void report(StringBuilder report, String name, Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> trades,
                               Path root) throws Exception {
        Block block = null;
        for (Field field : Blocks.class.getFields()) {
            Block candidate = (Block) field.get(null);
            if (candidate.toString().equals(name.contains(":") ? name : "minecraft:" + name)) {
                block = candidate;
            }
        }
        if (block == null) {
            report.append(name).append(": no such block\n");
            return;
        }
        PoiType poi = PoiType.forState(block.m_49965_().m_61056_().get(0));
        Map.Entry<ResourceLocation, VillagerProfession> profession = poi == null ? null : ForgeRegistries.VILLAGER_PROFESSIONS.getEntries().stream()
                .filter(candidate -> candidate.getValue().acquirableJobSite().test(() -> poi)).findFirst().orElse(null);
        if (profession == null) {
            report.append(block).append(poi == null ? ": no job site\n" : ": the job site of no profession\n");
            return;
        }
        report.append(block).append(": a villager here becomes ").append(profession.getKey()).append('\n');
        Random random = new Random();
        trades.get(profession.getValue()).forEach((level, listings) -> listings.forEach(listing ->
                report.append("  level ").append(level).append(": ").append(listing.getOffer(new Entity(), random)).append('\n')));
        Field giftField = GiveGiftToHero.class.getDeclaredField("f_147550_");
        giftField.setAccessible(true);
        ResourceLocation gift = ((Map<?, ResourceLocation>) giftField.get(null)).get(profession.getValue());
        report.append("  gift: ").append(gift == null ? "none" : gift + " gives " + loot(gift, root)).append('\n');
    }

    /**
     * Fills each static field of an @ObjectHolder class, final or not, with the entry of the registry just
     * fired that is named by the class's namespace and the field's name, where there is one of the field's type.
     */
    private static void fillObjectHolders(List<Class<?>> holders, IForgeRegistry<?> registry, ClassLoader classLoader) throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> holder : holders) {
            Class.forName(holder.getName(), true, classLoader);
            String namespace = holder.getAnnotation(ObjectHolder.class).value();
            for (Field field : holder.getDeclaredFields()) {
                Object value = Modifier.isStatic(field.getModifiers()) ? registry.getValue(new ResourceLocation(namespace, field.getName())) : null;
                if (field.getType().isInstance(value)) {
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
                }
            }
        }
    }

    /** What a loot table in the mod's data gives: the names of its pools' entries. */
    private static String loot(ResourceLocation table, Path root) throws Exception {
        if (!Files.exists(root.resolve("pack.mcmeta"))) {
            return "nothing read: the mod has no pack.mcmeta";
        }
        String[] id = table.toString().split(":", 2);
        Path file = root.resolve("data/" + id[0] + "/loot_tables/" + id[1] + ".json");
        if (!Files.exists(file)) {
            return "nothing: no file " + root.relativize(file);
        }
        List<String> names = new ArrayList<>();
        try (Reader reader = Files.newBufferedReader(file)) {
            List<Config> pools = JsonFormat.minimalInstance().createParser().parse(reader).get("pools");
            for (Config pool : pools) {
                // Only entry names are read, so weights, rolls, conditions and functions are
                // ignored, and the list is not what one roll of the table gives in the game.
                for (Config entry : pool.<List<Config>>get("entries")) {
                    names.add(entry.get("name"));
                }
            }
        }
        return String.join(", ", names);
    }

    private static List<Class<?>> classes(Path root, ClassLoader classLoader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }
        return classes;
    }
}
