// Stand-in for Minecraft's BlockPos, also a Direction as a unit offset.
package net.minecraft;

public record class_2338(int x, int y, int z) {

    public class_2338 method_10093(class_2338 direction) { return new class_2338(x + direction.x, y + direction.y, z + direction.z); }

    public String toString() { return x + " " + y + " " + z; }
}
