// Stand-in for Fabric's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_8710;

public interface ClientPlayNetworking {
    Map<class_8710.class_9154<?>, BiConsumer<class_8710, Object>> RECEIVERS = new HashMap<>();

    static void registerGlobalReceiver(class_8710.class_9154<?> id, BiConsumer<class_8710, Object> receiver) {
        // Prints, where Fabric's registration prints nothing.
        System.out.println("client receives " + id.comp_2242());
        RECEIVERS.put(id, receiver);
    }
}
