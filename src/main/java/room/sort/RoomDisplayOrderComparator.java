/*
 * Comparator that sorts RoomBean objects by ascending display order, shared through one stateless
 * instance.
 */
package room.sort;

import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.Comparator;

public final class RoomDisplayOrderComparator implements Comparator {
    public static final RoomDisplayOrderComparator instance = new RoomDisplayOrderComparator();

    @Override
    public final int compare(Object object1, Object object2) {
        RoomBean roomBean1 = (RoomBean) object1;
        RoomBean roomBean2 = (RoomBean) object2;
        // For display orders 2 and 5 the result is -3, so the first room sorts first. Equal orders
        // give 0.
        return roomBean1.getDisplayOrder() - roomBean2.getDisplayOrder();
    }
}
