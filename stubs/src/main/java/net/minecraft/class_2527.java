// Stand-in for Minecraft's TorchBlock.
package net.minecraft;

public class class_2527 extends class_2248 {

    public class_2527(String name) { super(name); }
}
