/*
 * Checks the SYSTEM_ERROR command, which is open to operators only. While on, it must freeze the
 * daylight cycle and mob AI, and stopping it must restore both. The second test checks which sound
 * categories are muted. One villager spawned at 3 64 3 is shared by both tests.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.during;
import static com.pelvoro.korkumodu.Console.level;
import static com.pelvoro.korkumodu.Console.player;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.commands.CommandSourceStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S1 and C2: the frequency by command (operators only), and the sounds it mutes. */
class FrequencyTest {
    @BeforeAll
    static void join() {
        run("join", "spawn villager 3 64 3");
    }

    @Test
    void systemErrorFreezesTimeAndMobsUntilStopped() {
        // Permission level 0 makes a source with no operator rights. It must not even see the
        // command, and no sound may play.
        CommandSourceStack nonOperator = new CommandSourceStack(player()::m_213846_, level(), player(), level().m_7654_(), 0);
        String denied = during(() -> level().m_7654_().m_129892_().m_230957_(nonOperator, "ib SYSTEM_ERROR start"));
        assertShows(denied, "Unknown or incomplete command");
        assertHides(denied, "system_error_sound");
        String out = run("/ib SYSTEM_ERROR start", "tick 5", "entities");
        assertShows(out, "[sound] inoperativebinary:system_error_sound master", "[gamerule] doDaylightCycle = false",
                "minecraft:villager 3.00 64.00 3.00 yaw 0.0 pitch 0.0 health 20.0 noai true");
        // The time is read after the start; 20 more ticks must leave it unchanged.
        long frozen = level().m_46468_();
        run("tick 20");
        assertEquals(frozen, level().m_46468_());
        out = run("/ib SYSTEM_ERROR stop", "tick", "entities");
        assertShows(out, "[server] Gamerule doDaylightCycle is now set to: true", "health 20.0 noai false");
        // After stop, a single tick advances the time by exactly one.
        assertEquals(frozen + 1, level().m_46468_());
    }

    @Test
    void musicNeverPlaysAndTheFrequencyMutesCreatureSounds() {
        // Music and record sounds are silenced even without the frequency.
        assertHides(run("sound music.game music", "sound music_disc.cat records"), "[sound]");
        String out = run("/ib SYSTEM_ERROR start", "sound entity.zombie.ambient hostile", "sound entity.villager.ambient neutral",
                "sound ambient.cave ambient", "sound entity.villager.yes voice", "sound block.stone.step blocks");
        // Hostile, neutral, ambient and voice sounds are muted while it is on. Block sounds still
        // play, with the stone footstep still swapped.
        assertHides(out, "zombie", "villager", "ambient.cave");
        assertShows(out, "[sound] inoperativebinary:beta_footstep_stone blocks");
        // After stop, villager sounds play unchanged again.
        assertShows(run("/ib SYSTEM_ERROR stop", "sound entity.villager.ambient neutral"), "[sound] minecraft:entity.villager.ambient neutral");
    }
}
