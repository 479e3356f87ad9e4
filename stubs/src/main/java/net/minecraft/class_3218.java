// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.Map;

public record class_3218(Map<class_2338, class_2248> blocks) {

    public boolean method_8608() { return false; }
    public class_2248 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124); }

    /**
     * Flags are ignored here; in Minecraft they choose neighbour updates and client sync.
     */
    public void method_8652(class_2338 pos, class_2248 state, int flags) {
        blocks.put(pos, state);
        System.out.println("block at " + pos + " set to " + state);
    }

    public void method_8396(class_3222 player, class_2338 pos, String sound, String category, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos);
    }

    public void method_43128(class_3222 player, double x, double y, double z, String sound, String category, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + x + " " + y + " " + z);
    }

    public void method_8649(class_1538 entity) { System.out.println("spawned " + entity); }
}
