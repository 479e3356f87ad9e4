// Stand-in for Minecraft's Text, also its Style and a SignedMessage.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_2561(String text, String style) {

    public static class_2561 method_43470(String text) { return new class_2561(text, ""); }
    public String method_44862() { return text; }

    public class_2561 method_27694(UnaryOperator<class_2561> styleUpdater) { return styleUpdater.apply(this); }
    public class_2561 method_27703(class_5251 color) { return new class_2561(text, style + " " + color); }
    /**
     * Minecraft's withBold takes null to unset bold; here null throws.
     */
    public class_2561 method_10982(Boolean bold) { return new class_2561(text, style + (bold ? " bold" : "")); }

    public String toString() { return text + style; }
}
