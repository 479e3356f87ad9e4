// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 {
    String field_15102 = "block.fire.extinguish";
    String field_14671 = "entity.ender_dragon.growl";
    String field_15136 = "entity.wither.death";
    String field_38068 = "entity.warden.heartbeat";
    String field_14967 = "entity.enderman.stare";
}
