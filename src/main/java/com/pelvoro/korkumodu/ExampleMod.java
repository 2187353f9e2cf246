/*
 * Runs a timed freeze event and several eerie client effects for the mod. On construction it
 * registers sounds, messages and entities on the mod bus, then creates and initialises every
 * ModApplet class found in its package. The static fields frekansAktifMi, frekansDondurmaSayaci,
 * dondurulanZaman and sonrakiFrekansTickZamani hold freeze state shared by the tick handler, the
 * /ib commands and the sound filter. A freeze is switched on by world time or the start command,
 * held each tick while its counter climbs, and undone by the stop command or when the counter
 * reaches its limit. Client handlers blacken the title screen, delay a sound on it, add side bars
 * to the HUD and alter villager name tags.
 */
package com.pelvoro.korkumodu;

import com.pelvoro.korkumodu.config.ModConfig;
import com.pelvoro.korkumodu.entity.GolgeRenderer;
import com.pelvoro.korkumodu.entity.ModEntities;
import com.pelvoro.korkumodu.entity.ModMessages;
import com.pelvoro.korkumodu.entity.VillagerRenderer;
import com.pelvoro.korkumodu.paranoia.KafaCevirici;
import com.pelvoro.korkumodu.sounds.ModSoundEvents;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("inoperativebinary")
@Mod.EventBusSubscriber(modid = ExampleMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ExampleMod {
    public static final String MOD_ID = "inoperativebinary";

    /**
     * Set on the first title screen init, so the delayed sound is scheduled only once per game
     * run.
     */
    public static boolean sesCaldiMi = false;

    public static boolean narrowScreenEnabled = true;
    public static final ResourceLocation DIRT_TEXTURE = new ResourceLocation("minecraft", "textures/block/dirt.png");

    /**
     * Ticks the current freeze has lasted; reset to 0 on every start and every stop.
     */
    private static int frekansDondurmaSayaci = 0;
    private static boolean frekansAktifMi = false;
    /**
     * Value read through m_46468_ when a freeze starts and written back on each frozen tick, so it
     * stays fixed for the whole freeze.
     */
    private static long dondurulanZaman = 0;
    private static final Random RANDOM = new Random();

    /**
     * Freeze length in server ticks: the counter freezes on values 0 to 5999, so the release
     * happens on the 6001st end-of-tick after the start.
     */
    private static final int FREKANS_SURESI_TICK = 6000;
    /**
     * 120000 is 5 × 24000, five full Minecraft days of world ticks.
     */
    private static final long DAY_5_TICK = 120000L; // 5. gün
    /**
     * World tick at which the automatic freeze starts; both ways of ending a freeze set it to
     * Long.MAX_VALUE, so the automatic start fires at most once per run.
     */
    private static long sonrakiFrekansTickZamani = DAY_5_TICK;

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModSoundEvents.register(modEventBus);
        ModMessages.register();
        ModEntities.register(modEventBus);

        // Renderers go on the mod bus because EntityRenderersEvent is a mod-bus event; the static
        // Forge-bus handlers are picked up by the class annotation.
        modEventBus.addListener(this::onRegisterRenderers);

        MinecraftForge.EVENT_BUS.register(this);
        OnInitialize();
    }

    public void OnInitialize() {
        registerAllApplets("com.pelvoro.korkumodu");
    }

    private void registerAllApplets(String packageName) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // For example, com.pelvoro.korkumodu becomes com/pelvoro/korkumodu, the resource path
            // looked up on the context class loader.
            String path = packageName.replace('.', '/');
            Enumeration<URL> resources = classLoader.getResources(path);

            while (resources.hasMoreElements()) {
                URL resource = resources.nextElement();
                File directory = new File(resource.getFile());
                // Only resources that map to an existing file-system directory are scanned, and
                // only their direct entries, so subpackages are not searched.
                if (directory.exists()) {
                    for (String file : directory.list()) {
                        if (file.endsWith(".class")) {
                            // Strips the six-character .class suffix: ExampleMod.class gives
                            // com.pelvoro.korkumodu.ExampleMod.
                            String className = packageName + "." + file.substring(0, file.length() - 6);
                            Class<?> clazz = Class.forName(className);

                            // The interface itself is skipped; each implementation needs a
                            // no-argument constructor, and any exception here ends the whole scan
                            // in the catch below.
                            if (ModApplet.class.isAssignableFrom(clazz) && !clazz.isInterface()) {
                                ModApplet applet = (ModApplet) clazz.getDeclaredConstructor().newInstance();
                                applet.init();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Swaps in VillagerRenderer for the game's f_20492_ entity type; GOLGE gets its own
        // renderer.
        event.registerEntityRenderer(EntityType.f_20492_, VillagerRenderer::new);
        event.registerEntityRenderer(ModEntities.GOLGE.get(), GolgeRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Builds /ib SYSTEM_ERROR start|stop and /ib HEAD_TURNER; only the SYSTEM_ERROR branch
        // carries the requires check with 2.
        dispatcher.register(Commands.m_82127_("ib")
                .then(Commands.m_82127_("SYSTEM_ERROR")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("start")
                                .executes(context -> {
                                    // Ignored while a freeze runs, so a repeated start neither
                                    // resets the counter nor recaptures the frozen value or
                                    // replays the sound.
                                    if (!frekansAktifMi) {
                                        frekansAktifMi = true;
                                        frekansDondurmaSayaci = 0;
                                        ServerLevel world = context.getSource().m_81372_();
                                        dondurulanZaman = world.m_46468_();
                                        playSystemErrorSound(world);
                                    }
                                    return 1;
                                })
                        )
                        .then(Commands.m_82127_("stop")
                                .executes(context -> {
                                    frekansAktifMi = false;
                                    frekansDondurmaSayaci = 0;
                                    // Cancels the automatic trigger for the rest of the run, the
                                    // same as the timed release in the tick handler.
                                    sonrakiFrekansTickZamani = Long.MAX_VALUE;
                                    ServerLevel world = context.getSource().m_81372_();
                                    if (world.m_7654_() != null) {
                                        // Runs the gamerule as a server command from the server's
                                        // own source; skipped when the level has no server.
                                        world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_(), "gamerule doDaylightCycle true");
                                    }
                                    // Calls m_21557_(false) on every Mob in the level, the inverse
                                    // of the per-tick m_21557_(true) while frozen.
                                    world.m_8583_().forEach(entity -> {
                                        if (entity instanceof Mob mob) {
                                            mob.m_21557_(false);
                                        }
                                    });
                                    return 1;
                                })
                        )
                )
                .then(Commands.m_82127_("HEAD_TURNER")
                        .executes(context -> {
                            Entity entity = context.getSource().m_81373_();
                            // Only players get turned; commands run from the console or from a
                            // non-player entity do nothing but still return 1.
                            if (entity instanceof ServerPlayer player) {
                                KafaCevirici.kafayiAnidenCevir(player);
                            }
                            return 1;
                        })
                )
        );
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Pre event) {
        if (event.getScreen() instanceof TitleScreen) {
            int width = event.getScreen().f_96543_;
            int height = event.getScreen().f_96544_;

            // Fills the screen black, then tiles dirt tinted to a quarter brightness; for example,
            // width 854 gives 27 columns at x 0 to 832, the last one running past the edge.
            event.getGuiGraphics().m_280509_(0, 0, width, height, 0xFF000000);

            RenderSystem.setShaderColor(0.25f, 0.25f, 0.25f, 1.0f);
            for (int x = 0; x < width; x += 32) {
                for (int y = 0; y < height; y += 32) {
                    event.getGuiGraphics().m_280163_(
                            DIRT_TEXTURE,
                            x, y,
                            0, 0,
                            32, 32,
                            32, 32
                    );
                }
            }
            // Resets the tint so later rendering isn't drawn at a quarter brightness.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    private static void playSystemErrorSound(ServerLevel world) {
        System.out.println("Ses eventi boş mu? " + (ModSoundEvents.SYSTEM_ERROR_SOUND.get() == null));
        // Sends the sound to each player in this level at volume 1 and pitch 1.
        for (ServerPlayer player : world.m_6907_()) {
            player.m_6330_(
                    ModSoundEvents.SYSTEM_ERROR_SOUND.get(),
                    SoundSource.MASTER,
                    1.0F,
                    1.0F
            );
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Handles each tick once, at END, and skips levels where m_5776_ is true; the ServerLevel
        // cast below relies on that.
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_()) return;

        ServerLevel world = (ServerLevel) event.level;
        // Only the level equal to Level.f_46428_ drives the event, so other dimensions never
        // advance the counter.
        if (world.m_46472_() != Level.f_46428_) return;

        if (!frekansAktifMi) {
            // With the default mark, the freeze begins on the first end-of-tick where m_46467_
            // reaches 120000.
            if (world.m_46467_() >= sonrakiFrekansTickZamani) {
                frekansAktifMi = true;
                frekansDondurmaSayaci = 0;
                dondurulanZaman = world.m_46468_();
                playSystemErrorSound(world);
            }
        } else {
            // The release is reached after 6000 frozen ticks: it restores the gamerule, unfreezes
            // every Mob and cancels further automatic starts.
            if (frekansDondurmaSayaci >= FREKANS_SURESI_TICK) {
                frekansAktifMi = false;
                frekansDondurmaSayaci = 0;
                sonrakiFrekansTickZamani = Long.MAX_VALUE;
                if (world.m_7654_() != null) {
                    world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_(), "gamerule doDaylightCycle true");
                }

                // A one-element array lets the lambda flip the flag; the chat line goes to every
                // player once, and only if the level holds at least one Villager.
                boolean[] mesajGonderildiMi = {false};
                world.m_8583_().forEach(entity -> {
                    if (entity instanceof Mob mob) {
                        mob.m_21557_(false);
                        if (mob instanceof Villager && !mesajGonderildiMi[0]) {
                            mesajGonderildiMi[0] = true;
                            world.m_6907_().forEach(player -> {
                                player.m_213846_(net.minecraft.network.chat.Component.m_237113_("§7[Köylü] §f...Sistem geri yüklendi. Seni gördük."));
                            });
                        }
                    }
                });
            } else {
                // Frekans süresince zaman ve yaratıkların yapay zekası dondurulur
                world.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(false, world.m_7654_());
                // Rewrites the captured value every tick so it cannot drift during the freeze.
                world.m_8615_(dondurulanZaman);

                world.m_8583_().forEach(entity -> {
                    if (entity instanceof Mob mob) {
                        mob.m_21557_(true);
                    }
                });
                // Counted after the freeze is applied, so the 6000th increment is followed by one
                // more tick that performs the release.
                frekansDondurmaSayaci++;
            }
        }
    }

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        if (event.getSound() == null) return;
        SoundSource soundSource = event.getSound().m_8070_();
        // MUSIC and RECORDS are always muted by nulling the sound, whether or not a freeze is
        // running.
        if (soundSource == SoundSource.MUSIC || soundSource == SoundSource.RECORDS) {
            event.setSound(null);
            return;
        }
        // During a freeze, HOSTILE, NEUTRAL, AMBIENT and VOICE sounds are also dropped; other
        // categories still play.
        if (frekansAktifMi) {
            if (soundSource == SoundSource.HOSTILE || soundSource == SoundSource.NEUTRAL
                    || soundSource == SoundSource.AMBIENT || soundSource == SoundSource.VOICE) {
                event.setSound(null);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderNameTag(RenderNameTagEvent event) {
        if (event.getEntity() instanceof Villager villager) {
            // Picks villagers by UUID, so the choice is stable per entity; for example, most
            // significant bits of -9 give 9 % 3 == 0. Long.MIN_VALUE stays negative after abs,
            // leaves -2 and is not chosen.
            if (Math.abs(villager.m_20148_().getMostSignificantBits()) % 3 == 0) {
                Entity target = Minecraft.m_91087_().f_91076_;
                // A chosen villager shows the fixed text only while it is the client's f_91076_
                // entity; otherwise its tag is denied and not drawn.
                if (target == villager) {
                    event.setContent(net.minecraft.network.chat.Component.m_237113_("01110111 01101011 01101110 01101111 01110101 01101110 01101110"));
                    event.setResult(Event.Result.ALLOW);
                } else {
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }

    /**
     * Client-only handlers, registered on the Forge bus only on the client dist.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            new ResourceLocation("minecraft", "block/water");
            new ResourceLocation("minecraft", "block/lava");
        }

        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post event) {
            // Runs once per game run, on the first title screen.
            if (event.getScreen() instanceof TitleScreen && !sesCaldiMi) {
                sesCaldiMi = true;
                ScheduledExecutorService zamanlayici = Executors.newSingleThreadScheduledExecutor();
                // Fires 10 seconds later on the scheduler's thread; it plays only if the title
                // screen is still showing then, and hands playback to the client thread through
                // execute.
                zamanlayici.schedule(() -> {
                    try {
                        Minecraft mc = Minecraft.m_91087_();
                        if (mc != null && mc.f_91080_ instanceof TitleScreen) {
                            ResourceLocation sesYolu = new ResourceLocation(MOD_ID, "random.cave14");
                            SoundEvent sesEfekti = SoundEvent.m_262824_(sesYolu);
                            mc.execute(() -> {
                                mc.m_91106_().m_120367_(
                                        SimpleSoundInstance.m_119755_(sesEfekti, 1.0F, 1.0F)
                                );
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 10, TimeUnit.SECONDS);
                // By the executor's default policy, shutdown still lets the already scheduled
                // delayed task run, then lets its thread end.
                zamanlayici.shutdown();
            }
        }

        @SubscribeEvent
        public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
            if (!ModConfig.isNarrowScreenEnabled()) return;


            int sw = Minecraft.m_91087_().m_91268_().m_85445_();
            int sh = Minecraft.m_91087_().m_91268_().m_85446_();

            // Each bar is 15% of the width, truncated; for example, sw 854 gives 128, so the bars
            // cover 0 to 128 and 726 to 854.
            event.getGuiGraphics().m_280509_(
                    0, 0,
                    (int)(sw * 0.15f), sh,
                    0xFF000000
            );
            event.getGuiGraphics().m_280509_(
                    sw - (int)(sw * 0.15f), 0,
                    sw, sh,
                    0xFF000000
            );
        }

        @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
        public static class ModEventBusEvents {
            @SubscribeEvent
            public static void entityAttributes(EntityAttributeCreationEvent event) {
                // Gives GOLGE the Monster base attributes with f_22276_ set to 20.0 and f_22279_
                // set to 0.25; this event fires on the MOD bus, hence this nested subscriber.
                event.put(ModEntities.GOLGE.get(), Monster.m_33035_()
                        .m_22268_(Attributes.f_22276_, 20.0D)
                        .m_22268_(Attributes.f_22279_, 0.25D).m_22265_());
            }
        }
    }
}
