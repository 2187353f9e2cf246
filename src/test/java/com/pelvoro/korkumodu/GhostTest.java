/*
 * Runs three ordered tests on one world, each building on the state the one before leaves. First
 * the ghost joins once after time 24000, with a cave sound, and shows in the player list. Next its
 * list entry goes at time 48000. Last, it answers a chat question, and a repeated answer ends the
 * game.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** C13, C14 and S12: the ghost joins on day 1, shows in the player list and answers in chat; the last one disconnects. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GhostTest {
    private static final String GHOST = "01101110 01110111 01101111 01101110 01101011 01101110 01110101";
    private static final String QUESTION = "01010111 01101000 01100101 01110010 01100101 00100000 01100001 01110010 01100101 00100000 01111001 01101111 01110101";
    /**
     * Output of the join in BeforeAll, kept so the first test can check the join message
     * afterwards.
     */
    private static String joined;

    @BeforeAll
    static void join() {
        joined = run("join");
    }

    @Test
    @Order(1)
    void ghostJoinsOnceOnDay1WithTheCaveSoundAndItsNameWhileTabIsHeld() {
        assertShows(joined, "[chat] Player joined the game (yellow)");
        // Before the ghost joins, its name is not drawn with the list open, and a question gets no
        // reply within 3.2 seconds.
        assertHides(run("tab down", "render", "tab up"), "[draw] text '" + GHOST + "'");
        assertHides(run("chat " + QUESTION, "wait 3.2"), "<" + GHOST + ">");
        // Over two ticks past time 24000 the join line appears exactly once, so the second tick
        // does not repeat it.
        String out = run("time 24000", "tick", "tick");
        assertEquals(1, out.lines().filter(("[chat] " + GHOST + " joined the game (yellow)")::equals).count());
        // The cave sound follows about a second after the join.
        assertShows(run("wait 1.1", "tick"), "[sound] minecraft:ambient.cave master");
        // Once the ghost has joined, its name is drawn at 54 35 while tab is held.
        assertShows(run("tab down", "render", "tab up"), "[draw] text '" + GHOST + "' 54 35");
    }

    @Test
    @Order(2)
    void playerListShowsThePlayerAndTheGhostOnlyWhileItIsOn() {
        String out = run("tab down", "render");
        // With tab held, the player's row and the ghost's entry are drawn 13 pixels apart, at y 40
        // and 53.
        assertShows(out, "[draw] text 'Player' 172 40", "[draw] text '§knwonknu' 172 53",
                "[draw] blit minecraft:textures/entity/player/wide/steve.png 160 53");
        // At time 48000 the ghost's entry is gone while the player's stays. tab up then hides the
        // list entirely.
        out = run("time 48000", "tick", "render", "tab up");
        assertShows(out, "[draw] text 'Player' 172 40");
        assertHides(out, "§knwonknu");
        assertHides(run("render"), "'Player' 172 40");
    }

    @Test
    @Order(3)
    void chatAnswersTheQuestionAnd1981ThriceEndsTheGameOnTheServerThread() throws InterruptedException {
        run("chat " + QUESTION, "chat 1981", "chat 1981", "chat 1981");
        // The replies come after a real delay, so the test sleeps 3.3 seconds before the tick that
        // delivers them.
        Thread.sleep(3300);
        String out = run("tick");
        assertShows(out, "[chat] <" + GHOST + "> 01000010 01100101 01101000 01101001 01101110 01100100 00100000 01011001 01101111 01110101 00101110",
                "[chat] B E H I N D  Y O U", "[sound] inoperativebinary:random.cave9 master");
        // About a second later the client is disconnected.
        assertShows(run("wait 1.1"), "[disconnect] Unknown");
    }
}
