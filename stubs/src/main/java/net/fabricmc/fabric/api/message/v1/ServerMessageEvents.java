// Stand-in for Fabric's ServerMessageEvents.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public interface ServerMessageEvents {
    Event<AllowChatMessage> ALLOW_CHAT_MESSAGE = Event.of(AllowChatMessage.class, true);

    interface AllowChatMessage {
        boolean allowChatMessage(class_2561 message, class_3222 sender, Object params);
    }
}
