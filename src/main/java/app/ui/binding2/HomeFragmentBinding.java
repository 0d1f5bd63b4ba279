/*
 * Holds final references to the home screen's views so callers reach them as typed fields instead
 * of looking them up by id. The only way to build it is through a subclass,
 * HomeFragmentBindingImpl, which fills an array of views, casts each slot and passes them all
 * through this constructor in one fixed order; the fields never change after that. Besides plain
 * views it keeps homeInfo, a nested binding for an included layout. The subclass points homeInfo
 * back at itself and passes each of its own executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner calls on to it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding3.AbstractTripleTextBinding;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final AppCompatButton btnAddCamera;

    public final AppCompatButton btnAddDevice;

    public final FragmentContainerView containerSetting;

    /**
     * Each Group field is a ConstraintLayout group, so setting its visibility applies to every
     * view the group references in the layout, letting a set of views be shown or hidden with one
     * call.
     */
    public final Group groupAuthentication;

    public final Group groupGift;

    public final Group groupHomeCamera;

    public final Group groupInternet;

    public final Group groupNoCamera;

    public final Group groupNoDevice;

    public final Group groupSmartHome;

    public final Group groupTivi;

    /**
     * homeInfo is a binding, not a View. HomeFragmentBindingImpl takes it from slot 2 of its view
     * array and calls into it from its executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner overrides without a null check, so it must be
     * non-null once the subclass is built.
     */
    public final AbstractTripleTextBinding homeInfo;

    public final AppCompatImageView ivCall;

    public final ShapeableImageView ivCameraPreview;

    public final AppCompatImageView ivExpandSetting;

    public final AppCompatImageView ivNoDevice;

    public final AppCompatImageView ivNotification;

    public final AppCompatImageView ivQuantityCamera;

    public final AppCompatImageView ivQuantityWarning;

    public final AppCompatImageView ivScanQR;

    /**
     * The subclass reads scrollView from slot 0 and reads its own root ConstraintLayout from slot
     * 1, so scrollView and that root are two different views.
     */
    public final NestedScrollView scrollView;

    public final RecyclerView rvMainFeature;

    public final RecyclerView rvQuickAction;

    /**
     * searchView is typed as a plain AppCompatTextView, so it offers text and click handling but
     * none of the SearchView query API.
     */
    public final AppCompatTextView searchView;

    public final AppCompatTextView tvCameraName;

    public final AppCompatTextView tvCustom;

    public final AppCompatTextView tvEmptyDevice;

    public final AppCompatTextView tvGreeting;

    /**
     * tvHomeName, tvLocation, tvQuantityRoomDevice and viewSelectHome come from slots 49 to 52 in
     * the subclass, right after viewSmartHome. Their twins ending in 2 come from slots 57 to 60,
     * right after viewNoDevice, so each set is a separate group of views.
     */
    public final AppCompatTextView tvHomeName;

    public final AppCompatTextView tvHomeName2;

    public final AppCompatTextView tvLocation;

    public final AppCompatTextView tvLocation2;

    public final AppCompatTextView tvLogin;

    public final AppCompatTextView tvOverView;

    public final AppCompatTextView tvQuantityCamera;

    public final AppCompatTextView tvQuantityRoomDevice;

    public final AppCompatTextView tvQuantityRoomDevice2;

    public final AppCompatTextView tvQuantityWarning;

    public final AppCompatTextView tvRegister;

    public final View viewSelectHome;

    public final View viewSelectHome2;

    /**
     * Reachable only through super from a subclass, since the class is abstract. Most arguments
     * share a type such as AppCompatTextView or Group, so the parameter order here must match the
     * subclass's cast list exactly; a swapped pair would still compile and put the wrong view in a
     * field.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAddCamera, AppCompatButton btnAddDevice,
            FragmentContainerView containerSetting, Group groupAuthentication, Group groupGift,
            Group groupHomeCamera, Group groupInternet, Group groupNoCamera, Group groupNoDevice,
            Group groupSmartHome, Group groupTivi, AbstractTripleTextBinding homeInfo,
            AppCompatImageView ivCall, ShapeableImageView ivCameraPreview,
            AppCompatImageView ivExpandSetting, AppCompatImageView ivFakeGift,
            AppCompatImageView ivNoCamera, AppCompatImageView ivNoDevice,
            AppCompatImageView ivNotification, AppCompatImageView ivQuantityCamera,
            AppCompatImageView ivQuantityWarning, AppCompatImageView ivScanQR,
            ConstraintLayout layoutCameraPreview, NestedScrollView scrollView,
            RecyclerView rvMainFeature, RecyclerView rvQuickAction, AppCompatTextView searchView,
            AppCompatTextView tvCameraName, AppCompatTextView tvCustom,
            AppCompatTextView tvEmptyCamera, AppCompatTextView tvEmptyDevice,
            AppCompatTextView tvGift, AppCompatTextView tvGreeting,
            AppCompatTextView tvHomeCamera, AppCompatTextView tvHomeName,
            AppCompatTextView tvHomeName2, AppCompatTextView tvInternet,
            AppCompatTextView tvInternetName, AppCompatTextView tvInternetPackageName,
            AppCompatTextView tvInternetPrice, AppCompatTextView tvInternetSpeed,
            AppCompatTextView tvInternetStatus, AppCompatTextView tvInternetStatus2,
            AppCompatTextView tvLocation, AppCompatTextView tvLocation2,
            AppCompatTextView tvLogin, AppCompatTextView tvMainFeature,
            AppCompatTextView tvNoCamera, AppCompatTextView tvNoDevice,
            AppCompatTextView tvOverView, AppCompatTextView tvQuantityCamera,
            AppCompatTextView tvQuantityInternetConnection, AppCompatTextView tvQuantityRoomDevice,
            AppCompatTextView tvQuantityRoomDevice2, AppCompatTextView tvQuantityWarning,
            AppCompatTextView tvRegister, AppCompatTextView tvSmartHome,
            AppCompatTextView tvStatusCamera, AppCompatTextView tvTv,
            AppCompatTextView tvTvName, AppCompatTextView tvTvPackageName,
            AppCompatTextView tvTvPrice, AppCompatTextView tvTvStatus,
            AppCompatTextView tvTvStatus2, View viewDivider, View viewFooterCameraPreview,
            AppCompatImageView viewHeader, View viewHomeCamera, View viewInternet,
            View viewNoCamera, View viewNoDevice, View viewSelectHome, View viewSelectHome2,
            View viewSmartHome, View viewTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCamera = btnAddCamera;
        this.btnAddDevice = btnAddDevice;
        this.containerSetting = containerSetting;
        this.groupAuthentication = groupAuthentication;
        this.groupGift = groupGift;
        this.groupHomeCamera = groupHomeCamera;
        this.groupInternet = groupInternet;
        this.groupNoCamera = groupNoCamera;
        this.groupNoDevice = groupNoDevice;
        this.groupSmartHome = groupSmartHome;
        this.groupTivi = groupTivi;
        this.homeInfo = homeInfo;
        this.ivCall = ivCall;
        this.ivCameraPreview = ivCameraPreview;
        this.ivExpandSetting = ivExpandSetting;
        this.ivNoDevice = ivNoDevice;
        this.ivNotification = ivNotification;
        this.ivQuantityCamera = ivQuantityCamera;
        this.ivQuantityWarning = ivQuantityWarning;
        this.ivScanQR = ivScanQR;
        this.scrollView = scrollView;
        this.rvMainFeature = rvMainFeature;
        this.rvQuickAction = rvQuickAction;
        this.searchView = searchView;
        this.tvCameraName = tvCameraName;
        this.tvCustom = tvCustom;
        this.tvEmptyDevice = tvEmptyDevice;
        this.tvGreeting = tvGreeting;
        this.tvHomeName = tvHomeName;
        this.tvHomeName2 = tvHomeName2;
        this.tvLocation = tvLocation;
        this.tvLocation2 = tvLocation2;
        this.tvLogin = tvLogin;
        this.tvOverView = tvOverView;
        this.tvQuantityCamera = tvQuantityCamera;
        this.tvQuantityRoomDevice = tvQuantityRoomDevice;
        this.tvQuantityRoomDevice2 = tvQuantityRoomDevice2;
        this.tvQuantityWarning = tvQuantityWarning;
        this.tvRegister = tvRegister;
        this.viewSelectHome = viewSelectHome;
        this.viewSelectHome2 = viewSelectHome2;
    }
}
