// Stand-in for Minecraft's UnknownCustomPayload.
package net.minecraft;

public record class_8711(class_2960 id) implements class_8710 {

    public class_9154<class_8711> method_56479() { return new class_8710.class_9154<>(id); }
}
