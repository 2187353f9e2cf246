// Stand-in for the host (Minecraft 1.20.1 / Forge 47): a registry of values by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        // A duplicate id silently replaces the old value here, whereas the host registry rejects
        // adding a duplicate key.
        values.put(id, value);
        return value;
    }

    public T getValue(ResourceLocation id) {
        return values.get(id);
    }

    public Map<ResourceLocation, T> entries() {
        return values;
    }

    public Holder<T> m_263177_(T value) {
        return new Holder<>(value);
    }
}
