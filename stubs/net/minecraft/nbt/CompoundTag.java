// Stand-in for the host (Minecraft 1.20.1): an NBT compound, values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    public void m_128365_(String key, Tag tag) {
        values.put(key, tag);
    }

    /**
     * This merge is shallow, while vanilla copies the values and merges nested compounds key by
     * key.
     */
    public CompoundTag m_128391_(CompoundTag other) {
        values.putAll(other.values);
        return this;
    }
}
