/*
 * Empty server-to-client signal that starts the client jumpscare. It carries no fields, so one
 * shared INSTANCE and a codec yielding it suffice, and both sides match it by the
 * renmeno:jumpscare type id.
 */
package com.renmeno;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record JumpscarePayload() implements class_8710 {

    public static final JumpscarePayload INSTANCE = new JumpscarePayload();


    public static final class_8710.class_9154<JumpscarePayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655(RenmeNoMod.MOD_ID, "jumpscare")
    );

    public static final class_9139<class_9129, JumpscarePayload> CODEC = class_9139.method_56431(INSTANCE);


    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
