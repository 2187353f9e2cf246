/*
 * Checks that the frequency starts by itself when the game time reaches 120000 and keeps mobs
 * frozen for 6000 ticks. It must then end with a single villager chat line, even with two
 * villagers present, turn the daylight cycle back on and let time move again.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.level;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** S2: the frequency that starts by itself at game time 120000. */
class FrequencyTimerTest {
    private static final String VILLAGER_LINE = "[chat] §7[Köylü] §f...Sistem geri yüklendi. Seni gördük.";

    @Test
    void frequencyStartsAtDay5FreezesFor6000TicksThenEnds() {
        run("join", "spawn villager 3 64 3", "spawn villager 3 64 5");
        // One tick moves the time from 119999 to 120000, the start point.
        level().gameTime = 119999;
        assertShows(run("tick"), "[sound] inoperativebinary:system_error_sound master");
        // After 6000 more ticks the mobs are still frozen and the end line has not appeared. The
        // next tick ends it.
        String out = run("tick 6000", "entities");
        assertShows(out, "noai true");
        assertHides(out, VILLAGER_LINE);
        long frozen = level().m_46468_();
        out = run("tick", "entities");
        // Exactly one line is expected, even though two villagers exist.
        assertEquals(1, out.lines().filter(VILLAGER_LINE::equals).count());
        assertShows(out, "[server] Gamerule doDaylightCycle is now set to: true");
        assertHides(out, "noai true");
        run("tick");
        assertEquals(frozen + 1, level().m_46468_());
    }
}
