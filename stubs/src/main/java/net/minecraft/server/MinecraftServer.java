// Stand-in for Minecraft's MinecraftServer, also its PlayerManager.
package net.minecraft.server;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public record MinecraftServer(List<class_3222> method_14571, class_3218 world) {

    public MinecraftServer method_3760() { return this; }

    /**
     * Prints instead of sending to players.
     */
    public void method_43514(class_2561 message, boolean overlay) { System.out.println("chat: " + message); }
}
