// Stand-in for Minecraft's Stats; CUSTOM, a StatType, is one too.
package net.minecraft;

public interface class_3468 {
    class_3468 field_15419 = key -> key;
    class_2960 field_15414 = class_2960.method_60655("minecraft", "mob_kills");

    Object method_14956(class_2960 key);
}
