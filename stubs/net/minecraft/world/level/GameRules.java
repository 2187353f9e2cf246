// Stand-in for the host (Minecraft 1.20.1): the boolean game rules the host knows; a change is printed.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Map<String, Key> KEYS = new LinkedHashMap<>();
    public static final Key f_46133_ = new Key("keepInventory", false);
    public static final Key f_46140_ = new Key("doDaylightCycle", true);
    private final Map<Key, BooleanValue> rules = new HashMap<>();

    public BooleanValue m_46170_(Key key) {
        return rules.computeIfAbsent(key, BooleanValue::new);
    }

    public boolean m_46207_(Key key) {
        return m_46170_(key).m_46223_();
    }

    public static final class Key {
        private final String name;
        private final boolean defaultValue;

        private Key(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            KEYS.put(name, this);
        }
    }

    public static class BooleanValue {
        private final Key key;
        private boolean value;

        private BooleanValue(Key key) {
            this.key = key;
            value = key.defaultValue;
        }

        public boolean m_46223_() {
            return value;
        }

        public void m_46246_(boolean newValue, MinecraftServer server) {
            // This stub prints the change, while the game's rule prints nothing and instead passes
            // the server to the rule's change callback.
            if (value != newValue) System.out.println("[gamerule] " + key.name + " = " + newValue);
            value = newValue;
        }
    }
}
