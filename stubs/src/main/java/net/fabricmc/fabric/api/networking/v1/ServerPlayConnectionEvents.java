// Stand-in for Fabric's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface ServerPlayConnectionEvents {
    Event<Join> JOIN = Event.of(Join.class, null);
    Event<BiConsumer<class_3222, MinecraftServer>> DISCONNECT = Event.of(BiConsumer.class, null);

    interface Join {
        void onPlayReady(class_3222 handler, Object sender, MinecraftServer server);
    }
}
