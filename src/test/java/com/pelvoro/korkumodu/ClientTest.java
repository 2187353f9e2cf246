/*
 * Drives the client through console lines on one shared world and checks the printed draw, sound
 * and screen lines. It covers sound swaps, villager textures and name tags, HUD bands, the
 * scanline, tape texts, the config terminal, the credits and locked option widgets. The config is
 * shared by every test, so each test that turns a flag off turns it back on at its end. A failed
 * assertion before that leaves the flag off for the tests that follow.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.during;
import static com.pelvoro.korkumodu.Console.level;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvoro.korkumodu.config.ModConfig;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Client jobs C3 to C11 on one joined world. */
class ClientTest {
    @BeforeAll
    static void join() {
        run("join");
    }

    @Test
    void vanillaSoundPathsPlayTheBetaSoundInTheirPlace() {
        // Stone and grass steps and the cow sound are swapped for mod sounds, while rain and
        // villager sounds pass through unchanged. The stone line also pins the position, volume
        // and pitch.
        String out = run("sound block.stone.step blocks", "sound block.grass.step blocks", "sound entity.cow.ambient neutral",
                "sound weather.rain weather", "sound entity.villager.ambient neutral");
        assertShows(out, "[sound] inoperativebinary:beta_footstep_stone blocks at 0.50 64.00 0.50 volume 0.90 pitch 0.90",
                "[sound] inoperativebinary:beta_footstep_grass blocks", "[sound] inoperativebinary:beta_cow neutral",
                "[sound] minecraft:weather.rain weather", "[sound] minecraft:entity.villager.ambient neutral");
    }

    @Test
    void pickedVillagersGetTheModTextureAndTheBinaryTagOnlyUnderTheCrosshair() {
        Villager picked = null, plain = null;
        // Whether a villager counts as picked depends on its id, so villagers are spawned until
        // one of each kind exists.
        while (picked == null || plain == null) {
            run("spawn villager 0.5 64 -10");
            Villager villager = null;
            for (Entity entity : level().m_8583_()) if (entity instanceof Villager v) villager = v;
            // A villager counts as picked when the absolute value of its UUID's upper 64 bits is
            // divisible by 3. For example, bits of -9 give 9, and 9 % 3 = 0.
            if (Math.abs(villager.m_20148_().getMostSignificantBits()) % 3 == 0) picked = villager;
            else plain = villager;
        }
        // Puts picked straight ahead along z and plain off to the side and farther away, so at yaw
        // 0 only picked is under the crosshair.
        picked.m_6021_(0.5, 64, 3);
        plain.m_6021_(2.5, 64, 6);
        String out = run("tp 0.5 64 0.5", "look 0 0", "render");
        // Both villagers are drawn, picked with the mod texture, but only picked gets the binary
        // name tag.
        assertShows(out, "[draw] entity " + picked.id + " minecraft:villager texture minecraft:textures/mobs/ib_villager.png",
                "[draw] nametag " + picked.id + " '01110111 01101011 01101110 01101111 01110101 01101110 01101110'",
                "[draw] entity " + plain.id + " minecraft:villager texture minecraft:textures/entity/villager/villager.png");
        assertHides(out, "nametag " + plain.id);
        // Turning 30 degrees takes picked off the crosshair. Its texture stays but its tag goes,
        // and looking back to 0 restores the view for later tests.
        out = run("look 30 0", "render", "look 0 0");
        assertShows(out, "[draw] entity " + picked.id + " minecraft:villager texture minecraft:textures/mobs/ib_villager.png");
        assertHides(out, "nametag");
    }

    @Test
    void narrowScreenBandsFlankTheHudWhileOn() {
        // In a 480 by 270 frame the bands cover x 0 to 72 and x 408 to 480, which leaves a middle
        // 336 wide.
        assertShows(run("render"), "[draw] fill 0 0 72 270 #FF000000", "[draw] fill 408 0 480 270 #FF000000");
        ModConfig.NARROW_SCREEN_ENABLED.set(false);
        assertHides(run("render"), "0 72 270 #FF000000");
        ModConfig.NARROW_SCREEN_ENABLED.set(true);
    }

    @Test
    void scanlineSweepsOncePerFrameWhileOn() {
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // exact number of times the colour appears. It must be one per frame.
        assertEquals(1, run("render").split("#66000000", -1).length - 1);
        ModConfig.ENABLE_VHS_SCANLINE.set(false);
        assertHides(run("render"), "#66000000");
        ModConfig.ENABLE_VHS_SCANLINE.set(true);
    }

    @Test
    void tapeTextsShowWhileOn() {
        // The output of both frames is checked together, so each text only needs to appear in one
        // of them.
        assertShows(run("render", "wait 0.5", "render"), "[draw] text 'Minecraft Unknown Version' 120 10", "[draw] text 'Unlicensed Copy' 120 20",
                "[draw] text '● REC'", "[draw] text 'PLAY > [", "[draw] text '27 11 1992'");
        ModConfig.NARROW_SCREEN_ENABLED.set(false);
        // With the bands off, the title moves from x 120 to x 10.
        assertShows(run("render"), "[draw] text 'Minecraft Unknown Version' 10 10");
        ModConfig.NARROW_SCREEN_ENABLED.set(true);
        ModConfig.TAPE_TEXTS_ENABLED.set(false);
        assertHides(run("render"), "Unlicensed Copy");
        ModConfig.TAPE_TEXTS_ENABLED.set(true);
    }

    @Test
    void terminalSetsAndSavesTheConfigWithoutPausing() throws Exception {
        // Running the command from the server console opens no terminal. Only a player's command
        // sends the packet that opens it.
        assertHides(during(() -> level().m_7654_().m_129892_().m_230957_(level().m_7654_().m_129893_(), "ib cmd")), "TerminalScreen");
        assertShows(run("/ib cmd"), "[screen] TerminalScreen");
        // The terminal must not pause the game, so a tick run while it is open prints no pause
        // line.
        assertHides(run("tick"), "[paused]");
        // Key 259 is backspace and 257 is enter, so the typo becomes false and is submitted. A
        // valid command plays the bell.
        assertShows(run("type vhs effect = falsx", "key 259", "type e", "key 257"), "[sound] inoperativebinary:random.bell_use1");
        // The change reaches the common config file on disk at once.
        assertShows(Files.readString(Console.GAME_DIR.resolve("config/inoperativebinary-common.toml")), "enableScanlineEffect = false");
        // Without spaces around the equals sign, the command is rejected.
        assertShows(run("type vhs effect=true", "key 257", "render"), "[draw] text 'Invalid or unknown command.'");
        // A second enter plays no bell, and the error text is still drawn.
        String out = run("key 257", "render");
        assertHides(out, "bell");
        assertShows(out, "Invalid or unknown command.");
        // The check passes only if case is ignored in both the command and the value.
        run("type VHS Effect = TRUE", "key 257");
        assertTrue(ModConfig.isScanlineEnabled());
        // Key 256 is escape, and it closes the terminal.
        assertShows(run("key 256"), "[screen] none");
    }

    @Test
    void winScreenIsReplacedByCreditsThatScrollUpAndCloseOnEscape() {
        assertShows(run("screen win"), "[screen] CustomCreditsScreen");
        // The second reading comes after three more frames; the credits scroll upward, so the
        // title's y must drop.
        int first = titleY(run("render")), later = titleY(run("render", "render", "render"));
        assertTrue(later < first, later + " is not above " + first);
        assertShows(run("key 256"), "[screen] none");
    }

    @Test
    void fovSliderIsDisabledAndTheFovIs90() {
        String out = run("screen options", "render");
        // The slider shows 70 and is inactive, while the field of view actually used is 90.
        assertShows(out, "[draw] widget 'FOV: 70' inactive", "[draw] widget 'Done' active", "[fov] 90.0");
    }

    @Test
    void difficultyButtonsAreLockedOnHard() {
        assertShows(run("screen create_world", "render"), "[draw] widget 'Difficulty: HARD' inactive", "[draw] widget 'Game Mode: Survival' active");
        // The options screen locks difficulty too. close returns to the game for the next test.
        assertShows(run("screen options", "render", "close"), "[draw] widget 'Difficulty: HARD' inactive");
    }

    /**
     * Returns the y of the last title draw in the frames, or Integer.MAX_VALUE when there is none,
     * so a title missing from the later frames fails the later-than-first check.
     */
    private static int titleY(String frames) {
        Matcher matcher = Pattern.compile("'INOPERATIVE BINARY' \\d+ (\\d+)").matcher(frames);
        int y = Integer.MAX_VALUE;
        while (matcher.find()) y = Integer.parseInt(matcher.group(1));
        return y;
    }
}
