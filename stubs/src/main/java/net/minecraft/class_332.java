// Stand-in for Minecraft's DrawContext, also a RenderTickCounter.
package net.minecraft;

public record class_332(int method_51421, int method_51443, float method_60636) {

    /**
     * Prints instead of drawing, after checking that the texture resource exists.
     */
    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        System.out.println(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null
                ? "texture " + texture + " missing" : "drew " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
