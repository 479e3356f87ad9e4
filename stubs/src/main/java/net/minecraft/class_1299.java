// Stand-in for Minecraft's EntityType.
package net.minecraft;

public interface class_1299 {
    String field_6112 = "lightning_bolt";
}
