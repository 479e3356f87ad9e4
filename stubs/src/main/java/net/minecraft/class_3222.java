// Stand-in for Minecraft's ServerPlayerEntity, also its network handler, stat handler and damage sources.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 {
    /**
     * Minecraft keeps a separate network handler here; this uses the player itself, so packets
     * print under the player's name.
     */
    public final class_3222 field_13987 = this;
    public final Map<Object, Integer> stats = new HashMap<>();
    public final String name;
    private final MinecraftServer server;
    private float health = 20;
    private double x;
    private double y = 64;
    private double z;

    public class_3222(String name, MinecraftServer server) {
        this.name = name;
        this.server = server;
        server.method_14571().add(this);
        System.out.println(name + " joined the game");
    }

    public class_3222 method_32311() { return this; }
    public class_3222 method_14248() { return this; }
    public class_3222 method_48923() { return this; }
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public int method_15025(Object stat) { return stats.getOrDefault(stat, 0); }
    public class_3218 method_51469() { return server.world(); }
    public class_1799 method_5998(class_1799 hand) { return hand; }
    public String method_51847() { return "generic_kill"; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_6092(class_1293 effect) { System.out.println(name + " gets " + effect); }

    public void method_64419(String source, float amount) {
        health -= amount;
        System.out.println(name + " takes " + amount + " damage from " + source + (health <= 0 ? " and dies" : ""));
    }

    /**
     * Minecraft sends packets over the connection; here a custom payload is decoded with its
     * registered codec and handed straight to the client receiver.
     */
    public void method_14364(Object packet) {
        System.out.println(name + " gets " + packet);
        if (packet instanceof class_2658 customPayload) {
            class_8710.class_9154<?> id = customPayload.payload().method_56479();
            ClientPlayNetworking.RECEIVERS.get(id).accept((class_8710) PayloadTypeRegistry.S2C_CODECS.get(id).decode(new class_9129()), null);
        }
    }

    public void method_52396(class_2561 reason) {
        server.method_14571().remove(this);
        System.out.println(name + " left the game" + (reason == null ? "" : ": " + reason));
        ServerPlayConnectionEvents.DISCONNECT.invoker().accept(this, server);
    }
}
