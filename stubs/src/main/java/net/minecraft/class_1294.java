// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public interface class_1294 {
    String field_38092 = "darkness";
    String field_5909 = "slowness";
}
