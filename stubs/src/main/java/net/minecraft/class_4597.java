// Stand-in for Minecraft's vertex consumers, which the mod only passes on.
package net.minecraft;

public interface class_4597 {
}
