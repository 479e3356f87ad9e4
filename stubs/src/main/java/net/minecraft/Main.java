// Stand-in for single-player Minecraft with Fabric Loader, played by typed commands.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static final Map<String, class_2248> BLOCKS = Map.of("torch", class_2246.field_10336, "wall_torch", class_2246.field_10099, "stone", class_2246.field_10340);
    private static final Map<String, class_2338> SIDES = Map.of("up", new class_2338(0, 1, 0), "down", new class_2338(0, -1, 0), "north", new class_2338(0, 0, -1),
            "south", new class_2338(0, 0, 1), "west", new class_2338(-1, 0, 0), "east", new class_2338(1, 0, 0));
    /**
     * Every HUD frame gets a fixed 854x480 size and a 0.25 tick delta, where the game takes both
     * from its window and timer.
     */
    private static final class_332 FRAME = new class_332(854, 480, 0.25f);
    private static final MinecraftServer SERVER = new MinecraftServer(new ArrayList<>(), new class_3218(new HashMap<>()));

    public static void main(String[] args) throws ReflectiveOperationException {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // The real game reads no commands from standard input; here each input line is one
        // command, and the end of input ends the session.
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(Main::play);
    }

    private static void play(String line) {
        Scanner word = new Scanner(line);
        try {
            switch (word.next()) {
                case "join" -> ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3222(word.next(), SERVER), null, SERVER);
                case "leave" -> player(word.next()).method_52396(null);
                case "say" -> {
                    class_3222 player = player(word.next());
                    String text = word.nextLine().substring(1);
                    if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker().allowChatMessage(class_2561.method_43470(text), player, null)) {
                        SERVER.method_43514(class_2561.method_43470("<" + player.name + "> " + text), false);
                    }
                }
                case "move" -> player(word.next()).method_5814(word.nextDouble(), word.nextDouble(), word.nextDouble());
                case "kills" -> player(word.next()).stats.put(class_3468.field_15419.method_14956(class_3468.field_15414), word.nextInt());
                case "place" -> place(player(word.next()), BLOCKS.get(word.next()), new class_2338(word.nextInt(), word.nextInt(), word.nextInt()), SIDES.get(word.next()));
                case "tick" -> {
                    // Four HUD frames are drawn per server tick, a fixed ratio where the game's
                    // frame rate varies. The tick event fires on the first pass and on every
                    // fourth pass after it.
                    for (int i = word.nextInt() * 4; i > 0; i--) {
                        if (i % 4 == 0) {
                            ServerTickEvents.END_SERVER_TICK.invoker().accept(SERVER);
                        }
                        HudElementRegistry.ELEMENTS.forEach(element -> element.accept(FRAME, FRAME));
                    }
                }
                default -> System.out.println("Unknown command: " + line);
            }
        } catch (NoSuchElementException e) {
            System.out.println("Unknown player or bad argument: " + line);
        }
    }

    private static class_3222 player(String name) {
        return SERVER.method_14571().stream().filter(player -> player.name.equals(name)).findFirst().orElseThrow();
    }

    private static void place(class_3222 player, class_2248 block, class_2338 pos, class_2338 side) {
        if (block == null || side == null) {
            throw new NoSuchElementException();
        }
        if (UseBlockCallback.EVENT.invoker().interact(player, SERVER.world(), new class_1799(new class_1747(block)), new class_3965(pos, side)) == class_1269.field_5811) {
            SERVER.world().method_8652(pos.method_10093(side), block, 3);
        }
    }
}
