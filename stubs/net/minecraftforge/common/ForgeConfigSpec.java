// Stand-in for the host (Forge 47): a config spec built from its entries and backed by a TOML file (night-config).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final Map<String, String> comments;
    private final List<BooleanValue> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(Map<String, String> comments, List<BooleanValue> values) {
        this.comments = comments;
        this.values = values;
    }

    public boolean isLoaded() {
        return config != null;
    }

    public void save() {
        config.save();
    }

    /** Reads the file, fills what it lacks with the defaults and writes it back. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        loaded.load();
        for (BooleanValue value : values) {
            if (!(loaded.get(value.path) instanceof Boolean)) loaded.set(value.path, value.defaultValue);
        }
        comments.forEach(loaded::setComment);
        loaded.save();
        config = loaded;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, String> comments = new LinkedHashMap<>();
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            takeComment();
            return this;
        }

        public Builder pop() {
            // Popping with nothing pushed throws IndexOutOfBoundsException here, while the game's
            // builder throws IllegalArgumentException.
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            path.add(name);
            BooleanValue value = new BooleanValue(takeComment(), defaultValue);
            path.remove(path.size() - 1);
            values.add(value);
            return value;
        }

        private String takeComment() {
            String joined = String.join(".", path);
            if (comment != null) comments.put(joined, comment);
            comment = null;
            return joined;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(comments, values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class BooleanValue implements Supplier<Boolean> {
        private final String path;
        private final boolean defaultValue;
        private ForgeConfigSpec spec;

        private BooleanValue(String path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        @Override
        public Boolean get() {
            return spec.config.get(path);
        }

        public void set(boolean value) {
            spec.config.set(path, value);
        }
    }
}
