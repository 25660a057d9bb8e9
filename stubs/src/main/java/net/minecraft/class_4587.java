// Stand-in for Minecraft's pose stack: one JOML matrix.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4587 {
    public final Matrix4f pose = new Matrix4f();

    public void method_46416(float x, float y, float z) {
        pose.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        pose.scale(x, y, z);
    }
}
