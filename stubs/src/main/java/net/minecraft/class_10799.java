// Stand-in for Minecraft's RenderPipelines.
package net.minecraft;

public interface class_10799 {
    String field_56883 = "gui_textured";
}
