/*
 * Server-side horror events, driven mostly by one end-of-tick handler. Join and disconnect hooks
 * create and clear per-player timers and once-only flags. A chat hook turns the message hello into
 * a jumpscare plus disconnect, and a block-use hook queues placed blocks for later removal. Each
 * server tick then ages those queued blocks and walks every online player through kill-count
 * warnings, delayed messages, the six-minute global scare and the below-Y-45 cave scare, the last
 * two both going through scare().
 */
package com.renmeno;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2527;
import net.minecraft.class_2555;
import net.minecraft.class_2561;
import net.minecraft.class_2658;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5251;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_8711;
import net.minecraft.server.MinecraftServer;

public class RenmeNoMod implements ModInitializer {

    public static final String MOD_ID = "renmeno";

    /**
     * Tick counts at 20 ticks per second: 7200 is six minutes, 3600 three and 4800 four.
     */
    private static final int SIX_MINUTES = 7200;
    private static final int JUMPSCARE_Y = 45;
    /**
     * The cave scare repeat delay is 2000 plus 0 to 1799 ticks, so 2000 to 3799 ticks, about 100
     * to 190 seconds.
     */
    private static final int CAVE_SCARE_MIN_DELAY = 2000;
    private static final int CAVE_SCARE_RANDOM_DELAY = 1800;
    private static final int THREE_MINUTES_TICKS = 3600;
    private static final int FOUR_MINUTES_TICKS = 4800;

    /**
     * 150 ticks is 7.5 seconds before a tracked block is removed.
     */
    private static final int TORCH_BURN_TICKS = 150;

    private final Random random = new Random();
    /**
     * Ticks left until a player's next cave scare; a missing entry means a scare on the next tick
     * spent below JUMPSCARE_Y.
     */
    private final Map<UUID, Integer> caveScareCooldowns = new HashMap<>();
    /**
     * Countdowns started at join; each entry is removed once its message fires, so each fires at
     * most once per connection.
     */
    private final Map<UUID, Integer> joinMessageTimers = new HashMap<>();
    private final Map<UUID, Integer> nullMessageTimers = new HashMap<>();
    /**
     * Once-only flags, cleared only on disconnect, so dying and respawning does not retrigger the
     * warning or the kill.
     */
    private final List<UUID> warnedCaniPlayers = new ArrayList<>();
    private final List<UUID> killedCaniPlayers = new ArrayList<>();

    /**
     * A pending removal; position and level are kept so the tick handler can look at that block
     * again when ticksLeft reaches zero.
     */
    private static class ActiveTorch {
        class_2338 pos;
        class_3218 level;
        int ticksLeft;


        public ActiveTorch(class_2338 pos, class_3218 level, int ticksLeft) {
            this.pos = pos;
            this.level = level;
            this.ticksLeft = ticksLeft;
        }
    }

    private final List<ActiveTorch> activeTorches = new ArrayList<>();
    /**
     * Server ticks since the last global scare, shared by all players rather than kept per player.
     */
    private int globalScareTimer = 0;

    @Override
    public void onInitialize() {
        // The type must be registered for server-to-client play before any JumpscarePayload can be
        // sent.
        PayloadTypeRegistry.playS2C().register(JumpscarePayload.TYPE, JumpscarePayload.CODEC);

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            UUID playerId = handler.method_32311().method_5667();
            // Both countdowns restart on every join, so leaving and rejoining resets them.
            joinMessageTimers.put(playerId, THREE_MINUTES_TICKS);
            nullMessageTimers.put(playerId, FOUR_MINUTES_TICKS);
        });

        // Clearing here lets a returning player get the messages, the warning and the kill again;
        // caveScareCooldowns is left alone and is only cleared at or above JUMPSCARE_Y.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            UUID playerId = handler.method_32311().method_5667();
            joinMessageTimers.remove(playerId);
            nullMessageTimers.remove(playerId);
            warnedCaniPlayers.remove(playerId);
            killedCaniPlayers.remove(playerId);
        });

        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
            if (sender != null) {
                // Trimming and lowercasing make input such as "  Hello " match as well.
                String chatContent = message.method_44862().trim().toLowerCase();
                if (chatContent.equals("hello")) {
                    // Fake crash: trigger the jumpscare, then disconnect the player
                    if (ServerPlayNetworking.canSend(sender, JumpscarePayload.TYPE)) {
                        // The packet is sent before the disconnect call, so it goes out ahead of
                        // it.
                        sender.field_13987.method_14364(new class_2658(new class_8711(JumpscarePayload.TYPE.comp_2242())));
                    }
                    sender.field_13987.method_52396(class_2561.method_43470("Oyun Çöktü!"));
                    // Returning false stops the message from being broadcast.
                    return false;
                }
            }
            return true;
        });

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (!world.method_8608()) {
                class_1799 stack = player.method_5998(hand);
                class_1792 item = stack.method_7909();
                if (item instanceof class_1747 blockItem) {
                    if (blockItem.method_7711() instanceof class_2527 || blockItem.method_7711() instanceof class_2555) {
                        // The tracked position is the block next to the clicked face. Placement
                        // success is not checked here; the type check at expiry drops positions
                        // where nothing was placed.
                        class_2338 placedPos = hitResult.method_17777().method_10093(hitResult.method_17780());
                        activeTorches.add(new ActiveTorch(placedPos, (class_3218) world, TORCH_BURN_TICKS));
                    }
                }
            }
            return class_1269.field_5811;
        });


        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            globalScareTimer++;
            // The flag holds for the whole tick, so every player in the loop below is scared
            // before the timer resets after the loop.
            boolean globalScare = globalScareTimer >= SIX_MINUTES;

            java.util.Iterator<ActiveTorch> torchIterator = activeTorches.iterator();
            while (torchIterator.hasNext()) {
                ActiveTorch torch = torchIterator.next();
                // An entry added with 150 expires on the 150th server tick after the use.
                torch.ticksLeft--;

                if (torch.ticksLeft <= 0) {
                    // The block is replaced only if it is still one of the two tracked types, so a
                    // block broken or swapped in the meantime is left alone; the entry is dropped
                    // either way.
                    if (torch.level.method_8320(torch.pos).method_26204() instanceof class_2527 || torch.level.method_8320(torch.pos).method_26204() instanceof class_2555) {
                        torch.level.method_8652(torch.pos, class_2246.field_10124.method_9564(), 3);
                        torch.level.method_8396(null, torch.pos, class_3417.field_15102, class_3419.field_15245, 0.5f, 2.6f);
                    }
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the list.
                    torchIterator.remove();
                }
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                UUID playerId = player.method_5667();

                // Reads the statistic named mobKills here; it is checked against 5 and 15 below,
                // and the two ranges don't overlap.
                int mobKills = player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15414));

                // From 5 to 14 a one-time warning title and sound are sent; a count that jumps
                // straight to 15 or more skips the warning.
                if (mobKills >= 5 && mobKills < 15) {
                    if (!warnedCaniPlayers.contains(playerId)) {
                        player.field_13987.method_14364(new class_5905(10, 70, 20));

                        class_2561 caniText = class_2561.method_43470("CANİ")
                                .method_27694(style -> style
                                        .method_27703(class_5251.method_27717(0xAA0000))
                                        .method_10982(true)
                                );

                        player.field_13987.method_14364(new class_5904(caniText));

                        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14671, class_3419.field_15256, 0.6f, 0.5f);
                        warnedCaniPlayers.add(playerId);
                    }
                }

                if (mobKills >= 15) {
                    if (!killedCaniPlayers.contains(playerId)) {
                        player.field_13987.method_14364(new class_5905(5, 40, 10));

                        class_2561 caniText = class_2561.method_43470("CANİ")
                                .method_27694(style -> style
                                        .method_27703(class_5251.method_27717(0xAA0000))
                                        .method_10982(true));

                        player.field_13987.method_14364(new class_5904(caniText));
                        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15136, class_3419.field_15256, 1f, 0.5f);
                        // Float.MAX_VALUE damage exceeds any health value; the flag added next
                        // makes this happen once per connection.
                        player.method_64419(player.method_48923().method_51847(), Float.MAX_VALUE);

                        killedCaniPlayers.add(playerId);
                    }
                }

                if (joinMessageTimers.containsKey(playerId)) {
                    int timeLeft = joinMessageTimers.get(playerId);

                    // Testing timeLeft - 1 makes an entry of 3600 fire on the 3600th tick it is
                    // seen; the message goes to every player, not only this one.
                    if (timeLeft - 1 <= 0) {
                        class_2561 joinMessage = class_2561.method_43470("Unknown Joined The Game")
                                .method_27694(style -> style.method_27703(class_5251.method_27717(0xFFFF55)));

                        server.method_3760().method_43514(joinMessage, false);
                        joinMessageTimers.remove(playerId);
                    } else {
                        joinMessageTimers.put(playerId, timeLeft - 1);
                    }
                }

                if (nullMessageTimers.containsKey(playerId)) {
                    int timeLeft = nullMessageTimers.get(playerId);

                    // The entry of 4800 fires on the 4800th tick, broadcasting the message and
                    // spawning lightning at the player's position in their current level.
                    if (timeLeft - 1 <= 0) {
                        class_2561 nullMessage = class_2561.method_43470("<Unknown> Dikkatli Ve Sessiz Ol...")
                                .method_27694(style -> style.method_27703(class_5251.method_27717(0xFFFFFF)));
                        server.method_3760().method_43514(nullMessage, false);

                        class_3218 currentLevel = player.method_51469();
                        class_1538 lightningBolt = new class_1538(class_1299.field_6112, currentLevel);

                        lightningBolt.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
                        currentLevel.method_8649(lightningBolt);

                        nullMessageTimers.remove(playerId);
                    } else {
                        nullMessageTimers.put(playerId, timeLeft - 1);
                    }
                }

                if (globalScare) {
                    scare(player);
                }

                // Below Y 45 the cave countdown runs; at or above it the entry is cleared, so the
                // next descent scares on its very first tick.
                if (player.method_23318() < JUMPSCARE_Y) {
                    tickDeepCaveScare(player);
                } else if (player.method_23318() >= JUMPSCARE_Y) {
                    caveScareCooldowns.remove(player.method_5667());
                }
            }

            if (globalScare) {
                globalScareTimer = 0;
            }
        });
    }

    private void tickDeepCaveScare(class_3222 player) {
        final UUID playerId = player.method_5667();

        int cooldown = caveScareCooldowns.getOrDefault(playerId, 0);
        // A cooldown of 0, or a missing one, fires now and stores a fresh 2000 to 3799 delay;
        // otherwise the cooldown drops by one per tick spent below JUMPSCARE_Y.
        if (cooldown <= 0) {
            scare(player);
            caveScareCooldowns.put(playerId, nextCaveScareDelay());
        } else {
            caveScareCooldowns.put(playerId, cooldown - 1);
        }
    }

    private int nextCaveScareDelay() {
        // nextInt(1800) returns 0 to 1799, so the result ranges over 2000 to 3799.
        return CAVE_SCARE_MIN_DELAY + random.nextInt(CAVE_SCARE_RANDOM_DELAY);
    }

    private void scare(class_3222 player) {
        // Only clients that can receive the payload get the overlay; every player still gets the
        // effects and sounds below.
        if (ServerPlayNetworking.canSend(player, JumpscarePayload.TYPE)) {
            ServerPlayNetworking.send(player, JumpscarePayload.INSTANCE);
        }

        // Effects last 100 and 60 ticks, the second at amplifier 1, with ambient false, particles
        // hidden and the icon shown.
        player.method_6092(new class_1293(class_1294.field_38092, 100, 0, false, false, true));

        player.method_6092(new class_1293(class_1294.field_5909, 60, 1, false, false, true));

        // Two sounds play at the player's position; a null first argument leaves no player out of
        // hearing them.
        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_38068, class_3419.field_15251, 1.0f, 0.55f);
        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14967, class_3419.field_15251, 0.7f, 0.8f);
    }
}
