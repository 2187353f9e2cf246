// Stand-in for the host (Minecraft 1.20.1): a player's advancement progress; awarding the last criterion announces it.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerPlayer player) {
        this.player = player;
    }

    public AdvancementProgress m_135996_(Advancement advancement) {
        return progress.computeIfAbsent(advancement, key -> new AdvancementProgress(key.criteria()));
    }

    public boolean m_135988_(Advancement advancement, String criterion) {
        AdvancementProgress current = m_135996_(advancement);
        if (!current.m_8196_(criterion)) return false;
        if (current.m_8193_()) {
            // Finishing an advancement only prints to standard output; Minecraft also grants its
            // rewards and, when the game rule allows, announces it in chat.
            System.out.println("[advancement] " + player.m_36316_().getName() + " has made the advancement [" + advancement.title() + "]");
        }
        return true;
    }
}
