/*
 * Three constant arrays of integer resource ids.
 */
package app.ui;

public final class ResourceIds {
  /**
   * Each array lists its ids in ascending numeric order. They hold ten, seven and four entries.
   */
  public static final int[] firstIds = new int[] {
    2130968635,
    2130969179,
    2130969180,
    2130969181,
    2130969182,
    2130969183,
    2130969184,
    2130969475,
    2130969494,
    2130969612
  };

  public static final int[] secondIds = new int[] {
    2130969322,
    2130969661,
    2130969662,
    2130969663,
    2130969707,
    2130969708,
    2130969871
  };

  public static final int[] thirdIds = new int[] {
    2130969189,
    2130969190,
    2130969709,
    2130969710
  };

}
