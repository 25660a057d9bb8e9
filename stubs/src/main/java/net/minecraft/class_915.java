// Stand-in for Minecraft's item frame renderer, which the mod only names.
package net.minecraft;

public class class_915 {
}
