/*
 * Keeps three constant tables of int attribute ids as public static arrays. Because final fixes
 * only the array references, any code can still overwrite their elements.
 */
package app.common;

public final class AttrIds {
  public static final int[] cameraAttrs = {
      2130968815, 2130969728, 2130969729, 2130969730, 2130969758, 2130969759, 2130969812, 2130969813
  };

  public static final int[] viewAttrs = {
      2130968628, 2130969035, 2130969326, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969334, 2130969412, 2130969425, 2130969506, 2130969617, 2130969797, 2130969805, 2130969810
  };

  public static final int[] itemAttrs = {
      2130969411, 2130969422
  };
}
