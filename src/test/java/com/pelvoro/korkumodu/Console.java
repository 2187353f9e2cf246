/*
 * Starts the game once per test JVM in a new temporary game folder and captures everything printed
 * to standard out in one buffer. during notes the buffer size, runs an action and returns only the
 * text added since then, so each step's output can be checked on its own. run feeds console lines
 * to the game through during. The static block runs on the first use of any member, so whichever
 * test touches this class first pays for the start, and the start's output is kept in STARTED.
 */
package com.pelvoro.korkumodu;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Starts the game once per test JVM through its console start, in a fresh game folder, and returns what each step printed. */
public final class Console {
    /**
     * The buffer grows for the whole run and is never cleared. Offsets into it mark where each
     * step's output begins.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    public static final Path GAME_DIR;
    public static final String STARTED;

    static {
        try {
            GAME_DIR = Files.createTempDirectory("inoperativebinary");
            // Set before the start so saves and config land in the temporary folder, where tests
            // read them back.
            System.setProperty("gameDir", GAME_DIR.toString());
            // Autoflush sends each print into the buffer right away, and UTF-8 keeps characters
            // such as § intact when decoded.
            System.setOut(new PrintStream(OUT, true, StandardCharsets.UTF_8));
            STARTED = during(() -> {
                try {
                    Main.start();
                } catch (Exception e) {
                    // A Runnable cannot throw checked exceptions, so they are wrapped. Any failure
                    // here becomes ExceptionInInitializerError, and every later use of this class
                    // then fails with NoClassDefFoundError.
                    throw new IllegalStateException(e);
                }
            });
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * synchronized keeps two callers from interleaving their offsets. Anything other threads print
     * during the action also ends up in the returned slice.
     */
    public static synchronized String during(Runnable action) {
        int from = OUT.size();
        action.run();
        byte[] all = OUT.toByteArray();
        return new String(all, from, all.length - from, StandardCharsets.UTF_8);
    }

    public static String run(String... lines) {
        return during(() -> {
            for (String line : lines) Main.line(line);
        });
    }

    public static ServerPlayer player() {
        // The first player on the integrated server's list. Tests that add players must leave this
        // one at index 0.
        return Minecraft.m_91087_().server.m_6846_().m_11314_().get(0);
    }

    public static ServerLevel level() {
        return Minecraft.m_91087_().server.m_129783_();
    }

    public static void assertShows(String output, String... expected) {
        // The supplier builds the failure message, including the whole output, only when an
        // assertion fails.
        for (String text : expected) assertTrue(output.contains(text), () -> "missing " + text + " in:\n" + output);
    }

    public static void assertHides(String output, String... unexpected) {
        for (String text : unexpected) assertFalse(output.contains(text), () -> "unexpected " + text + " in:\n" + output);
    }
}
