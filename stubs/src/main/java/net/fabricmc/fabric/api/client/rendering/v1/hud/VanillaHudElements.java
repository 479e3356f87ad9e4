// Stand-in for Fabric's VanillaHudElements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

public interface VanillaHudElements {
    class_2960 SUBTITLES = class_2960.method_60655("minecraft", "subtitles");
}
