// Stand-in for Minecraft's WallTorchBlock.
package net.minecraft;

public class class_2555 extends class_2248 {

    public class_2555(String name) { super(name); }
}
