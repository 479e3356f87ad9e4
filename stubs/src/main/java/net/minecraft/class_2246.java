// Stand-in for Minecraft's Blocks.
package net.minecraft;

public interface class_2246 {
    class_2248 field_10124 = new class_2248("air");
    class_2248 field_10336 = new class_2527("torch");
    class_2248 field_10099 = new class_2555("wall_torch");
    class_2248 field_10340 = new class_2248("stone");
}
