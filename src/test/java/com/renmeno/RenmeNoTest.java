/*
 * Runs each row's commands in a separate game process and counts how many times the expected
 * output block appears in each phase of that process's output. Commands go in on standard input.
 * Each "|" comes back as an unknown-command line, and those lines cut the output into phases. The
 * counts are then compared as a printed list.
 */
package com.renmeno;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RenmeNoTest {

    // A row a job: COMMANDS typed into the game, LINES counted in each phase that "|" ends.
    @ParameterizedTest
    @CsvSource(delimiter = ';', textBlock = """
            join A;S2C payload renmeno:jumpscare\\nclient receives renmeno:jumpscare\\nHUD renmeno:jumpscare_overlay after minecraft:subtitles;[1]
            join A,tick 3599,|,tick 1,|,tick 1000;Unknown Joined The Game #FFFF55;[0, 1, 0]
            join A,move A 5 70 -3,tick 4799,|,tick 1,|,tick 100;Ol... #FFFFFF\\nspawned lightning_bolt at 5.0 70.0 -3.0;[0, 1, 0]
            join A,tick 3000,leave A,join A,tick 3599,|,tick 1;Unknown;[0, 1]
            join A,join B,say A   HeLLo ,say B hello there,tick 1;A left the game: Oyun Çöktü!\\nchat: <B> hello there\\ndrew;[1]
            join A,place A torch 0 64 0 up,place A wall_torch 3 65 0 east,place A torch 5 64 5 up,place A stone 5 64 5 up,place A stone 0 64 9 up,|,tick 149,|,tick 1,|,tick 300;set to air\\nsound block.fire.extinguish;[0, 0, 2, 0]
            join A,kills A 4,tick 1,|,kills A 5,tick 1,|,kills A 14,tick 10;fade 10/70/20\\nA gets title CANİ #AA0000 bold\\nsound entity.ender_dragon.growl at 0.0 64.0 0.0;[0, 1, 0]
            join A,kills A 15,tick 10;fade 5/40/10\\nA gets title CANİ #AA0000 bold\\nsound entity.wither.death at 0.0 64.0 0.0\\nA takes 3.4028235E38 damage from generic_kill and dies;[1]
            join A,join B,tick 7199,|,tick 1,|,tick 7200;B gets payload renmeno:jumpscare\\nB gets effect darkness 1 for 100 ticks\\nB gets effect slowness 2 for 60 ticks\\nsound entity.warden.heartbeat at 0.0 64.0 0.0\\nsound entity.enderman.stare;[0, 1, 1]
            join A,move A 0 40 0,tick 1,|,tick 2000,|,tick 1800,|,move A 0 45 0,tick 1,move A 0 40 0,tick 1;A gets payload;[1, 0, 1, 1]
            join A,move A 0 40 0,tick 100;drew renmeno:jumpscare1.png at 0,0 size 854x480;[200]
            """)
    void job(String commands, String lines, String counts) throws Exception {
        // A new JVM for each row, started on the test's class path, begins every row with empty
        // static registries. The UTF-8 setting keeps non-ASCII expected text intact.
        Process game = new ProcessBuilder("java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "net.minecraft.Main").start();
        game.getOutputStream().write(commands.replace(",", "\n").getBytes("UTF-8"));
        // Closing stdin ends the game's command loop, so the process exits and the read below can
        // finish.
        game.getOutputStream().close();
        String expected = lines.replace("\\n", "\n");
        // Limit -1 keeps empty trailing phases, so there is always one count for each "|" plus
        // one. Each count is how much removing every hit shortens the phase, divided by the block
        // length: 20 fewer characters for a 10-character block gives 2.
        assertEquals(counts, Stream.of(new String(game.getInputStream().readAllBytes(), "UTF-8").split("Unknown command: \\|\n", -1))
                .map(phase -> (phase.length() - phase.replace(expected, "").length()) / expected.length()).toList().toString());
    }
}
