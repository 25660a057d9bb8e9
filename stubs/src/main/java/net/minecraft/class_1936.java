// Stand-in for Minecraft's world access, which the mod only passes on.
package net.minecraft;

public interface class_1936 {
}
