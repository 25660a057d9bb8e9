// Stand-in for Minecraft's item frame entity.
package net.minecraft;

public class class_1533 {
    private class_1799 heldItem;
    private final class_2350 facing;
    private boolean invisible;

    public class_1533(class_1799 heldItem, class_2350 facing) {
        this.heldItem = heldItem;
        this.facing = facing;
    }

    public class_1799 method_6940() {
        return heldItem;
    }

    /**
     * Only stores the stack; Minecraft also syncs it through entity data.
     */
    public void method_6935(class_1799 heldItem) {
        this.heldItem = heldItem;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public boolean method_5767() {
        return invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }
}
