/*
 * Client side of the jumpscare. A received JumpscarePayload arms a countdown, and a HUD layer
 * attached after subtitles paints a full-screen image on each frame while that countdown is
 * positive, draining it by what tickCounter reports for the frame.
 */
package com.renmeno;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class RenmeNoClient implements ClientModInitializer {

    private static final class_2960 HUD_LAYER = class_2960.method_60655(RenmeNoMod.MOD_ID, "jumpscare_overlay");
    private static final class_2960 JUMPSCARE_TEXTURE = class_2960.method_60655(RenmeNoMod.MOD_ID, "jumpscare1.png");
    private static final int JUMPSCARE_DURATION_TICKS = 50;

    /**
     * A float because each frame subtracts a fractional amount; the receiver resets it to 50 on
     * every payload, so repeated payloads restart rather than stack.
     */
    private static float jumpscareTicks = 0;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(JumpscarePayload.TYPE, (payload, context) -> jumpscareTicks = JUMPSCARE_DURATION_TICKS);

        HudElementRegistry.attachElementAfter(VanillaHudElements.SUBTITLES, HUD_LAYER, (context, tickCounter) -> {
            // The check runs before drawing, so the last frame that drops the value to zero or
            // below is still drawn once.
            if (jumpscareTicks <= 0) {
                return;
            }

            renderJumpscare(context);
            // Draining by the counter's per-frame value rather than by 1 ties the overlay's length
            // to game time instead of frame rate.
            jumpscareTicks -= tickCounter.method_60636();
        });
    }

    private static void renderJumpscare(class_332 context) {
        int width = context.method_51421();
        int height = context.method_51443();
        // Region size and texture size both equal the screen size, so the whole image is stretched
        // once across the screen from the top-left corner.
        context.method_25290(class_10799.field_56883, JUMPSCARE_TEXTURE, 0, 0, 0.0f, 0.0f, width, height, width, height);
    }
}
