// Stand-in for Minecraft's Block, and for its BlockState.
package net.minecraft;

public class class_2248 {
    private final String name;

    public class_2248(String name) { this.name = name; }

    public class_2248 method_9564() { return this; }
    public class_2248 method_26204() { return this; }

    public String toString() { return name; }
}
