// Stand-in for the host (Minecraft 1.20.1): advancements read from data/<namespace>/advancements/<path>.json on the classpath.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    /**
     * Reads the JSON lazily on first lookup and keeps only title and criteria; Minecraft loads all
     * advancements at data reload, with parents, rewards and requirements.
     */
    public Advancement m_136041_(ResourceLocation id) {
        return advancements.computeIfAbsent(id, key -> {
            String path = "data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json";
            try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) return null;
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                String title = json.getAsJsonObject("display").getAsJsonObject("title").get("text").getAsString();
                return new Advancement(title, json.getAsJsonObject("criteria").keySet());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
