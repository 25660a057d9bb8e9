// Stand-in for Minecraft's text, which the mod only passes on.
package net.minecraft;

public interface class_2561 {
}
