// Stand-in for Minecraft's CustomPayloadS2CPacket.
package net.minecraft;

public record class_2658(class_8710 payload) {

    public String toString() { return "payload " + payload.method_56479().comp_2242(); }
}
