// Stand-in for Minecraft's map decoration, with its types.
package net.minecraft;

public class class_20 {
    public enum class_21 {
        field_91, field_95
    }
}
