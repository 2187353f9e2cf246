/*
 * Runs server-side features on one shared world. These are the head turn command, item deletion on
 * command and on day 2, hallucination sounds, the help and permission overrides, torches that
 * change and then vanish, lightning on exposed players, and the game rule and difficulty held
 * fixed. All tests share the player and the world, so a test that adds a player or moves the time
 * puts it back.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.during;
import static com.pelvoro.korkumodu.Console.level;
import static com.pelvoro.korkumodu.Console.player;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.pelvoro.korkumodu.screen.Advanchement;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Server jobs S3, S4, S6, S10, S11, S13 to S17 on one joined world. */
class ServerTest {
    /**
     * (?s) lets the dot match newlines, so the whole output matches if either sound appears
     * anywhere in it.
     */
    private static final String HALLUCINATION = "(?s).*\\[sound] inoperativebinary:(catirti|fisilti) master.*";
    private static String joined;

    @BeforeAll
    static void join() {
        joined = run("join");
    }

    @Test
    void headTurnerTurnsTheYawBy90AndPlaysCave3() {
        float before = player().m_146908_();
        assertShows(run("/ib HEAD_TURNER"), "[sound] inoperativebinary:random.cave3 ambient");
        // The turn may go either way, hence the absolute difference of 90.
        assertEquals(90.0F, Math.abs(player().m_146908_() - before), 0.001F);
        // The cave sound also plays by itself somewhere within 30000 ticks.
        assertShows(run("tick 30000"), "[sound] inoperativebinary:random.cave3 ambient");
    }

    @Test
    void deleteItemEmptiesTheHandAndDay2DeletesItOnceForSureForEachPlayer() {
        run("hold dirt 5", "/ib DELETE_ITEM");
        assertTrue(player().m_21205_().m_41619_());
        // A bare second player is added straight to the list to show that the day 2 deletion
        // reaches each player, not only the first.
        ServerPlayer second = new ServerPlayer(level().m_7654_(), level(), new GameProfile("Second"));
        level().m_7967_(second);
        level().m_7654_().m_6846_().m_11314_().add(second);
        second.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42615_));
        // At 47000 the time has not reached 48000, so the held dirt stays.
        run("time 47000", "hold dirt 5", "tick");
        assertFalse(player().m_21205_().m_41619_());
        // At 48000 the hands of both players are emptied.
        run("time 48000", "tick");
        assertTrue(player().m_21205_().m_41619_());
        assertTrue(second.m_21205_().m_41619_());
        // Removing the second player again keeps the first alone at index 0 for later tests.
        level().m_7654_().m_6846_().m_11314_().remove(second);
        second.m_146870_();
        // Another tick on the same day deletes nothing, so the deletion happens once. time 0 then
        // resets the clock for the other tests.
        run("hold dirt 5", "tick", "time 0");
        assertFalse(player().m_21205_().m_41619_());
    }

    @Test
    void hallucinationPlaysAtThePlayerOnCommandAndByItself() {
        assertTrue(run("/ib hallucination").matches(HALLUCINATION));
        // 1800 ticks is longer than the largest gap of 1799 ticks between automatic sounds, so at
        // least one must play.
        assertTrue(run("tick 1800").matches(HALLUCINATION));
    }

    @Test
    void helpAnswersThatNoOneCanHelp() {
        assertShows(run("/help"), "[chat] There is no one in this world who can help you.");
    }

    @Test
    void otherPlayerCommandsAreCancelledButTheConsoleStillRunsThem() {
        String out = run("/gamerule keepInventory true");
        // A player's command is cancelled with a message, and the game rule does not change.
        assertShows(out, "[chat] §cYou don't have permission do use this command.");
        assertHides(out, "Gamerule keepInventory");
        // The same kind of command from the server console still runs.
        assertShows(during(() -> level().m_7654_().m_129892_().m_230957_(level().m_7654_().m_129893_(), "gamerule doDaylightCycle true")),
                "[server] Gamerule doDaylightCycle is now set to: true");
    }

    @Test
    void placedTorchesTurnToSoulTorchesAt1000TicksAndGoAt1200() {
        // The third torch is removed at tick 999, so at tick 1000 only the two still placed turn
        // into soul torches.
        run("place torch 3 64 3", "place wall_torch 4 65 3 east", "place torch 5 64 5", "tick 999", "place air 5 64 5");
        String out = run("tick");
        assertShows(out, "[block] 3 64 3 soul_torch", "[block] 4 65 3 soul_wall_torch[facing=east]");
        assertHides(out, "5 64 5 soul");
        // 200 more ticks, 1200 in all, turn both into air.
        assertShows(run("tick 200"), "[block] 3 64 3 air", "[block] 4 65 3 air");
    }

    @Test
    void thunderStrikesAPlayerInTheOpenEvery400TicksButNotUnderARoof() {
        // A stone block two above the player's feet covers them.
        run("tp 0.5 64 0.5", "place stone 0 66 0");
        // Under the cover, 400 ticks of thunder bring no strike.
        assertHides(run("weather thunder", "tick 400"), "lightning_bolt");
        // With the cover gone, a strike hits the player's block within 401 ticks.
        assertShows(run("place air 0 66 0", "tick 401"), "[entity] lightning_bolt struck at 0 64 0");
        // Clear weather brings no strike.
        assertHides(run("weather clear", "tick 401"), "lightning_bolt");
    }

    @Test
    void keepInventoryIsKeptFalse() {
        // The rule is forced true directly; one tick later it must read false again.
        level().m_46469_().m_46170_(GameRules.f_46133_).m_46246_(true, level().m_7654_());
        run("tick");
        assertFalse(level().m_46469_().m_46207_(GameRules.f_46133_));
    }

    @Test
    void difficultyIsKeptHardFromLoad() {
        assertShows(joined, "[difficulty] HARD");
        // Difficulty is set to easy; one tick later it must be hard again.
        level().m_7654_().m_129827_(Difficulty.EASY, false);
        run("tick");
        assertEquals(Difficulty.HARD, level().m_7654_().m_129910_().m_5472_());
    }

    @Test
    void advanchementAwardsTheCodeTrigger() {
        // Calls the award directly, with no golge involved, to check that it grants the
        // advancement.
        assertShows(during(() -> Advanchement.basarimiVer(player())), "[advancement] Player has made the advancement [Behind You]");
    }
}
