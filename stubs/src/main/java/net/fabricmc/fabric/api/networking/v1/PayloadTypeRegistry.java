// Stand-in for Fabric's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    public static final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> S2C_CODECS = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }

    public void register(class_8710.class_9154<?> id, class_9139<class_9129, ?> codec) {
        // Prints, where Fabric's register prints nothing.
        System.out.println("S2C payload " + id.comp_2242());
        S2C_CODECS.put(id, codec);
    }
}
