// Stand-in for Minecraft's map data, which the mod only names.
package net.minecraft;

public class class_22 {
}
