/*
 * Advances the game time one whole day at a time for 40 days and counts golge entities after each
 * tick. A new golge may appear only from day 10 on, and at least 4 days after the previous one.
 * After quitting, it reads the saved fear data back from the world folder and expects its last day
 * to equal the last golge day seen here.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.level;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvoro.korkumodu.entity.GolgeEntity;
import com.pelvoro.korkumodu.entity.KorkuVerisi;
import java.util.stream.StreamSupport;
import net.minecraft.world.level.storage.DimensionDataStorage;
import org.junit.jupiter.api.Test;

/** S8: a golge comes from day 10, at most once in 4 days, and the day is saved with the world. */
class DayTest {
    @Test
    void golgeComesFromDay10AtMostOnceIn4DaysAndTheDayIsSaved() {
        run("join");
        // Starting at -5 means the first golge can never fail the 4-day gap, since 10 - (-5) = 15;
        // only the day 10 rule applies to it.
        long lastDay = -5;
        for (long day = 1; day <= 40; day++) {
            long before = golges();
            // A day is 24000 ticks, so day 10 starts at game time 240000.
            level().gameTime = day * 24000;
            run("tick");
            // Only a rise in the count between before and after the tick marks a new golge.
            if (golges() > before) {
                assertTrue(day >= 10 && day - lastDay >= 4, "golge on day " + day + " after day " + lastDay);
                lastDay = day;
            }
        }
        // Days 10 to 40 give 31 chances, and at least one golge is required among them.
        assertTrue(lastDay >= 10, "no golge in 31 days");
        run("quit");
        // This is read after quit, so it is the saved file rather than the live data.
        DimensionDataStorage saved = new DimensionDataStorage(Console.GAME_DIR.resolve("saves/New World/data"));
        assertEquals(lastDay, saved.m_164861_(KorkuVerisi::load, KorkuVerisi::new, "korku_verisi").sonYasananGun);
    }

    private static long golges() {
        return StreamSupport.stream(level().m_8583_().spliterator(), false).filter(GolgeEntity.class::isInstance).count();
    }
}
