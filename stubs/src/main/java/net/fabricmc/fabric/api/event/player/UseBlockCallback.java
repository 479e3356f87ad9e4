// Stand-in for Fabric's UseBlockCallback; the hand is given as the stack it holds.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = Event.of(UseBlockCallback.class, class_1269.field_5811);

    class_1269 interact(class_3222 player, class_3218 world, class_1799 hand, class_3965 hitResult);
}
