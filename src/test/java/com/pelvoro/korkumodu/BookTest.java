/*
 * Checks the cursed book command. It must put a named written book into an empty hand and set a
 * flag in the player's persistent data. Closing that book must stop the game exactly 20 ticks
 * later.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.player;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S5 and C15: the cursed book, and what closing it does. */
class BookTest {
    @BeforeAll
    static void join() {
        run("join");
    }

    @Test
    void bookGiveLandsTheCursedBookAndMarksThePlayer() {
        assertShows(run("hold air", "/ib BOOK give", "entities"), "[chat] Look Inventory.", "hand 1 written_book \"DON'T LOOK!!!\"");
        assertTrue(player().getPersistentData().m_128471_("LanetliKitapVerildi"));
    }

    @Test
    void closingTheCursedBookStopsTheGame20TicksLater() {
        // A written book held without the command does not count: there is still no stop after 25
        // ticks.
        assertHides(run("hold written_book", "screen book", "close", "tick 25"), "[stop]");
        // After the command, 19 ticks show no stop, and the very next tick does.
        assertHides(run("hold air", "/ib BOOK give", "screen book", "close", "tick 19"), "[stop]");
        assertShows(run("tick"), "[stop]");
    }
}
