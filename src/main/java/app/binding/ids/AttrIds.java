/*
 * Holds four public static arrays of attribute resource ids, grouped as primary, secondary,
 * tertiary and extra, with 8, 16, 27 and 2 entries.
 */
package app.binding.ids;

// Attribute resource id arrays.
public final class AttrIds {

    /**
     * Each array lists its ids in ascending numeric order.
     */
    public static final int[] primaryAttrIds = {2130968815, 2130969728, 2130969729, 2130969730, 2130969758,
            2130969759, 2130969812, 2130969813};

    public static final int[] secondaryAttrIds = {2130968628, 2130969035, 2130969326, 2130969328, 2130969329,
            2130969330, 2130969331, 2130969332, 2130969334, 2130969412, 2130969425, 2130969506, 2130969617,
            2130969797, 2130969805, 2130969810};

    public static final int[] tertiaryAttrIds = {2130968931, 2130968938, 2130968939, 2130969104, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969115, 2130969118,
            2130969123, 2130969124, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969229, 2130969230, 2130969374, 2130969597, 2130969598, 2130969599};

    public static final int[] extraAttrIds = {2130969411, 2130969422};
}
