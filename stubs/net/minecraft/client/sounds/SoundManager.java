// Stand-in for the host (Minecraft 1.20.1): posts PlaySoundEvent and prints the sound that is left, with the file its namespace's sounds.json names (or that it is missing).
package net.minecraft.client.sounds;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    private final Map<String, JsonObject> soundsJson = new HashMap<>();

    /**
     * This stub prints the sound instead of playing it, while vanilla hands it on to the sound
     * engine once listeners have had it.
     */
    public void m_120367_(SoundInstance sound) {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        SoundInstance played = event.getSound();
        if (played == null) return;
        System.out.printf("[sound] %s %s at %.2f %.2f %.2f volume %.2f pitch %.2f file %s%n", played.m_7904_(), played.m_8070_().name().toLowerCase(),
                played.m_7772_(), played.m_7780_(), played.m_7778_(), played.m_7769_(), played.m_7783_(), file(played.m_7904_()));
    }

    private String file(ResourceLocation id) {
        JsonObject sounds = soundsJson.computeIfAbsent(id.m_135827_(), namespace -> {
            try (InputStream in = SoundManager.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/sounds.json")) {
                return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        if (!sounds.has(id.m_135815_())) return "none";
        // Only the first listed entry is reported, while vanilla picks one of an event's sounds at
        // random by weight.
        JsonElement first = sounds.getAsJsonObject(id.m_135815_()).getAsJsonArray("sounds").get(0);
        ResourceLocation name = new ResourceLocation(first.isJsonObject() ? first.getAsJsonObject().get("name").getAsString() : first.getAsString());
        String path = "sounds/" + name.m_135815_() + ".ogg";
        return SoundManager.class.getClassLoader().getResource("assets/" + name.m_135827_() + "/" + path) == null ? "missing" : name.m_135827_() + ":" + path;
    }
}
