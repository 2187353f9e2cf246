// Stand-in for the host (Minecraft 1.20.1): the integrated server: the overworld and its saved clocks, players, difficulty, commands, advancements, tasks handed in from other threads.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer extends BlockableEventLoop {
    private final Path levelDat;
    private final ServerLevel overworld;
    private final PlayerList playerList;
    private final WorldData worldData = new WorldData("New World");
    private final Commands commands = new Commands();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    /** The world folder's saved data, its players' data and, from its level.dat (here plain text), the overworld's game time and day time. */
    public MinecraftServer(Path savesDir) throws IOException {
        Path worldDir = savesDir.resolve(worldData.m_5462_());
        levelDat = worldDir.resolve("level.dat");
        playerList = new PlayerList(worldDir.resolve("playerdata"));
        overworld = new ServerLevel(this, worldDir.resolve("data"));
        if (!Files.exists(levelDat)) return;
        String[] times = Files.readString(levelDat).trim().split(" ");
        overworld.gameTime = Long.parseLong(times[0]);
        overworld.dayTime = Long.parseLong(times[1]);
    }

    public void save() {
        overworld.m_8895_().m_78151_();
        try {
            Files.createDirectories(levelDat.getParent());
            Files.writeString(levelDat, overworld.gameTime + " " + overworld.dayTime);
            playerList.saveAll();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Vanilla also counts the tick, autosaves and ticks every dimension between the start and end
     * events.
     */
    public void tickServer() {
        runTasks();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public Iterable<ServerLevel> m_129785_() {
        // This stub holds only the overworld, while vanilla also has the Nether and the End.
        return List.of(overworld);
    }

    public ServerLevel m_129880_(ResourceLocation dimension) {
        return dimension == overworld.m_46472_() ? overworld : null;
    }

    public WorldData m_129910_() {
        return worldData;
    }

    /**
     * forced is ignored here, while vanilla skips the change when the difficulty is locked and not
     * forced, and uses hard in hardcore.
     */
    public void m_129827_(Difficulty difficulty, boolean forced) {
        if (worldData.difficulty != difficulty) System.out.println("[difficulty] " + difficulty);
        worldData.difficulty = difficulty;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public Commands m_129892_() {
        return commands;
    }

    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(message -> System.out.println("[server] " + message), overworld, null, this, 4);
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }
}
