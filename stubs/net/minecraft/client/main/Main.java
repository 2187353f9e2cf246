// Stand-in for the host (Minecraft 1.20.1 / Forge 47): the start: loads the mod as Forge does, then a text console where each line is one thing the player or the game does.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.WinScreen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static final Path GAME_DIR = Paths.get(System.getProperty("gameDir", "run"));
    private static final Minecraft MC = Minecraft.m_91087_();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; MC.running && (line = in.readLine()) != null; ) line(line);
        System.exit(0);
    }

    /** Forge's part: the mod named by mods.toml is constructed, its subscribers registered, the loading events posted; then the title screen. */
    public static void start() throws Exception {
        URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
        Config modsToml = TomlFormat.instance().createParser().parse(toml);
        String modId = modsToml.<List<Config>>get("mods").get(0).get("modId");
        ModLoadingContext context = ModLoadingContext.get();
        context.modId = modId;
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getDeclaredConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            Class.forName(type.getName(), true, type.getClassLoader());
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        IEventBus modBus = context.modBus;
        // Only these two registries get a RegisterEvent, and no FMLCommonSetupEvent is posted;
        // Forge posts RegisterEvent for every registry and common setup before
        // FMLClientSetupEvent.
        modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers(MC.rendererProviders));
        // All configs load from the config folder at start; Forge loads SERVER configs per world,
        // from the world's serverconfig folder, when a server starts.
        for (ModConfig config : context.configs) {
            config.getSpec().load(GAME_DIR.resolve("config").resolve(config.getFileName()));
            modBus.post(new ModConfigEvent.Loading());
        }
        modBus.post(new FMLClientSetupEvent());
        System.out.println("[loaded] " + modId);
        MC.m_91152_(new TitleScreen());
    }

    /** One console line: a verb and its words. */
    public static void line(String input) {
        String[] words = input.trim().split(" +");
        String rest = input.trim().substring(words[0].length()).trim();
        try {
            if (words[0].startsWith("/")) {
                ServerPlayer player = player();
                player.m_20194_().m_129892_().m_230957_(player.m_20203_(), input.trim());
            } else {
                switch (words[0]) {
                    case "join" -> join();
                    case "chat" -> chat(player(), rest);
                    case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                    case "wait" -> Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
                    case "time" -> {
                        ServerLevel level = player().m_284548_();
                        if (words.length > 1) level.m_8615_(Long.parseLong(words[1]));
                        else System.out.println("[time] game " + level.m_46467_() + " day " + level.m_46468_());
                    }
                    case "weather" -> player().m_284548_().thundering = words[1].equals("thunder");
                    case "hold" -> {
                        Inventory inventory = player().m_150109_();
                        inventory.f_35974_.set(inventory.f_35977_, new ItemStack(Items.byName(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
                    }
                    case "place" -> place(player(), words);
                    case "spawn" -> spawn(player(), words);
                    case "tp" -> player().m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    case "look" -> {
                        player();
                        MC.f_91074_.m_146922_(Float.parseFloat(words[1]));
                        MC.f_91074_.m_146926_(Float.parseFloat(words[2]));
                    }
                    case "entities" -> player().m_284548_().m_8583_().forEach(entity -> System.out.println("[entity] " + entity));
                    case "screen" -> MC.m_91152_(screen(words[1]));
                    case "close" -> MC.m_91152_(null);
                    case "key" -> currentScreen().m_7933_(Integer.parseInt(words[1]), 0, 0);
                    case "type" -> rest.chars().forEach(character -> currentScreen().m_5534_((char) character, 0));
                    case "tab" -> MC.f_91066_.f_92099_.m_7249_(words[1].equals("down"));
                    case "render" -> MC.render();
                    case "sound" -> sound(words);
                    case "quit" -> MC.m_91395_();
                    default -> System.out.println("[error] unknown verb: " + words[0]);
                }
            }
        } catch (Exception e) {
            System.out.println("[error] " + e);
        }
        if (MC.server != null) MC.server.runTasks();
        MC.runTasks();
    }

    private static ServerPlayer player() {
        if (MC.server == null || MC.server.m_6846_().m_11314_().isEmpty()) throw new IllegalStateException("no world yet: join first");
        return MC.server.m_6846_().m_11314_().get(0);
    }

    private static Screen currentScreen() {
        if (MC.f_91080_ == null) throw new IllegalStateException("no screen is open");
        return MC.f_91080_;
    }

    private static void join() throws Exception {
        if (MC.server != null) throw new IllegalStateException("already in the world");
        MinecraftServer server = new MinecraftServer(GAME_DIR.resolve("saves"));
        MC.server = server;
        ServerLevel level = server.m_129783_();
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile("Player"));
        player.m_7678_(0.5, 64, 0.5, 0.0F, 0.0F);
        // No PlayerEvent.PlayerLoggedInEvent is posted for the joining player, unlike Forge.
        server.m_6846_().load(player);
        level.m_7967_(player);
        server.m_6846_().m_11314_().add(player);
        MC.f_91073_ = new ClientLevel(level);
        MC.f_91074_ = new LocalPlayer(MC.f_91073_, player);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        MC.m_91152_(null);
    }

    private static void chat(ServerPlayer player, String text) {
        if (!MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text))) {
            player.m_20194_().m_6846_().m_240416_(Component.m_237113_("<" + player.m_36316_().getName() + "> " + text), false);
        }
    }

    /** Game ticks: the server's (unless a pause screen is open), then the client's. */
    private static void tick(int count) {
        // Server and client ticks run in lockstep on one thread here; the host runs the integrated
        // server on its own thread.
        boolean paused = MC.f_91080_ != null && MC.f_91080_.m_7043_();
        if (paused) System.out.println("[paused] the server does not tick under " + MC.f_91080_.getClass().getSimpleName());
        for (int i = 0; i < count && MC.running; i++) {
            if (MC.server != null && !paused) MC.server.tickServer();
            MC.tick();
        }
    }

    private static void place(ServerPlayer player, String[] words) {
        BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
        BlockState state = Blocks.byName(words[1]).m_49966_();
        if (words.length > 5) state = state.m_61124_(WallTorchBlock.f_58119_, Direction.valueOf(words[5].toUpperCase()));
        ServerLevel level = player.m_284548_();
        BlockState old = level.m_8055_(pos);
        level.m_7731_(pos, state, 3);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player))) level.m_7731_(pos, old, 3);
    }

    private static void spawn(ServerPlayer player, String[] words) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.entries().entrySet().stream()
                .filter(entry -> entry.getKey().m_135815_().equals(words[1]) || entry.getKey().toString().equals(words[1]))
                .map(Map.Entry::getValue).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown entity: " + words[1]));
        Entity entity = type.m_20615_(player.m_284548_());
        boolean at = words.length > 4;
        entity.m_7678_(at ? Double.parseDouble(words[2]) : player.m_20185_(), at ? Double.parseDouble(words[3]) : player.m_20186_(),
                at ? Double.parseDouble(words[4]) : player.m_20189_(), 0.0F, 0.0F);
        player.m_284548_().m_7967_(entity);
        System.out.println("[entity] spawned " + entity);
    }

    private static Screen screen(String name) {
        return switch (name) {
            case "title" -> new TitleScreen();
            case "options" -> new OptionsScreen();
            case "create_world" -> new CreateWorldScreen();
            case "win" -> new WinScreen();
            case "book" -> new BookViewScreen();
            default -> throw new IllegalArgumentException("unknown screen: " + name);
        };
    }

    private static void sound(String[] words) {
        SoundSource source = words.length > 2 ? SoundSource.valueOf(words[2].toUpperCase()) : SoundSource.MASTER;
        LocalPlayer player = MC.f_91074_;
        MC.m_91106_().m_120367_(new SimpleSoundInstance(SoundEvent.m_262824_(new ResourceLocation(words[1])), source, 1.0F, 1.0F, RandomSource.m_216327_(),
                player == null ? 0 : player.m_20185_(), player == null ? 0 : player.m_20186_(), player == null ? 0 : player.m_20189_()));
    }
}
