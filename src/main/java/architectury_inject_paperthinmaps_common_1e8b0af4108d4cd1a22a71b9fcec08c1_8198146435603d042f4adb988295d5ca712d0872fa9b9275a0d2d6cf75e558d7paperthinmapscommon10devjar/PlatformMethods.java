/*
 * Reports the current platform target, which here is always the fixed string "fabric".
 */
package architectury_inject_paperthinmaps_common_1e8b0af4108d4cd1a22a71b9fcec08c1_8198146435603d042f4adb988295d5ca712d0872fa9b9275a0d2d6cf75e558d7paperthinmapscommon10devjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "fabric";
   }
}
