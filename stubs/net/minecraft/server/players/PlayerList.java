// Stand-in for the host (Minecraft 1.20.1): the players on the server, and each one's Forge data kept in the world's playerdata folder.
package net.minecraft.server.players;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
    private final Path dir;

    public PlayerList(Path dir) {
        this.dir = dir;
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public void m_240416_(Component message, boolean overlay) {
        players.forEach(player -> player.m_213846_(message));
    }

    /** A player joins: what was saved for that name is read back into its persistent data. */
    public void load(ServerPlayer player) throws IOException, ClassNotFoundException {
        Path file = dir.resolve(player.m_36316_().getName() + ".dat");
        if (!Files.exists(file)) return;
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            player.getPersistentData().m_128391_((CompoundTag) in.readObject());
        }
    }

    public void saveAll() throws IOException {
        Files.createDirectories(dir);
        for (ServerPlayer player : players) {
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(dir.resolve(player.m_36316_().getName() + ".dat")))) {
                out.writeObject(player.getPersistentData());
            }
        }
    }
}
