// Stand-in for Minecraft's LightningEntity.
package net.minecraft;

public class class_1538 {
    private final String type;
    private String position;

    /**
     * Minecraft keeps the world; this ignores it.
     */
    public class_1538(String type, class_3218 world) { this.type = type; }

    public void method_5814(double x, double y, double z) { position = x + " " + y + " " + z; }

    public String toString() { return type + " at " + position; }
}
