// Stand-in for the host (Minecraft 1.20.1): the client: player, level, screen, options, sounds, crosshair, the client tick and one frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

public class Minecraft extends BlockableEventLoop {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public Entity f_91076_;
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new HashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final SoundManager soundManager = new SoundManager();
    private final Window window = new Window();
    public MinecraftServer server;
    public boolean running = true;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public MinecraftServer m_91092_() {
        return server;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public Window m_91268_() {
        return window;
    }

    public void chat(Component message) {
        System.out.println("[chat] " + message);
    }

    /**
     * A null screen stays null here; the host instead opens the title screen when no level is
     * loaded, and the death screen for a dead player.
     */
    public void m_91152_(Screen screen) {
        if (screen != null) {
            ScreenEvent.Opening opening = new ScreenEvent.Opening(screen);
            MinecraftForge.EVENT_BUS.post(opening);
            screen = opening.getNewScreen();
        }
        if (f_91080_ != null) MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(f_91080_));
        f_91080_ = screen;
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            // Only ScreenEvent.Init.Post is posted around the init; Forge also posts
            // ScreenEvent.Init.Pre before the widgets are built.
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        }
    }

    /** Saves the world's data and the configs, then the game ends. */
    public void m_91395_() {
        if (!running) return;
        if (server != null) server.save();
        ModLoadingContext.get().configs.forEach(config -> config.getSpec().save());
        running = false;
        System.out.println("[stop]");
    }

    public void disconnect() {
        f_91074_ = null;
        f_91073_ = null;
        f_91076_ = null;
    }

    public void tick() {
        runTasks();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) {
            f_91074_.m_8119_();
            pick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** The crosshair entity: the nearest one whose box the player's look hits within 5 blocks. */
    private void pick() {
        // Only the server level's non-player entities are tested, and blocks never stop the ray;
        // the host also traces blocks, so a wall in front hides an entity from the crosshair.
        Vec3 eye = f_91074_.m_20299_(1.0F), look = f_91074_.m_20154_();
        double[] from = {eye.f_82479_, eye.f_82480_, eye.f_82481_}, dir = {look.f_82479_, look.f_82480_, look.f_82481_};
        f_91076_ = null;
        double nearest = 5.0;
        for (Entity entity : f_91073_.serverLevel.m_8583_()) {
            if (entity instanceof Player) continue;
            double half = entity.type.width / 2;
            double[] low = {entity.m_20185_() - half, entity.m_20186_(), entity.m_20189_() - half};
            double[] high = {entity.m_20185_() + half, entity.m_20186_() + entity.type.height, entity.m_20189_() + half};
            double near = 0, far = nearest;
            for (int axis = 0; axis < 3; axis++) {
                double a = (low[axis] - from[axis]) / dir[axis], b = (high[axis] - from[axis]) / dir[axis];
                near = Math.max(near, Math.min(a, b));
                far = Math.min(far, Math.max(a, b));
            }
            if (near <= far) {
                f_91076_ = entity;
                nearest = near;
            }
        }
    }

    /** One frame: the entities in view, then the screen or else the HUD. */
    @SuppressWarnings("unchecked")
    public void render() {
        GuiGraphics guiGraphics = new GuiGraphics();
        if (f_91074_ != null) {
            ViewportEvent.ComputeFov fov = new ViewportEvent.ComputeFov(f_91066_.fov);
            MinecraftForge.EVENT_BUS.post(fov);
            System.out.println("[fov] " + fov.getFOV());
            pick();
            Vec3 eye = f_91074_.m_20299_(1.0F), look = f_91074_.m_20154_();
            for (Entity entity : f_91073_.serverLevel.m_8583_()) {
                Vec3 toEntity = entity.m_20182_().m_82520_(0, entity.type.height / 2, 0).m_82546_(eye);
                EntityRendererProvider<?> provider = rendererProviders.get(entity.type);
                if (entity instanceof Player || provider == null || toEntity.m_82526_(toEntity) > 64 * 64
                        || toEntity.m_82541_().m_82526_(look) < Math.cos(Math.toRadians(fov.getFOV() / 2))) continue;
                EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.computeIfAbsent(entity.type,
                        type -> provider.m_174009_(new EntityRendererProvider.Context()));
                System.out.println("[draw] entity " + entity.id + " " + entity.type + " texture " + renderer.m_5478_(entity));
                RenderNameTagEvent nameTag = new RenderNameTagEvent(entity, entity.m_7755_());
                MinecraftForge.EVENT_BUS.post(nameTag);
                // DEFAULT is vanilla's rule: a mob's tag shows only with a custom name, and the stand-in's mobs have none.
                if (nameTag.getResult() == Event.Result.ALLOW) {
                    System.out.println("[draw] nametag " + entity.id + " '" + nameTag.getContent().getString() + "'");
                }
            }
        }
        if (f_91080_ != null) {
            if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(f_91080_, guiGraphics))) f_91080_.m_88315_(guiGraphics, 0, 0, 0.0F);
            return;
        }
        // The HUD events are posted even when f_91066_.f_92062_ hides the GUI, and each overlay
        // gets only a Post event; Forge skips the HUD while it is hidden and posts a cancellable
        // RenderGuiOverlayEvent.Pre before each overlay.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, guiGraphics));
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            System.out.println("[draw] overlay " + overlay.id());
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, guiGraphics, overlay));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, guiGraphics));
    }
}
