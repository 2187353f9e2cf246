/*
 * Checks the start-up output kept in Console.STARTED. The mod must have loaded and the title
 * screen appeared. Registry entries and default config values must be in place, and the applet
 * scan must have initialised this class once. The title screen test checks the black fill, the
 * darkened dirt tile and the cave sound ten seconds in.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelvoro.korkumodu.entity.ModEntities;
import com.pelvoro.korkumodu.sounds.ModSoundEvents;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** L1 and C1: what loading does, and the title screen it ends on. Being a ModApplet here, the applet scan must init it. */
public class LoadingTest implements ModApplet {
    /**
     * Static, because the instance the scan creates is not the one JUnit makes for each test
     * method.
     */
    private static int inits;

    @Override
    public void init() {
        inits++;
    }

    @Test
    void loadingFillsTheRegistriesWritesTheConfigAndInitsApplets() throws Exception {
        assertShows(Console.STARTED, "[loaded] inoperativebinary", "[screen] TitleScreen");
        // Exactly one init is expected; a second would mean the class was initialised twice.
        assertEquals(1, inits);
        assertEquals("inoperativebinary:system_error_sound", ModSoundEvents.SYSTEM_ERROR_SOUND.get().m_11660_().toString());
        assertEquals("inoperativebinary:golge", ModEntities.GOLGE.get().toString());
        assertShows(Files.readString(Console.GAME_DIR.resolve("config/inoperativebinary-common.toml")),
                "enableScanlineEffect = true", "narrowScreenEnabled = true", "tapeTextsEnabled = true");
    }

    @Test
    void titleScreenIsDrawnOverBlackWithDarkDirtAndCave14PlaysTenSecondsIn() {
        assertShows(run("render"), "[draw] fill 0 0 480 270 #FF000000",
                "[draw] blit minecraft:textures/block/dirt.png 448 256 32 32 colour [0.25, 0.25, 0.25, 1.0]");
        // Waiting 10.5 seconds makes the sound, due at ten seconds, fall inside this step.
        assertShows(run("wait 10.5"), "[sound] inoperativebinary:random.cave14 master");
    }
}
