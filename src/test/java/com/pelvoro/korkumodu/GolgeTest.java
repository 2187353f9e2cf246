/*
 * Checks the golge on the server and how the client handles fear stages. The server test places a
 * golge, then turns the player away and back to earn an advancement. It also checks that the
 * ambience gets louder as the player nears the golge, and that moving close sets off a jumpscare
 * and removes the golge. The client test sends stages 1 to 4 straight to the player and checks the
 * frames: camera shake, an image flashed at 0.3 then 0.7 alpha, and a full-screen jumpscare that
 * clears after a short wait.
 */
package com.pelvoro.korkumodu;

import static com.pelvoro.korkumodu.Console.assertHides;
import static com.pelvoro.korkumodu.Console.assertShows;
import static com.pelvoro.korkumodu.Console.player;
import static com.pelvoro.korkumodu.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.pelvoro.korkumodu.entity.ModMessages;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S7, S9 and C12: the golge, the fear stages it sends (none once the player is beyond 40 blocks) and what the client makes of them, once a frame. */
class GolgeTest {
    @BeforeAll
    static void join() {
        run("join");
    }

    @Test
    void blackMobSpawnsAGolgeAtThePlayer() {
        assertShows(run("tp 0.5 64 0.5", "/ib BLACK_MOB spawn", "entities"), "inoperativebinary:golge 0.50 64.00 0.50 yaw 0.0 pitch 0.0 health 20.0");
    }

    @Test
    void golgeTeleportsAheadFacesThePlayerAwardsTheLookAndScaresByDistance() {
        // Looking away to yaw 180 awards nothing by itself; the award comes when the player looks
        // back.
        assertHides(run("tp 0.5 64 0.5", "look 0 0", "spawn golge", "tick", "look 180 0", "tick"), "[advancement]");
        String out = run("look 0 0", "tick", "entities");
        // The golge has moved 50 blocks ahead along z and turned to yaw -180 to face the player.
        assertShows(out, "[advancement] Player has made the advancement [Behind You]", "inoperativebinary:golge 0.50 64.00 50.50 yaw -180.0");
        String ambience = "[sound] inoperativebinary:mob/mob_sound_ambience master at 0.00 0.00 0.00 volume ";
        // With the golge at z 50.5, standing at z 11, 25 and 42 gives volumes 0.20, 0.60 and 1.00,
        // so nearer is louder.
        assertShows(run("tp 0.5 64 11", "tick"), ambience + "0.20");
        assertShows(run("tp 0.5 64 25", "tick"), ambience + "0.60");
        assertShows(run("tp 0.5 64 42", "tick"), ambience + "1.00");
        // At 50 blocks from the golge no stage is sent, so the next frame neither shows the image
        // nor moves the camera.
        run("tp 0.5 64 0.5", "tick");
        float yaw = player().m_146908_();
        assertHides(run("render"), "dont_trust_him.png");
        assertEquals(yaw, player().m_146908_());
        // Moving to z 46 sets off both jumpscare sounds, and the golge is gone afterwards.
        out = run("tp 0.5 64 46", "tick", "entities");
        assertShows(out, "[sound] inoperativebinary:jumpscare_sound hostile", "[sound] inoperativebinary:random/jumpscare master");
        assertHides(out, "inoperativebinary:golge");
    }

    @Test
    void fearStagesShakeTheCameraFlashTheImageAndJumpscare() {
        // Stage 1 shakes the camera, so the yaw changes within one frame.
        send(1);
        float yaw = player().m_146908_();
        run("render");
        assertNotEquals(yaw, player().m_146908_());
        send(2);
        String frame = run("render");
        assertShows(frame, "dont_trust_him.png 72 0 336 270 colour [1.0, 1.0, 1.0, 0.3]");
        // The image is drawn exactly once per frame.
        assertEquals(1, frame.split("dont_trust_him.png", -1).length - 1);
        send(3);
        // Checked over three frames 0.02 seconds apart; the 0.7 alpha only needs to show in one of
        // them.
        assertShows(frames(), "dont_trust_him.png 72 0 336 270 colour [1.0, 1.0, 1.0, 0.7]");
        send(4);
        assertShows(run("render"), "[draw] blit inoperativebinary:textures/entity/jumpscare.png 0 0 480 270");
        yaw = player().m_146908_();
        // After 0.06 seconds both images are gone and the camera stays still.
        String later = run("wait 0.06", "render");
        assertHides(later, "jumpscare.png", "dont_trust_him.png");
        assertEquals(yaw, player().m_146908_());
    }

    private static void send(int stage) {
        // Builds the packet directly, so a stage can be sent without any golge nearby.
        ModMessages.sendToPlayer(new ModMessages.KorkuPaketi(stage), player());
    }

    private static String frames() {
        return run("render", "wait 0.02", "render", "wait 0.02", "render");
    }
}
