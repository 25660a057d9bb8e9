/*
 * Holds the mod identifier and a shared init hook whose body is empty.
 */
package net.telretia.paperthinmaps;

public final class Paperthinmaps {
    public static final String MOD_ID = "paperthinmaps";

    public static void init() {
    }
}
