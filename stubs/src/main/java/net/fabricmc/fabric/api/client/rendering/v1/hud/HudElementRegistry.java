// Stand-in for Fabric's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public interface HudElementRegistry {
    List<BiConsumer<class_332, class_332>> ELEMENTS = new ArrayList<>();

    static void attachElementAfter(class_2960 after, class_2960 id, BiConsumer<class_332, class_332> element) {
        System.out.println("HUD " + id + " after " + after);
        // Ignores after, which Fabric uses for placement.
        ELEMENTS.add(element);
    }
}
