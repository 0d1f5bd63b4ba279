/*
 * Base binding for a device control panel made of four constraint groups, three icons, five
 * DelaySwitch controls and three labels. A subclass hands in every inflated view in parameter
 * order. ViewDataBinding is constructed first, and the groups, icons, switches and labels then
 * become public final fields. The groups let a caller show or hide a set of views together,
 * because a ConstraintLayout Group applies its visibility to every view it references.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceControlBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group groupSwitch1;
    public final androidx.constraintlayout.widget.Group groupSwitch2;
    public final androidx.constraintlayout.widget.Group groupSwitch3;
    public final androidx.constraintlayout.widget.Group groupSwitch4;
    public final androidx.appcompat.widget.AppCompatImageView ivExpand;
    public final androidx.appcompat.widget.AppCompatImageView ivIconTwo;
    public final androidx.appcompat.widget.AppCompatImageView ivOffline;
    public final com.jalrolix.vht.core.utils.custom.DelaySwitch switchOne;
    public final com.jalrolix.vht.core.utils.custom.DelaySwitch switchTwo;
    public final com.jalrolix.vht.core.utils.custom.DelaySwitch switchThree;
    public final com.jalrolix.vht.core.utils.custom.DelaySwitch switchFour;
    public final com.jalrolix.vht.core.utils.custom.DelaySwitch switchAll;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvTwo;
    public final androidx.appcompat.widget.AppCompatTextView tvExpand;

/**
 * The tvContent parameters come in the order Five, Four, One, Three rather than numeric order, and
 * they sit next to other AppCompatTextView parameters. A subclass must follow this exact sequence,
 * or it will still type-check but bind the wrong text.
 */
public DeviceControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupSwitch1
        , androidx.constraintlayout.widget.Group groupSwitch2
        , androidx.constraintlayout.widget.Group groupSwitch3
        , androidx.constraintlayout.widget.Group groupSwitch4
        , androidx.appcompat.widget.AppCompatImageView ivExpand
        , androidx.appcompat.widget.AppCompatImageView ivIconTwo
        , androidx.appcompat.widget.AppCompatImageView ivIconThree
        , androidx.appcompat.widget.AppCompatTextView tvContentFive
        , androidx.appcompat.widget.AppCompatTextView tvContentFour
        , androidx.appcompat.widget.AppCompatTextView tvContentOne
        , androidx.appcompat.widget.AppCompatTextView tvContentThree
        , com.jalrolix.vht.core.utils.custom.DelaySwitch switchOne
        , com.jalrolix.vht.core.utils.custom.DelaySwitch switchTwo
        , com.jalrolix.vht.core.utils.custom.DelaySwitch switchThree
        , com.jalrolix.vht.core.utils.custom.DelaySwitch switchFour
        , com.jalrolix.vht.core.utils.custom.DelaySwitch switchFive
        , androidx.appcompat.widget.AppCompatTextView tvOne
        , androidx.appcompat.widget.AppCompatTextView tvTwo
        , androidx.appcompat.widget.AppCompatTextView tvThree
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupSwitch1 = groupSwitch1;
        this.groupSwitch2 = groupSwitch2;
        this.groupSwitch3 = groupSwitch3;
        this.groupSwitch4 = groupSwitch4;
        this.ivExpand = ivExpand;
        this.ivIconTwo = ivIconTwo;
        this.ivOffline = ivIconThree;
        // The switches are stored by position, so each of switchOne to switchFour and switchAll holds
        // whichever switch the subclass passed in that slot.
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchAll = switchFive;
        this.tvDescription = tvOne;
        this.tvTwo = tvTwo;
        this.tvExpand = tvThree;
    }

}
