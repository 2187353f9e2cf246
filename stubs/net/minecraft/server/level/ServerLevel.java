// Stand-in for the host (Minecraft 1.20.1): the server's flat overworld: solid below y 64, placed blocks, entities, time, rules, saved data.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final GameRules rules = new GameRules();
    private final DimensionDataStorage dataStorage;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();

    public ServerLevel(MinecraftServer server, Path dataDir) {
        this.server = server;
        this.dataStorage = new DimensionDataStorage(dataDir);
    }

    /** One game tick: the clocks, then every entity. */
    public void tick() {
        gameTime++;
        if (rules.m_46207_(GameRules.f_46140_)) dayTime++;
        for (Entity entity : entities) {
            if (entity.m_6084_()) entity.m_8119_();
        }
        entities.removeIf(entity -> !entity.m_6084_());
    }

    @Override
    public boolean m_5776_() {
        return false;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public GameRules m_46469_() {
        return rules;
    }

    public void m_8615_(long time) {
        dayTime = time;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.m_123342_() < 64 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_());
    }

    /**
     * The flags are ignored and true is always returned; Minecraft uses the flags for neighbour
     * and client updates and returns false when nothing changed.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        System.out.println("[block] " + pos + " " + state);
        return true;
    }

    /**
     * The heightmap type is ignored and all placed blocks are scanned; Minecraft keeps a separate
     * heightmap per type.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int height = 64;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (pos.m_123341_() == x && pos.m_123343_() == z && entry.getValue().m_60734_().blocksMotion()) {
                height = Math.max(height, pos.m_123342_() + 1);
            }
        }
        return height;
    }

    public boolean m_45527_(BlockPos pos) {
        return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
    }

    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Every player but the excluded one gets the packet at any distance; Minecraft sends only
        // to players within hearing range.
        for (ServerPlayer player : m_6907_()) {
            if (player != except) {
                player.f_8906_.m_9829_(new ClientboundSoundPacket(BuiltInRegistries.f_256894_.m_263177_(sound), source, x, y, z, volume, pitch, f_46441_.m_188505_()));
            }
        }
    }
}
