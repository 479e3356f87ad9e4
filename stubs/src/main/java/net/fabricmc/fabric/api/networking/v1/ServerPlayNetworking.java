// Stand-in for Fabric's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public interface ServerPlayNetworking {

    /**
     * Ignores the player, where Fabric checks that player's client.
     */
    static boolean canSend(class_3222 player, class_8710.class_9154<?> id) { return ClientPlayNetworking.RECEIVERS.containsKey(id); }

    static void send(class_3222 player, class_8710 payload) { player.field_13987.method_14364(new class_2658(payload)); }
}
