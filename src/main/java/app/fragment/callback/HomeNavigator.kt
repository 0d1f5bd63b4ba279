/*
 * Turns screen callbacks into navigation calls: every override forwards either to navigateTo, with
 * a fixed action id and the caller's Bundle, or to popTo, with a destination id, both inherited
 * from BaseNavigator (which also does the back calls); a name that several screens call picks its
 * route by the destination on top of the back stack, and the calls with no route throw. Control
 * always runs one way, from a screen invoking an interface method,
 * through this class, into BaseNavigator; nothing is returned and this class declares no fields of
 * its own. The only shared state is the inherited navController, which navigateToHomeScreen and
 * navigateToLoginScreen read to choose between popping and navigating. The screen a method reaches
 * is set entirely by its R.id constant, so changing a route means changing that constant.
 */
package app.fragment.callback

import android.os.Bundle
import androidx.navigation.NavController

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

import app.smarthome.core.ui.base.BaseNavigator
import app.device.control.ViewUtils

import app.navigation.ScreenCallbacks
import ui.callback.StateCallback
import app.common.StateCallbacks
import app.dialog.callback.DialogResultListener
import ui.callback.ResultCallback

/**
 * One instance answers all seven callback interfaces, so a screen typed against any of them ends
 * up at the same inherited navController. Each method is a single dispatch with nothing carried
 * between calls, so calls may come in any order, and a repeated call repeats the same navigation
 * request.
 */
class HomeNavigator: BaseNavigator(),
    FragmentCallbacks,
    ScreenCallbacks,
    StateCallback,
    StateCallbacks,
    DialogResultListener,
    ResultCallback {


    /**
     * To know where a call goes, read the action id rather than the callback name. onDialogResult
     * sends this same action id, so both callbacks lead to one route, and editing one constant
     * leaves the other untouched.
     */
    override fun onInitialize(nav: Bundle?) {
        navigateTo(R.id.action_listCameraFragment_to_cameraDetailFragment, nav)
    }

    /**
     * nav is forwarded as received. A null Bundle reaches navigateTo as null, and a filled one is
     * passed on unchanged by this class, so the argument keys are agreed between the calling
     * screen and the target, not here.
     */
    override fun onUpdate(nav: Bundle?) {
        navigateTo(R.id.action_notificationCameraFragment_to_pelreNoFragment, nav)
    }

    override fun onResume(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment_to_detailHomeFragment,nav)
    }

    override fun onCancel(nav: Bundle?) {
        // Shares the target setting_camera_navigation with onResult but goes through a different
        // action id, one starting from playbackFragment. The two ids are separate resources, so
        // editing one route does not move the other.
        navigateTo(R.id.action_playbackFragment_to_setting_camera_navigation,nav)
    }

    override fun onProgress(nav: Bundle?) {
        navigateTo(R.id.action_liveViewFragment_to_shareCameraFragment,nav)
    }

    override fun onPlaybackChanged(nav: Bundle?) {
        // Reaches registeredCloudFragment through an action carrying nav, while
        // navigateToRegisteredCloudScreen reaches the same destination id with popTo and no
        // arguments.
        navigateTo(R.id.action_settingCameraIPCFragment_to_registeredCloudFragment,nav)
    }

    override fun onError(nav: Bundle?) {
        navigateTo(R.id.action_shareCameraFragment_to_settingShareCameraFragment,nav)
    }

    override fun onRestore(nav: Bundle?) {
        navigateTo(R.id.action_setupWifiCamera_to_addDeviceSuccessFragment,nav)
    }

    override fun onRefresh(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraFragment_to_notificationCameraFragment,nav)
    }

    override fun onResult(nav: Bundle?) {
        navigateTo(R.id.action_liveViewFragment_to_setting_camera_navigation,nav)
    }

    override fun onZoneUpdated(nav: Bundle?) {
        navigateTo(R.id.action_registeredCloudFragment_to_listDordeNexFragment,nav)
    }

    override fun onComplete(nav: Bundle?) {
        navigateTo(R.id.action_galleryFragment_to_galleryDetailFragment,nav)
    }

    override fun onReset(nav: Bundle?) {
        navigateTo(R.id.action_settingCamera_to_listTimeZoneFragment,nav)
    }
    override fun onSubmit(nav: Bundle?) {
        navigateTo(R.id.checkInfoCameraScreen, nav)
    }

    override fun onFailure(nav: Bundle?) {
        navigateTo(R.id.action_liveViewFragment_to_galleryFragment,nav)
    }
    override fun onSaveState(nav: Bundle?) {
        // Sends the same action id as navigateToDetailCurtains, so the two methods are
        // interchangeable entry points to one route.
        navigateTo(R.id.action_homeFragment_to_detailCurtainsFragment,nav)
    }

    override fun onSettingsChanged(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_informationCameraIPCFragment,nav)
    }

    override fun onPrepare(nav: Bundle?) {
        navigateTo(R.id.action_checkInfoCameraScreen_to_AddDeviceSuccessScreen,nav)
    }

    override fun onVisibilityChanged(nav: Bundle?) {
        navigateTo(R.id.action_wifiRoomAddCameraFragment_to_quickGideOneCameraAddFragment,nav)

    }

    override fun onDispatch(nav: Bundle?) {
        navigateTo(R.id.action_settingCamera_to_changeNameDeviceFragment,nav)
    }

    override fun onHandleArguments(nav: Bundle?) {
        navigateTo(R.id.action_splashFragment_to_topFragment,nav)
    }

    override fun onEventReceived(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_timeZoneSettingFragment,nav)
    }

    override fun onViewBound(nav: Bundle?) {
        // The incoming Bundle is not forwarded, so the destination always receives null arguments
        // whatever the caller passes.
        navigateTo(R.id.action_quickGideOneCameraAddFragment_to_camConnectWifiRoomLoadingFragment,null)
    }

    override fun onLayoutChanged(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_videoSettingCameraFragment,nav)
    }

    override fun onBindData(nav: Bundle?) {
        navigateTo(R.id.action_scheduleSettingFragment_to_chooseTimeScheduleFragment,nav)
    }

    override fun onDataRefresh(nav: Bundle?) {
        navigateTo(R.id.action_alarmNotificationCameraIPCFragment_to_listScheduleAlarmSettingFragment,nav)
    }

    override fun onStart(nav: Bundle?) {
        // Comes from the same checkInfoCameraScreen action family as onPrepare, which targets
        // AddDeviceSuccessScreen; the two callbacks differ only in their action id.
        navigateTo(R.id.action_checkInfoCameraScreen_to_InputWifiScreen,nav)
    }

    override fun onUserAction(nav: Bundle?) {
        navigateTo(R.id.action_checkInformationCameraFragment_to_addNamCameraIPCFragment,nav)
    }

    override fun onGroupChanged(nav: Bundle?) {
        navigateTo(R.id.action_camConnectWifiRoomLoadingFragment_to_addNamCameraIPCFragment,nav)
    }

    override fun onRequestDone(nav: Bundle?) {
        navigateTo(R.id.action_listDordeNexFragment_to_viettelPayWebviewFragment,nav)
    }

    override fun onWindowReady(nav: Bundle?) {
        navigateTo(R.id.action_listScheduleAlarmSettingFragment_to_addScheduleAlarmSettingFragment,nav)
    }

    override fun onWidgetUpdated(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_settingCardFragment3,nav)
    }

    override fun onPrepare2(nav: Bundle?) {
        // Same action id as navigateToDetailLampFromHome, so either method opens the same route
        // with its caller's Bundle.
        navigateTo(R.id.action_homeFragment_to_detailLampFragment,nav)

    }
    override fun onHide(nav: Bundle?) {
        navigateTo(R.id.action_settingCamera_to_introduceCameraFragment,nav)

    }
    override fun onResultReceived(nav: Bundle?) {
        // Targets pelreNoIPCFragment, while onPermissionResult targets pelreNoIPCFragment2
        // from alarmNotificationCameraIPCFragment. The ids are distinct resources, so the two
        // routes are edited separately.
        navigateTo(R.id.action_settingCameraIPCFragment_to_pelreNoIPCFragment,nav)

    }
    override fun onPermissionResult(nav: Bundle?) {
        navigateTo(R.id.action_alarmNotificationCameraIPCFragment_to_pelreNoIPCFragment2,nav)

    }
    override fun onShow(nav: Bundle?) {
        navigateTo(R.id.action_ScanQRCodeFragment_to_ManualAddCameraFragment,nav)

    }
    override fun onRetry(nav: Bundle?) {
        navigateTo(R.id.action_liveViewFragment_to_playbackFragment,nav)
    }
    override fun onLoad(nav: Bundle?) {
        navigateTo(R.id.action_ScanQRCodeFragment_to_CheckInfoCameraScreen,nav)

    }
    override fun onStop(nav: Bundle?) {
        navigateTo(R.id.action_notificationCameraFragment_to_addNotificationScheduleFragment,nav)

    }
    override fun navigateToAddNotificationScheduleFromSetting(nav: Bundle?) {
        // Reaches addNotificationScheduleFragment from scheduleSettingFragment. onStop reaches a
        // destination of the same name from notificationCameraFragment, and each uses its own
        // action id.
        navigateTo(R.id.action_scheduleSettingFragment_to_addNotificationScheduleFragment,nav)
    }
    override fun onTimeout(nav: Bundle?) {
        navigateTo(R.id.action_playbackFragment_to_galleryFragment,nav)
    }
    override fun onStateSaved(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_firmwareCameraFragment,nav)
    }
    override fun onDataLoaded(nav: Bundle?) {
        navigateTo(R.id.action_checkInformationCameraFragment_to_wifiRoomAddCameraFragment,nav)
    }
    override fun onSuccess(nav: Bundle?) {
        navigateTo(R.id.action_playbackFragment_to_helpFragment,nav)
    }
    override fun onCameraChanged(nav: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_alarmNotificationCameraIPCFragment,nav)

    }
    override fun onDialogResult(nav: Bundle?) {
        // Same action id as onInitialize, so a dialog result and that callback lead to the same
        // route, each carrying whatever Bundle its caller supplies.
        navigateTo(R.id.action_listCameraFragment_to_cameraDetailFragment,nav)
    }
    override fun onShow2(nav: Bundle?) {
        // onShow2 and navigateToGateWayDevice send the same action id, so the route can be reached
        // from screens that hold different callback interfaces.
        navigateTo(R.id.action_homeFragment_to_gateWayDeviceFragment,nav)
    }
    override fun navigateToGateWayDevice(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment_to_gateWayDeviceFragment,nav)
    }
    override fun navigateToSettingCameraIpcFromStream(nav: Bundle?) {
        navigateTo(R.id.action_cameraStreamFragment_to_settingCameraIPCFragment,nav)
    }
    override fun navigateToCamConnectWifiRoomLoading(nav: Bundle?) {
        // The target id ends in 2, which separates it from the camConnectWifiRoomLoadingFragment
        // route used by onViewBound; the two are separate resources.
        navigateTo(R.id.action_cameraConnectWifiLoadingFragment_to_camConnectWifiRoomLoadingFragment2,nav)
    }
    override fun navigateToQuickHistory(nav: Bundle?) {
        navigateTo(R.id.action_to_QuickHistoryFragment,nav)
    }

    override fun navigateToChangePasswordFromSettings(nav: Bundle?) {
        // Change-password has three entry points, from settingUser, topFragment and account, each
        // with its own action id. Pick the method whose id names the screen making the call.
        navigateTo(R.id.action_settingUser_to_changePasswordFragment, nav)
    }

    override fun navigateToDeleteAccount(nav: Bundle?) {
        navigateTo(R.id.action_settingUser_to_deleteAccountFragment, nav)
    }

    override fun navigateToPolicy(nav: Bundle?) {
        navigateTo(R.id.action_topFragment_to_policyFragment, nav)
    }

    override fun navigateToChangeLanguage(nav: Bundle?) {
        navigateTo(R.id.action_settingUser_to_changeLanguageFragment, nav)
    }

    override fun navigateToVerification(nav: Bundle?) {
        // Verification is reached through three action ids, from register, inputPhone and forgot.
        // Each method forwards nav, so the calling flow decides what the verification screen
        // receives.
        navigateTo(R.id.action_registerFragment_to_verificationFragment, nav)
    }

    override fun navigateToVerificationFromInputPhone(nav: Bundle?) {
        navigateTo(R.id.action_inputPhone_to_verificationFragment, nav)
    }

    override fun navigateToVerificationFromForgot(nav: Bundle?) {
        navigateTo(R.id.action_forgotFragment_to_verificationFragment, nav)
    }

    override fun navigateToRegisterSuccess(nav: Bundle?) {
        navigateTo(R.id.action_verificationFragment_to_registerSuccessFragment, nav)
    }

    override fun navigateToForgot(nav: Bundle?) {
        navigateTo(R.id.action_verificationFragment_to_forgotFragment, nav)
    }

    override fun openRegister(nav: Bundle?) {
        navigateTo(R.id.action_loginFragment_to_registerFragment, nav)
    }

    override fun navigateToChangePasswordFromTop(nav: Bundle?) {
        navigateTo(R.id.action_topFragment_to_changePasswordFragment, nav)
    }

    override fun navigateToPolicyFromAccount(nav: Bundle?) {
        navigateTo(R.id.action_account_to_policyFragment, nav)
    }

    override fun navigateToShareDeviceNavigation(nav: Bundle?) {
        navigateTo(R.id.action_account_to_share_device_navigation, nav)
    }

    override fun navigateToChangePasswordFromAccount(nav: Bundle?) {
        navigateTo(R.id.action_account_to_changePasswordFragment, nav)
    }

    override fun navigateToTutorial(nav: Bundle?) {
        navigateTo(R.id.action_to_Tutorial, nav)
    }

    override fun navigateToTopScreen(nav: Bundle?) {
        // The nav parameter is accepted but not forwarded, so the top screen is always opened with
        // null arguments.
        navigateTo(R.id.action_to_topFragment, null)
    }

    /**
     * Has no parameter at all, so this route to registerFragment never carries arguments.
     */
    override fun navigateToRegisterFromTop() {
        navigateTo(R.id.action_topFragment_to_registerFragment, null)
    }

    // Pops back to the first home screen present in the graph, falling back to the top screen.
    override fun navigateToHomeScreen() {
        // A lookup that throws is caught and turned into null, and a null navController also gives
        // null through the safe call. Either way the method falls through to the next candidate
        // instead of crashing.
        val detailHome = try { navController?.getBackStackEntry(R.id.homeFragment2) } catch (e: Exception) { null }
        if (detailHome != null) {
            // homeFragment2 is checked first, so when both homeFragment2 and homeCameraFragment
            // give non-null results, the pop goes to homeFragment2.
            popTo(R.id.homeFragment2)
        } else {
            // Runs only when the homeFragment2 lookup gave null or threw, and the same
            // catch-to-null rule applies here.
            val detailLamp = try { navController?.getBackStackEntry(R.id.homeCameraFragment) } catch (e: Exception) { null }
            if (detailLamp != null) {
                popTo(R.id.homeCameraFragment)
            } else {
                // Taken when both lookups came back null. For example, with no navController at
                // all, both safe calls yield null and the pop targets topFragment.
                popTo(R.id.topFragment)
            }
        }
    }

    override fun openHomeLocationPicker(nav: Bundle?) {
        navigateTo(R.id.action_changeHomeNameFragment_to_googleMapFragment, nav)
    }

    override fun navigateToUserInformationFromTop(nav: Bundle?) {
        navigateTo(R.id.action_topFragment_to_userInformationFragment, nav)
    }

    override fun navigateToHomeFragmentFromTop(nav: Bundle?) {
        navigateTo(R.id.action_topFragment_to_homeFragment2, nav)
    }

    override fun navigateToNotificationFromTop(nav: Bundle?) {
        navigateTo(R.id.action_topFragment_to_notificationFragment, nav)
    }

    override fun openLocationPicker(nav: Bundle?) {
        navigateTo(R.id.action_addHomeFragment_to_googleMapFragment, nav)
    }

    override fun navigateToDetailLampFromHome(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment_to_detailLampFragment, nav)
    }

    override fun navigateToAddDeviceFromListAdd(nav: Bundle?) {
        navigateTo(R.id.action_listAddFragment_to_addDeviceFragment, nav)
    }

    override fun navigateToAddHome(nav: Bundle?) {
        navigateTo(R.id.action_listAddFragment_to_addHomeFragment, nav)
    }

    override fun navigateToAddRoom(nav: Bundle?) {
        navigateTo(R.id.action_listAddFragment_to_addRoomFragment, nav)
    }

    override fun navigateToPairDeviceNavigation(nav: Bundle?) {
        navigateTo(R.id.action_addDeviceFragment_to_pairDeviceNavigation, nav)
    }

    override fun openDeviceSetUpSteps(nav: Bundle?) {
        navigateTo(R.id.action_SetUpGuide_to_SetUpStepsFragment, nav)
    }

    override fun navigateToQrCodeCamera(nav: Bundle?) {
        navigateTo(R.id.action_to_QRCodeCameraFragment, nav)
    }

    override fun navigateToListRoomFromHome(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment_to_listRoomFragment, nav)
    }

    override fun navigateToListRoomFromDetailHome(nav: Bundle?) {
        navigateTo(R.id.action_detailHomeFragment_to_listRoomFragment, nav)
    }

    override fun navigateToChangeHomeName(nav: Bundle?) {
        navigateTo(R.id.action_detailHomeFragment_to_changeHomeNameFragment, nav)
    }

    override fun navigateToListHomeFromHome(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment_to_listHomeFragment, nav)
    }

    override fun navigateToCustomDevice(nav: Bundle?) {
        navigateTo(R.id.action_listInfraredDevice_to_customInfrared, nav)
    }

    override fun navigateToDetailCurtains(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment_to_detailCurtainsFragment, nav)
    }

    override fun navigateToProductName(nav: Bundle?) {
        navigateTo(R.id.action_listInfraredDevice_to_productName, nav)
    }

    override fun navigateToAddRoomFromList(nav: Bundle?) {
        navigateTo(R.id.action_listRoomFragment_to_addRoomFragment, nav)
    }

    override fun navigateToCustomOfInfrared(nav: Bundle?) {
        navigateTo(R.id.action_changeKeyFunction_to_customOfInfraredFragment, nav)
    }

    override fun navigateToListHome(nav: Bundle?) {
        navigateTo(R.id.action_account_to_listHomeFragment, nav)
    }

    override fun navigateToTelevisionControlFromProduct(nav: Bundle?) {
        navigateTo(R.id.action_listProduct_to_televisionControlFragment, nav)
    }

    override fun navigateToSettingDevice(nav: Bundle?) {
        navigateTo(R.id.action_detailSmartCurtains_to_settingDeviceFragment, nav)
    }

    override fun navigateToAddDeviceScreen(nav: Bundle?) {
        navigateTo(R.id.action_to_addDeviceFragment, nav)
    }

    override fun navigateToEditHome(nav: Bundle?) {
        navigateTo(R.id.action_listHomeFragment_to_editHomeFragment, nav)
    }

    override fun navigateToSettingDeviceFromDetail(nav: Bundle?) {
        navigateTo(R.id.action_detailDevice_to_settingDeviceFragment, nav)
    }

    override fun openDeviceSettings(nav: Bundle?) {
        // Opens setting_device_navigation from detailSwitchFragment. navigateToSmartLockSettings
        // reaches a graph of the same name from smartLockFragment through a different action id.
        navigateTo(R.id.action_detailSwitchFragment_to_setting_device_navigation, nav)
    }

    override fun navigateToEditRoom(nav: Bundle?) {
        navigateTo(R.id.action_listRoomFragment_to_editRoomFragment, nav)
    }

    override fun openRoomList(nav: Bundle?) {
        navigateTo(R.id.action_editRoomFragment_to_roomListDeviceFragment, nav)
    }

    override fun navigateToChangeNameDeviceFromRoom(nav: Bundle?) {
        navigateTo(R.id.action_roomListDeviceFragment_to_changeNameDeviceFragment, nav)
    }

    override fun navigateToChangeNameDeviceFromSettings(nav: Bundle?) {
        navigateTo(R.id.action_settingDevice_to_changeNameDeviceFragment, nav)
    }

    override fun navigateToDetailDevice(nav: Bundle?) {
        navigateTo(R.id.action_roomListDeviceFragment_to_detailDeviceFragment, nav)
    }

    override fun navigateToMoveDeviceFromRoomList(nav: Bundle?) {
        navigateTo(R.id.action_roomListDeviceFragment_to_moveDeviceFragment, nav)
    }

    override fun openMoveDeviceScreen(nav: Bundle?) {
        navigateTo(R.id.action_setting_device_to_chooseRoomToMoveDeviceFragment, nav)
    }

    override fun openWifiSettingScreen(nav: Bundle?) {
        navigateTo(R.id.action_setting_device_to_change_wifi_navigation, nav)
    }

    override fun navigateToChangeKeyFunction(nav: Bundle?) {
        navigateTo(R.id.action_listKeyFunction_to_changeKeyFunctionFragment, nav)
    }

    override fun navigateToLoginTop(nav: Bundle?) {
        // Login and top screens are linked both ways: this action goes from loginFragment to
        // topFragment, while navigateToLoginFromTop uses the reverse action.
        navigateTo(R.id.action_loginFragment_to_topFragment, nav)
    }

    override fun openForgotPassword(nav: Bundle?) {
        navigateTo(R.id.action_loginFragment_to_input_phone_forgot_password, nav)
    }

    // Pops back to the login screen if it is in the graph, otherwise opens it without a back button.
    override fun navigateToLoginScreen() {
        // Uses the same catch-to-null pattern as navigateToHomeScreen. An exception or a null
        // navController both count as the login screen being absent and lead to the navigateTo
        // branch.
        val login = try { navController?.getBackStackEntry(R.id.loginFragment) } catch (e: Exception) { null }
        if (login != null) {
            // The pop branch passes no Bundle, so showBack is set only when login is opened fresh
            // in the else branch.
            popTo(R.id.loginFragment)
        } else {
            // This method has no parameter, so a new Bundle is built here instead of taking one
            // from a caller. It carries only the showBack flag.
            navigateTo(R.id.action_to_loginFragment, Bundle().apply {
                // The key is a plain string literal, so anything reading it must use the exact
                // spelling showBack.
                putBoolean("showBack", false)
            })
        }
    }

    override fun openAddDevice(nav: Bundle?) {
        navigateTo(R.id.action_roomListDeviceFragment_to_addDeviceFragment, nav)
    }

    override fun openSwitchDetail(nav: Bundle?) {
        navigateTo(R.id.action_global_detailSwitchFragment, nav)
    }

    /**
     * Smart-scene routes come in two parallel sets, one starting at conditionActionOptionFragment
     * and one at manageSelroNiaFragment. Both reach scene delay, schedule, SMS, weather and
     * condition screens, and each pair uses distinct action ids, so pick the one named after the
     * calling screen.
     */
    override fun navigateToSceneDelayFromCondition(nav: Bundle?) {
        navigateTo(R.id.action_conditionActionOptionFragment_to_sceneDelayFragment, nav)
    }

    override fun navigateToListSceneSelroNia(nav: Bundle?) {
        navigateTo(R.id.action_conditionActionOptionFragment_to_listSceneSelroNiaFragment, nav)
    }

    override fun navigateToListDeviceSelroNia(nav: Bundle?) {
        navigateTo(R.id.action_conditionActionOptionFragment_to_listDeviceSelroNiaFragment, nav)
    }

    override fun navigateToIntervalTime(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_intervalTimeFragment, nav)
    }

    override fun navigateToInterval(nav: Bundle?) {
        navigateTo(R.id.action_intervalTimeFragment_to_intervalFragment, nav)
    }

    override fun navigateToScheduleFromCondition(nav: Bundle?) {
        navigateTo(R.id.action_conditionActionOptionFragment_to_scheduleFragment, nav)
    }

    override fun navigateToScheduleRepeat(nav: Bundle?) {
        navigateTo(R.id.action_scheduleFragment_to_scheduleRepeatFragment, nav)
    }

    override fun navigateToSmartConditionScene(nav: Bundle?) {
        navigateTo(R.id.action_listSceneSelroNiaFragment_to_smartConditionSceneFragment, nav)
    }

    override fun openDeviceActionScreen(nav: Bundle?) {
        navigateTo(R.id.action_listDeviceSelroNiaFragment_to_smartConditionDeviceFragment, nav)
    }

    override fun navigateToSmartLockSettings(nav: Bundle?) {
        navigateTo(R.id.action_smartLockFragment_to_setting_device_navigation, nav)
    }

    override fun navigateToEzCameraNavigation(nav: Bundle?) {
        navigateTo(R.id.action_global_ez_camera_navigation, nav)
    }

    override fun openAirconIr(nav: Bundle?) {
        navigateTo(R.id.action_home_to_airCondition_controlFragment, nav)
    }

    override fun navigateToSelroNiaSmsFromCondition(nav: Bundle?) {
        navigateTo(R.id.action_conditionActionOptionFragment_to_selroNiaSMSFragment, nav)
    }

    override fun openDelay(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_sceneDelayFragment, nav)
    }

    override fun navigateToScheduleFromManage(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_scheduleFragment, nav)
    }

    override fun openSceneActivation(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_smartConditionSceneFragment, nav)
    }

    override fun openDeviceConfig(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_smartConditionDeviceFragment, nav)
    }

    override fun openIrActionScreen(nav: Bundle?) {
        navigateTo(R.id.action_listDeviceSelroNiaFragment_to_selroNiaIRFragment, nav)
    }

    override fun openIrDevice(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_selroNiaIRFragment, nav)
    }

    override fun openSmsAction(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_selroNiaSMSFragment, nav)
    }

    override fun openWeatherCondition(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_selroNiaWeatherFragment, nav)
    }

    override fun openAddScreen(nav: Bundle?) {
        navigateTo(R.id.action_manageSelroNiaFragment_to_conditionActionOptionFragment, nav)
    }

    override fun navigateToSelroNiaWeatherFromCondition(nav: Bundle?) {
        navigateTo(R.id.action_conditionActionOptionFragment_to_selroNiaWeatherFragment, nav)
    }

    override fun openChoosingRoomScreen(nav: Bundle?) {
        navigateTo(R.id.action_moveDeviceFragment_to_chooseRoomFragment, nav)
    }

    override fun navigateToHistoryScene(nav: Bundle?) {
        navigateTo(R.id.action_scene_to_historySceneFragment, nav)
    }

    override fun navigateToSetupCamera(nav: Bundle?) {
        navigateTo(R.id.action_ConnectWifi_to_SetupCameraFragment, nav)
    }

    override fun navigateToShareManager(nav: Bundle?) {
        navigateTo(R.id.action_to_share_manager, nav)
    }

    override fun navigateToAddDeviceSuccess() {
        // Takes no Bundle and always passes null. The variants from air filter, compatible pair
        // and quick pair forward the caller's Bundle instead.
        navigateTo(R.id.action_addDeviceSuccessFragment, null)
    }

    override fun navigateToAddDeviceSuccessFromAirFilter(nav: Bundle?) {
        navigateTo(R.id.action_airFilterFragment_to_addDeviceSuccessFragment, nav)
    }

    override fun openStepTwo(nav: Bundle?) {
        navigateTo(R.id.action_compatibleGuideFragment_to_compatibleModeFragment, nav)
    }

    override fun navigateToAddDeviceSuccessFromCompatible(nav: Bundle?) {
        navigateTo(R.id.action_compatiblePairFragment_to_addDeviceSuccessFragment, nav)
    }

    override fun navigateToQuickPairing(nav: Bundle?) {
        navigateTo(R.id.action_tabDevice_to_QuickPairingFragment, nav)
    }

    override fun navigateToWifiInputFromQuickPairing(nav: Bundle?) {
        navigateTo(R.id.action_quickPairingFragment_to_wifiIntputFramgnet, nav)
    }

    override fun navigateToFillWifi(nav: Bundle?) {
        navigateTo(R.id.action_pairGuideFragment_to_fillWifiFragment, nav)
    }

    override fun navigateToAddDeviceSuccessFromQuickPair(nav: Bundle?) {
        navigateTo(R.id.action_quickPairFragment_to_addDeviceSuccessFragment, nav)
    }

    override fun navigateToQuickMode(nav: Bundle?) {
        navigateTo(R.id.action_fillWifiFragment_to_quickModeFragment, nav)
    }

    override fun navigateToPairSuccess(nav: Bundle?) {
        // Pair success is reached from quickModeFragment here, and also from resultSensorFragment
        // and compatibleModeFragment, each through its own action id.
        navigateTo(R.id.action_quickModeFragment_to_pairSuccessFragment, nav)
    }

    override fun navigateToPlaybackFromEvent(nav: Bundle?) {
        navigateTo(R.id.action_detailEventFragmnet_to_playback, nav)
    }

    override fun navigateToRegisteredCloudScreen() {
        // Uses popTo with a destination id rather than an action id and passes no arguments.
        // onPlaybackChanged reaches registeredCloudFragment through an action instead.
        popTo(R.id.registeredCloudFragment)
    }

    override fun navigateToCloudRegistered(nav: Bundle?) {
        navigateTo(R.id.action_playback_to_cloudRegisted, nav)
    }

    override fun navigateToOntScreen(nav: Bundle?) {
        navigateTo(R.id.action_tabDevice_to_ONTFragment, nav)
    }

    override fun navigateToCompatiblePair(nav: Bundle?) {
        navigateTo(R.id.action_connectWifiDeviceFragment_to_compatiblePairFragment, nav)
    }

    override fun navigateToWifiInput(nav: Bundle?) {
        navigateTo(R.id.action_tabDevice_to_wifiInputFragment, nav)
    }

    override fun navigateToWifiInputFromCompatible(nav: Bundle?) {
        navigateTo(R.id.action_compatibleFragment_to_wifiIntputFramgnet, nav)
    }

    override fun navigateToAirFilter(nav: Bundle?) {
        navigateTo(R.id.action_connectWifiDeviceFragment_to_airFilterFragment, nav)
    }

    override fun navigateToLiveCameraIpcGraph(nav: Bundle?) {
        // openLiveCameraIpcGraph sends the same action id, so both method names lead to one route.
        navigateTo(R.id.action_to_detail_live_camera_ipc_graph, nav)
    }

    override fun navigateToAddCameraIpcGraph(nav: Bundle?) {
        navigateTo(R.id.action__to_add_camera_ipc_graph, nav)
    }

    override fun navigateToSettingDeviceScreen() {
        // Pops to settingDeviceFragment without arguments. navigateToSettingDevice and
        // navigateToSettingDeviceFromDetail instead open it through actions carrying the caller's
        // Bundle.
        popTo(R.id.settingDeviceFragment)
    }

    override fun navigateToListAddSubDevice(nav: Bundle?) {
        navigateTo(R.id.action_gateWay_to_listAddSubDeviceFragment, nav)
    }

    override fun openDetailHome() {
        // Pop counterpart of navigateToDetailHomeScreen, which opens detailHomeFragment through an
        // action carrying nav.
        popTo(R.id.detailHomeFragment)
    }

    override fun navigateToEditRoomScreen() {
        // Pop counterpart of navigateToEditRoom; no arguments travel on this path.
        popTo(R.id.editRoomFragment)
    }

    override fun navigateToChooseButton(nav: Bundle?) {
        navigateTo(R.id.action_to_chooseButtonFragment, nav)
    }

    override fun openEditButtonName(nav: Bundle?) {
        navigateTo(R.id.action_chooseButtonFragment_to_editButtonNameFragment, nav)
    }

    override fun navigateToDeviceSetUpGuide(nav: Bundle?) {
        // The nav parameter is accepted but unused, because popTo here takes only the destination
        // id.
        popTo(R.id.deviceSetUpGuideFragment)
    }

    override fun openStepOne(nav: Bundle?) {
        navigateTo(R.id.action_compatibleGuideFragment2_to_settingWifiFragment, nav)
    }

    override fun navigateToManageScene(nav: Bundle?) {
        navigateTo(R.id.action_open_manage_scene_navigation, nav)
    }

    override fun navigateToListInfraredDeviceFromOpen(nav: Bundle?) {
        navigateTo(R.id.action_open_list_infrared_device, nav)
    }

    override fun openEditUserInfo(nav: Bundle?) {
        navigateTo(R.id.action_open_user_information, nav)
    }

    override fun navigateToNotifiFragment(nav: Bundle?) {
        navigateTo(R.id.action_open_notifiFragment, nav)
    }

    override fun navigateToCameraSupper(nav: Bundle?) {
        navigateTo(R.id.action_open_camera_supper_fragment, nav)
    }

    override fun navigateToManageSelroNiaScreen(nav: Bundle?) {
        // Pops to manageSelroNiaFragment and ignores nav. navigateToManageScene opens the
        // manage-scene route through an action instead.
        popTo(R.id.manageSelroNiaFragment)
    }

    override fun navigateToScannerInfrared(nav: Bundle?) {
        navigateTo(R.id.action_customInfrared_scannerInfrared, nav)
    }

    override fun navigateToListInfraredDevice(nav: Bundle?) {
        navigateTo(R.id.action_listControl_to_listInfraredDevice, nav)
    }

    override fun navigateToListKeyFunction(nav: Bundle?) {
        navigateTo(R.id.action_changeKeyFunction_to_listKeyFunctionFragment, nav)
    }

    override fun navigateToScanner(nav: Bundle?) {
        navigateTo(R.id.action_listProduct_to_scannerAirConditionFragment, nav)
    }

    override fun openSensorPairing(nav: Bundle?) {
        navigateTo(R.id.action_listAddSubDevice_to_addSensorFragment, nav)
    }

    override fun openRemoteIr(nav: Bundle?) {
        navigateTo(R.id.action_home_to_televistion_controlFragment, nav)
    }

    override fun navigateToTelevisionSettingControl(nav: Bundle?) {
        navigateTo(R.id.action_televisionControl_settingControl, nav)
    }

    override fun navigateToScannerInfraredFromList(nav: Bundle?) {
        navigateTo(R.id.action_listKeyFunction_to_scannerInfrared, nav)
    }

    override fun openCustomIr(nav: Bundle?) {
        navigateTo(R.id.action_home_to_custom_controlFragment, nav)
    }

    override fun openAirConControl(nav: Bundle?) {
        navigateTo(R.id.action_scanner_to_airConditionControlFragment, nav)
    }

    override fun openKeySetting(nav: Bundle?) {
        navigateTo(R.id.action_scannerKeyboardInfrared_to_changeKeyFunction, nav)
    }

    override fun navigateToCustomControlFromInfrared(nav: Bundle?) {
        navigateTo(R.id.action_customInfrared_to_customControl, nav)
    }

    override fun navigateToInformationCameraAdd(nav: Bundle?) {
        navigateTo(R.id.action_to_InformationCameraAddFragment, nav)
    }

    override fun navigateToResultSensor(nav: Bundle?) {
        navigateTo(R.id.action_addSensor_to_resultSensorFragment, nav)
    }

    override fun navigateToDetailSharing(nav: Bundle?) {
        navigateTo(R.id.action_to_detail_detailSharingFragment, nav)
    }

    override fun navigateToPairSuccessFromResult(nav: Bundle?) {
        navigateTo(R.id.action_resultSensorFragment_to_pairSuccessFragment, nav)
    }

    override fun openCustomControl(nav: Bundle?) {
        navigateTo(R.id.action_listControl_to_customControl, nav)
    }

    override fun navigateToInfraredDeviceList() {
        // Pops to listInfraredDeviceFragment with no arguments, unlike
        // navigateToListInfraredDevice and navigateToListInfraredDeviceFromOpen, which forward nav
        // through actions.
        popTo(R.id.listInfraredDeviceFragment)
    }

    override fun navigateToPairSuccessFromCompatibleMode(nav: Bundle?) {
        navigateTo(R.id.action_compatibleModeFragment_to_pairSuccessFragment, nav)
    }

    override fun navigateToDetailGallery(nav: Bundle?) {
        navigateTo(R.id.action_to_DetailGalleryFragment, nav)
    }

    override fun navigateToGalleryImage(nav: Bundle?) {
        navigateTo(R.id.action_to_GalleryImageFragment, nav)
    }

    override fun navigateToMultipleLive(nav: Bundle?) {
        navigateTo(R.id.action_to_MultipleLiveFragment, nav)
    }

    override fun navigateToAudioRecord(nav: Bundle?) {
        navigateTo(R.id.action_speechToTextFragment_to_audioRecordFragment, nav)
    }

    override fun openSharedDeviceDetail(nav: Bundle?) {
        navigateTo(R.id.action_to_detail_detailSharedFragment, nav)
    }

    override fun navigateFromCreateShare(nav: Bundle?) {
        navigateTo(R.id.action_createShareFragment_to_chosseDeviceFragment, nav)
    }

    override fun navigateToDetailFriend(nav: Bundle?) {
        navigateTo(R.id.action_to_detail_DetailFriendFragment, nav)
    }

    override fun navigateFromChooseDevice(nav: Bundle?) {
        navigateTo(R.id.action_chosseDeviceFragment_to_settingPermissionFragment, nav)
    }

    override fun navigateToStatisticLabel(nav: Bundle?) {
        navigateTo(R.id.action_to_statisticLabelFragment, nav)
    }

    override fun navigateToSortRoom(nav: Bundle?) {
        navigateTo(R.id.action_listRoomFragment_to_sortRoomFragment, nav)
    }

    override fun navigateToSortGroupDevice(nav: Bundle?) {
        navigateTo(R.id.action_homeFragment2_to_sortGroupDeviceFragment, nav)
    }

    override fun openLinkButton(nav: Bundle?) {
        navigateTo(R.id.action_listLinkButtonFragment_to_linkButtonFragment, nav)
    }

    override fun openLiveCameraIpcGraph(nav: Bundle?) {
        // Same action id as navigateToLiveCameraIpcGraph, so the two are interchangeable.
        navigateTo(R.id.action_to_detail_live_camera_ipc_graph, nav)
    }

    override fun navigateToSharedManager(nav: Bundle?) {
        navigateTo(R.id.action_settingPermissionFragment_to_shared_manager, nav)
    }

    override fun openSharedDevices(nav: Bundle?) {
        navigateTo(R.id.action_to_sharedDeviceFragment, nav)
    }

    override fun openSettingKeyScreen(nav: Bundle?) {
        navigateTo(R.id.action_setting_device_to_list_key_functionFragment, nav)
    }

    override fun navigateToListLinkButtonFromSwitch(nav: Bundle?) {
        navigateTo(R.id.action_detailSwitchFragment_to_listLinkButtonFragment, nav)
    }

    override fun navigateToCompatibleGuide2(nav: Bundle?) {
        navigateTo(R.id.action_fillWifiFragment2_to_compatibleGuideFragment2, nav)
    }

    override fun navigateToAddRoomFromEdit(nav: Bundle?) {
        navigateTo(R.id.action_editRoomFragment_to_addRoomFragment, nav)
    }

    override fun openSharingDeviceDetail(nav: Bundle?) {
        // The list of the user's own shares opens one camera's shares; the share manager, the waiting list.
        if (current() == R.id.sharedDeviceFragment) return navigateToDetailSharing(nav)
        navigateTo(R.id.action_to_detail_sharingDeviceFragment, nav)
    }

    override fun navigateToDeleteAccountVerification(nav: Bundle?) {
        navigateTo(R.id.action_deleteAccount_verificationFragment, nav)
    }

    override fun openTutorialDetail(nav: Bundle?) {
        navigateTo(R.id.action_bridaLorFragment_to_tutorialFragment, nav)
    }

    override fun navigateToSharedDeviceFromFriend(nav: Bundle?) {
        navigateTo(R.id.action_detailFriendFragment_to_shared_device, nav)
    }

    override fun navigateToDetailHomeScreen(nav: Bundle?) {
        // Same action id as onResume, so both end on the same route with the caller's Bundle.
        navigateTo(R.id.action_homeFragment_to_detailHomeFragment, nav)
    }

    override fun navigateToLoginFromTop(nav: Bundle?) {
        // Reverse of navigateToLoginTop. Unlike navigateToLoginScreen, it always navigates and
        // forwards the caller's Bundle rather than building one with showBack.
        navigateTo(R.id.action_topFragment_to_loginFragment, nav)
    }

    override fun navigateToSmartLockGlobal(nav: Bundle?) {
        navigateTo(R.id.action_global_smartLockFragment, nav)
    }

    override fun openAddHomeFromList(nav: Bundle?) {
        // Add-home is reached from listHomeFragment here and from listAddFragment through
        // navigateToAddHome, each with its own action id.
        navigateTo(R.id.action_listHomeFragment_to_addHomeFragment, nav)
    }

    // CameraNavigation's calls from the camera screens. Those whose caller and action id agree go
    // to that action; a serial travels under PARAM_DEVICE_SERIAL.
    override fun openPlayback(deviceSerial: String?) {
        // The live view's camera (its arguments) goes on to the playback screen, which reads it.
        val args = navController?.currentBackStackEntry?.arguments?.let(::Bundle) ?: Bundle()
        navigateTo(R.id.action_liveViewFragment_to_playbackFragment, args.apply { putAll(serialArgs(deviceSerial)) })
    }

    override fun openShareCamera(deviceSerial: String?) {
        navigateTo(R.id.action_liveViewFragment_to_shareCameraFragment, serialArgs(deviceSerial))
    }

    override fun openGallery() {
        // The IPC camera's stream opens the IPC gallery; the cloud camera's live view its own.
        if (current() == R.id.cameraStreamFragment) return navigateToGalleryImage(null)
        navigateTo(R.id.action_liveViewFragment_to_galleryFragment, null)
    }

    override fun openCameraSetting(bundle: Bundle?) {
        navigateTo(R.id.action_cameraStreamFragment_to_settingCameraIPCFragment, bundle)
    }

    override fun openFirmwareUpdate(bundle: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_firmwareCameraFragment, bundle)
    }

    override fun openCameraInformation(bundle: Bundle?) {
        navigateTo(R.id.action_settingCameraIPCFragment_to_informationCameraIPCFragment, bundle)
    }

    // The location check on the check-information screen: state 1 (camera offline) goes on to
    // the Wi-Fi step, any other state straight to naming the camera.
    override fun onLocationReady(bundle: Bundle?) {
        navigateTo(R.id.action_checkInformationCameraFragment_to_wifiRoomAddCameraFragment, bundle)
    }

    override fun onLocationCheckFailed(bundle: Bundle?) {
        navigateTo(R.id.action_checkInformationCameraFragment_to_addNamCameraIPCFragment, bundle)
    }

    // Screens call these names for more than one route (navigate alone for about twenty): the
    // destination on top picks the route, and a caller whose screen has no route fails loudly.
    override fun navigate(bundle: Bundle?) = when (current()) {
        R.id.forgotFragment -> navigateToVerificationFromForgot(bundle)
        R.id.deleteAccountFragment -> navigateToDeleteAccountVerification(bundle)
        R.id.quickModeFragment -> navigateToPairSuccess(bundle)
        R.id.addSensorFragment -> navigateToResultSensor(bundle)
        R.id.detailEventFragment -> navigateToPlaybackFromEvent(bundle)
        R.id.detailSwitchFragment -> navigateToListLinkButtonFromSwitch(bundle)
        R.id.qrCodeCameraFragment, R.id.informationCameraAddFragment -> onLoad(bundle)
        R.id.registeredCloudFragment -> onZoneUpdated(bundle)
        R.id.homeCameraFragment -> navigateToQrCodeCamera(bundle)
        R.id.cameraStreamFragment -> navigateToMultipleLive(bundle)
        R.id.timeZoneSettingFragment -> navigateBack()
        R.id.settingCameraIPCFragment -> onPlaybackChanged(bundle)
        R.id.alarmNotificationCameraIPCFragment -> onPermissionResult(bundle)
        R.id.changeKeyFunctionFragment -> openIrKeySettingScreen(bundle)
        else -> routeUndecided("navigate")
    }

    override fun navigateToDetail(bundle: Bundle?) = when (current()) {
        R.id.detailSharingFragment -> navigateToDetailFriend(bundle)
        R.id.playbackFragment -> onCancel(bundle)
        else -> routeUndecided("navigateToDetail")
    }

    override fun navigateWithDeviceSerial(bundle: Bundle?) = onWidgetUpdated(bundle)

    // The IPC settings screen's alarm row (its bundle carries the alarm state) and its zone row;
    // the IR gateway's add button.
    override fun openDetail(bundle: Bundle?) = when {
        current() == R.id.settingCameraIPCFragment && bundle?.containsKey("PARAM_SETTING_ALARM_STATE") == true -> onCameraChanged(bundle)
        current() == R.id.settingCameraIPCFragment -> onResultReceived(bundle)
        current() == R.id.listControlInfraredFragment -> navigateToListInfraredDeviceFromOpen(bundle)
        else -> routeUndecided("openDetail")
    }

    override fun gotoRecordFragment(bundle: Bundle?) = onLayoutChanged(bundle)

    override fun changeCameraIdEditFragment(bundle: Bundle?) = routeUndecided("changeCameraIdEditFragment")

    override fun openCloudStorage(deviceSerial: String?) =
        onPlaybackChanged(serialArgs(deviceSerial))

    override fun finishFlow() = navigateToHomeScreen()

    override fun onDismissed() = navigateBack()

    // MainActivity's names for routes declared above under other names.
    override fun openIpcCamera(nav: Bundle?) = navigateToLiveCameraIpcGraph(nav)

    override fun navigateToLogin(nav: Bundle?) = navigateToLoginScreen()

    // A camera event's push opens its detail screen.
    override fun openEventDetail(nav: Bundle?) {
        navigateTo(R.id.action_to_detailEventFragment, nav)
    }

    // The camera dashboard's calls (a tab of topFragment), by the view each is bound to; the
    // rows with no screen of their own show the in-development notice.
    override fun openAction(nav: Bundle?) = navigateToNotificationFromTop(nav)

    override fun openAddDevice() = navigateToAddDeviceScreen(null)

    override fun openCreateSelroNia(nav: Bundle?) = navigateToManageScene(nav)

    // The dashboard's QR button, once the camera is allowed: the camera QR scanner, as the camera
    // list's add button after the same permission.
    override fun showConfirmDialog() = navigateToQrCodeCamera(null)

    // The dashboard's add-camera button and no-device picture: the add-device screen (devices, and
    // cameras by their QR code).
    override fun openDeviceDialog() = navigateToAddDeviceScreen(null)

    override fun navigateToDeviceBack(nav: Bundle?) = navigateToRegisterFromTop()

    // The schedule screen's repeat row opens its repeat days. With no bundle: the verification
    // screen's registration success goes on to its success screen, the settings tab's language row
    // (inside homeFragment2) to the language screen.
    override fun navigateBack(nav: Bundle?) = when {
        current() == R.id.scheduleFragment -> navigateToScheduleRepeat(nav)
        nav != null -> navigateToLoginFromTop(nav)
        current() == R.id.verificationFragment -> navigateToRegisterSuccess(null)
        current() == R.id.homeFragment2 -> navigateToChangeLanguage(null)
        else -> navigateBack()
    }

    // A remote's settings go back once the remote is deleted: past its control screen too, to the
    // remotes it was opened from.
    override fun navigateBack() {
        if (current() == R.id.settingControlFragment) super.navigateBack()
        super.navigateBack()
    }

    override fun openCameraDetail(nav: Bundle?) = navigateToEzCameraNavigation(nav)

    // The dashboard's overview title: no screen yet, the notice its neighbours show.
    override fun openHomeAction(nav: Bundle?) = inDevelopment()

    override fun navigateToFeature(nav: Bundle?) = navigateToHomeFragmentFromTop(nav)

    override fun showSmartHomeDialog() = navigateToCameraSupper(null)

    // The camera card's warning count: no screen yet, as its icon beside it.
    override fun openSecondaryAction() = inDevelopment()

    // The home popup's manage button: the homes list.
    override fun showChooseHomeDialog(nav: Bundle?) = navigateToListHomeFromHome(nav)

    // The dashboard's call button: no screen yet; the camera home's home popup: its manage button
    // opens the homes list.
    override fun showDialog(nav: Bundle?) = when (current()) {
        R.id.topFragment -> inDevelopment()
        R.id.homeCameraFragment -> navigateToListHome(nav)
        else -> routeUndecided("showDialog")
    }

    // The top settings tab: its privacy row and its change-password row.
    override fun openChooseHome(nav: Bundle?) = navigateToPolicy(nav)

    override fun openLesson(nav: Bundle?) = navigateToChangePasswordFromTop(nav)

    override fun navController(): NavController? = navController

    // The screens' own names for routes declared above under other names (same action id or destination).
    override fun back() = navigateBack()

    override fun backToDeviceList() = navigateToInfraredDeviceList()

    override fun backToHome(nav: Bundle?) = navigateToHomeScreen()

    override fun backToPrevious() = navigateBack()

    override fun backToSetting() = navigateToSettingDeviceScreen()

    // The time-window screen's repeat row opens its days.
    override fun closeScreen(nav: Bundle?) =
        if (current() == R.id.intervalTimeFragment) navigateToInterval(nav) else navigateBack()

    override fun goHome(nav: Bundle?) = navigateToHomeScreen()

    override fun goToHome() = navigateToHomeScreen()

    override fun navigateHome() = navigateToHomeScreen()

    override fun navigateBackToHome() = navigateToHomeScreen()

    override fun openHomeScreen(nav: Bundle?) = navigateToHomeScreen()

    override fun openHome(nav: Bundle?) = navigateToLoginTop(nav)

    override fun navBackTo() = navigateBack()

    override fun navigateAfterLogout(nav: Bundle?) = navigateToLoginScreen()

    override fun openLoginScreen(nav: Bundle?) = navigateToLoginScreen()

    override fun navigateToEditScene(nav: Bundle?) = navigateToManageScene(nav)

    override fun navigateToSceneCreate(nav: Bundle?) = navigateToManageScene(nav)

    override fun openSceneDetail(nav: Bundle?) = navigateToSmartConditionScene(nav)

    override fun openSceneEditor(nav: Bundle?) = navigateToManageScene(nav)

    override fun openSelroNia(nav: Bundle?) = navigateToManageScene(nav)

    override fun navigateToIpcCamera(nav: Bundle?) = navigateToLiveCameraIpcGraph(nav)

    override fun navigateToOtp(nav: Bundle?) = navigateToVerification(nav)

    override fun openOtpScreen(nav: Bundle?) = navigateToVerification(nav)

    override fun navigateUpFromSettingKey() = navigateUp()

    override fun navigateWithQrResult(nav: Bundle?) = onLoad(nav)

    override fun onBack() = navigateBack()

    override fun openAddHome(nav: Bundle?) = navigateToAddHome(nav)

    override fun openEditHome(nav: Bundle?) = navigateToEditHome(nav)

    override fun openLedDevice(nav: Bundle?) = navigateToDetailLampFromHome(nav)

    override fun openDefaultDevice(nav: Bundle?) = navigateToDetailHomeScreen(nav)

    // the caller hands no ids, and the paired-sensors screen requires an arguments bundle
    override fun openPairedSensorsScreen() = navigateToResultSensor(Bundle())

    // the cloud camera's scanner, whose check, Wi-Fi form and success are the add-device screens (the IPC scanner is the camera home's)
    override fun openCameraScan() = navigateTo(R.id.scanQRCodeFragment, null)

    override fun openCompatiblePair(nav: Bundle?) = navigateToCompatiblePair(nav)

    override fun popBack() = navigateBack()

    override fun pressBack() = navigateBack()

    // Only the scene editor's time-window row calls it.
    override fun goBack(nav: Bundle?) = navigateToIntervalTime(nav)

    // The screens' names for the routes their content and bundle point at; the few with no screen
    // (or with no id that tells their callers apart) still throw.
    override fun openCustomKeyScreen(nav: Bundle?) = navigateToScannerInfrared(nav)

    override fun openWifiDevicePairing(nav: Bundle?) = navigateToAirFilter(nav)

    override fun openWifiMeshDevicePairing(nav: Bundle?) = navigateToCompatiblePair(nav)

    override fun backToResultSensor() = navigateBack()

    override fun closeAfterSetting() = navigateBack()

    override fun closePairing() = navigateToHomeScreen()

    override fun completeSetup() = navigateToAddDeviceSuccessFromCompatible(null)

    override fun dismissPairing() = navigateToHomeScreen()

    override fun exitPairing() = navigateToHomeScreen()

    override fun finish() = navigateToHomeScreen()

    override fun cancelSetup() = navigateBack()

    override fun finishSetup() = navigateToSettingDeviceScreen()

    override fun finishAddDevice() = navigateToHomeScreen()

    override fun finishAddCamera() = navigateToHomeScreen()

    override fun gotoSceneConditionSelection(nav: Bundle?) = navigateToHistoryScene(nav)

    override fun handleDefaultMove() = navigateToSettingDeviceScreen()

    override fun handleMoveType1() = navigateToHomeScreen()

    override fun handleMoveType2() = navigateToEditRoomScreen()

    override fun navBackWithArgs(nav: Bundle?) = navigateBack()

    override fun navigateBackToRoot() {
        popTo(R.id.topFragment)
    }

    override fun navigateFromChooseHome() = navigateToListHomeFromHome(null)

    // The home page's "+" and its add-device button both open the add menu (device, home, room).
    override fun navigateFromHomeAction() = navigateTo(R.id.action_homeFragment2_to_listAddFragment, null)

    override fun navigateToHomeSetup(nav: Bundle?) = navigateToAddHome(nav)

    // The home page options' sort row.
    override fun navigateToList(nav: Bundle?) = navigateToSortGroupDevice(nav)

    override fun navigateOnSuccess() = navigateToHomeScreen()

    override fun navigateTo(nav: Bundle?) = when (current()) {
        R.id.airFilterFragment -> navigateToAddDeviceSuccessFromAirFilter(nav)
        R.id.input_phone_forgot_password -> navigateToVerificationFromInputPhone(nav)
        R.id.checkInfoCameraScreen -> onStart(nav)
        else -> routeUndecided("navigateTo")
    }

    override fun navigateToActions(nav: Bundle?) = navigateToChangeHomeName(nav)

    override fun navigateToDeviceTypes(nav: Bundle?) {
        navigateTo(R.id.action_detailHomeFragment_to_roomListDeviceFragment, nav)
    }

    override fun navigateToOrganization(nav: Bundle?) = navigateToListRoomFromDetailHome(nav)

    override fun navigateToAddKeyFunction(nav: Bundle?) = navigateToScannerInfraredFromList(nav)

    override fun openAddKeyFunction(nav: Bundle?, mode: Int) =
        navigateToScannerInfraredFromList(nav)

    override fun navigateToDeviceDetail(nav: Bundle?) = navigateToProductName(nav)

    override fun navigateToDevice(nav: Bundle?) = when (current()) {
        R.id.compatibleModeFragment -> navigateToPairSuccessFromCompatibleMode(nav)
        R.id.checkInfoCameraScreen -> onPrepare(nav)
        else -> routeUndecided("navigateToDevice")
    }

    override fun navigateToModeFourPairing(nav: Bundle?) = navigateToCompatibleGuide2(nav)

    override fun navigateToPairing(nav: Bundle?) = navigateToQuickMode(nav)

    override fun navigateToNext(nav: Bundle?) = navigateToForgot(nav)

    override fun navigateToSuccess() = navigateToRegisterSuccess(null)

    override fun navigateWithBundle(nav: Bundle?) = when (current()) {
        R.id.detailFriendFragment -> navigateToSharedDeviceFromFriend(nav)
        R.id.smartLockFragment -> navigateToSmartLockSettings(nav)
        R.id.customControlFragment -> navigateToTelevisionSettingControl(nav)
        else -> routeUndecided("navigateWithBundle")
    }

    override fun onDialogDismissed() = navigateBack()

    override fun openAccountOptionFive(nav: Bundle?) = navigateToChangePasswordFromAccount(nav)

    override fun openAccountOptionTwo(nav: Bundle?) = navigateToPolicyFromAccount(nav)

    override fun openAddCamera(nav: Bundle?) = when (current()) {
        R.id.homeCameraFragment -> navigateToAddCameraIpcGraph(nav)
        R.id.wifiInputFragment, R.id.connectWifiDeviceFragment -> navigateToSetupCamera(nav)
        else -> routeUndecided("openAddCamera")
    }

    override fun openAddRoom(nav: Bundle?) = when (current()) {
        // the rooms screen's toolbar action (its add-room button calls navigateToAddRoom)
        R.id.listRoomFragment -> navigateToSortRoom(nav)
        R.id.listAddFragment -> navigateToAddRoom(nav)
        else -> routeUndecided("openAddRoom")
    }

    override fun openAddItem(nav: Bundle?) = navigateToAddDeviceFromListAdd(nav)

    override fun openDeviceSetup(nav: Bundle?) = navigateToOntScreen(nav)

    override fun openPairingMode(nav: Bundle?) = routeUndecided("openPairingMode")

    override fun openDevicePairing(nav: Bundle?) = navigateToPairDeviceNavigation(nav)

    override fun openEditRoom(nav: Bundle?) = navigateToAddRoomFromEdit(nav)

    override fun openRoomSelect(nav: Bundle?) = routeUndecided("openRoomSelect")

    override fun openRoomSettings(nav: Bundle?) = navigateToEditRoom(nav)

    override fun openDeviceControl(nav: Bundle?) = navigateToTelevisionControlFromProduct(nav)

    override fun openAirConditionControl(nav: Bundle?) = openAirconIr(nav)

    override fun openDefaultControl(nav: Bundle?) = openRemoteIr(nav)

    override fun openGatewayDevice(nav: Bundle?) = when (current()) {
        R.id.gateWayDeviceFragment -> navigateToDetailLampFromHome(nav)
        R.id.homeFragment2 -> navigateToGateWayDevice(nav)
        else -> routeUndecided("openGatewayDevice")
    }

    override fun openSensorDevice(nav: Bundle?) = when (current()) {
        R.id.gateWayDeviceFragment -> navigateToDetailCurtains(nav)
        R.id.homeFragment2 -> openSwitchDetail(nav)
        else -> routeUndecided("openSensorDevice")
    }

    override fun openDevice14(nav: Bundle?) = navigateToDetailCurtains(nav)

    override fun openGwIr(nav: Bundle?) {
        navigateTo(R.id.action_home_to_listControlInfraredFragment, nav)
    }

    override fun openJtmsDevice(nav: Bundle?) = navigateToSmartLockGlobal(nav)

    override fun openVttCamera(nav: Bundle?) = navigateToEzCameraNavigation(nav)

    override fun openControlDevice(nav: Bundle?) = openSwitchDetail(nav)

    override fun openDeviceDetail(nav: Bundle?) = when (current()) {
        R.id.customOfInfraredFragment -> navigateToCustomControlFromInfrared(nav)
        R.id.roomListDeviceFragment -> navigateToDetailDevice(nav)
        R.id.settingDeviceFragment -> navigateToChangeNameDeviceFromSettings(nav)
        // the gateway's add buttons send the gateway alone; a tapped sub-device (with its deviceid)
        // opens as the dashboard opens its type
        R.id.gateWayDeviceFragment -> if (nav?.containsKey("deviceid") != true) navigateToListAddSubDevice(nav)
            else if ((nav.getSerializable("DEVICE_ITEM") as DeviceDataResponse).deviceType in setOf("10", "jtmspro")) openJtmsDevice(nav) else openDefaultDevice(nav)
        else -> routeUndecided("openDeviceDetail")
    }

    override fun openDeviceFilter(nav: Bundle?) = navigateToMoveDeviceFromRoomList(nav)

    override fun openEditScreen(nav: Bundle?) = when (current()) {
        R.id.detailCurtainsFragment -> navigateToSettingDevice(nav)
        R.id.airConditionControlFragment -> navigateToTelevisionSettingControl(nav)
        else -> routeUndecided("openEditScreen")
    }

    // The camera app's manage tab: its room button lists the rooms
    override fun openCameraSettings(nav: Bundle?) = navigateToListRoomFromHome(nav)

    override fun openFromSettingCamera(nav: Bundle?) = navigateToShareManager(nav)

    override fun openFromShareManager(nav: Bundle?) = navigateToShareDeviceNavigation(nav)

    override fun openRevokeFromShareManager(nav: Bundle?) = openSharingDeviceDetail(nav)

    override fun openShareSuccess(nav: Bundle?) = navigateToSharedManager(nav)

    override fun openSharingSettings(nav: Bundle?) = navigateToListHome(nav)

    override fun openGatewayDetail(nav: Bundle?) = navigateToSettingDeviceFromDetail(nav)

    override fun openIrKeyScreen(nav: Bundle?) = navigateToCustomOfInfrared(nav)

    override fun openIrKeySettingScreen(nav: Bundle?) = navigateToListKeyFunction(nav)

    // The camera home's back button: back to the dashboard that opened it.
    override fun openMenu() = navigateBack()

    override fun openSettingKeyNameScreen(nav: Bundle?) = navigateToChooseButton(nav)

    override fun openNext(nav: Bundle?) = when (current()) {
        R.id.pairGuideFragment -> navigateToFillWifi(nav)
        R.id.listControlInfraredFragment -> navigateToListInfraredDevice(nav)
        else -> routeUndecided("openNext")
    }

    override fun openPairResult(nav: Bundle?) = when (current()) {
        R.id.compatiblePairFragment -> navigateToAddDeviceSuccessFromCompatible(nav)
        R.id.quickPairingFragment -> navigateToAddDeviceSuccessFromQuickPair(nav)
        else -> routeUndecided("openPairResult")
    }

    // The settings tab's password and delete-account rows.
    override fun openRefreshScreen(nav: Bundle?) = navigateToChangePasswordFromSettings(nav)

    override fun openSyncScreen(nav: Bundle?) = navigateToDeleteAccount(nav)

    override fun openSchedule(nav: Bundle?) = when (current()) {
        R.id.manageSelroNiaFragment -> navigateToScheduleFromManage(nav)
        // Tap to run, the one option that opens no screen: back to the editor.
        R.id.conditionActionOptionFragment -> navigateToManageSelroNiaScreen(nav)
        else -> routeUndecided("openSchedule")
    }

    override fun openAlarm(nav: Bundle?) = navigateToSelroNiaWeatherFromCondition(nav)

    override fun openCombine(nav: Bundle?) = navigateToSelroNiaSmsFromCondition(nav)

    override fun openConditionAction(nav: Bundle?) = navigateToListDeviceSelroNia(nav)

    override fun openCustomAction(nav: Bundle?) = navigateToSceneDelayFromCondition(nav)

    override fun openCustomActionExtension(nav: Bundle?) = navigateToListSceneSelroNia(nav)

    override fun openMusic(nav: Bundle?) = navigateToScheduleFromCondition(nav)

    override fun openSensorDetail(nav: Bundle?) = navigateToPairSuccessFromResult(nav)

    override fun reload() = navigateBack()

    // The key screen's saved change goes back to the key list.
    override fun refresh() = navigateBack()

    // The naming screen's step once the added camera needs no firmware update.
    override fun navigateNext() = finishAddCamera()

    override fun navigateToUpdateKeyFunction(nav: Bundle?) = navigateToChangeKeyFunction(nav)

    // The camera screens' names typed on the other callback interfaces.
    override fun openPackageOrder(result: Bundle?) = onRequestDone(result)

    override fun navigateToTimeZone(bundle: Bundle?) = onEventReceived(bundle)

    override fun navigateToEditName(bundle: Bundle?) = onDispatch(bundle)

    override fun navigateToScheduleEdit(bundle: Bundle?) = onBindData(bundle)

    override fun openTimeSchedule(bundle: Bundle?) = onStop(bundle)

    // The schedule-alarm screen holds this class itself; both leave that screen.
    fun close() = navigateBack()

    fun notifyBack() = navigateBack()

    override fun navigateNext(result: Bundle?) = onGroupChanged(result)

    override fun openDeviceInfo(result: Bundle?) = when (current()) {
        R.id.liveViewFragment -> onResult(result)
        R.id.alarmNotificationCameraIPCFragment -> onDataRefresh(result)
        else -> routeUndecided("openDeviceInfo")
    }

    // The live view's library button.
    override fun startPreview(bundle: Bundle?) = when (current()) {
        R.id.liveViewFragment -> onFailure(bundle)
        else -> routeUndecided("startPreview")
    }

    override fun navigateToDeviceInfo(bundle: Bundle?) = onWidgetUpdated(bundle)

    // The playback's help button and its quick-access library button.
    override fun play(bundle: Bundle?) = when (current()) {
        R.id.playbackFragment -> onSuccess(bundle)
        else -> routeUndecided("play")
    }

    override fun stop(bundle: Bundle?) = when (current()) {
        R.id.playbackFragment -> onTimeout(bundle)
        else -> routeUndecided("stop")
    }

    override fun navigateToTimeSetting(bundle: Bundle?) = onReset(bundle)

    override fun openCameraDetailScreen(bundle: Bundle?) = onHide(bundle)

    override fun openCameraInfoScreen(bundle: Bundle?) = onHide(bundle)

    private fun current() = navController?.currentDestination?.id

    // The camera settings screens' own calls: the IPC settings screen goes home once its camera is
    // deleted; the EZVIZ one opens its alarm screen with the capability record, and follows an
    // action id it names (the phone check before a delete).
    override fun navigateAfterSuccess() = navigateToHomeScreen()

    override fun navigateWithCapability(bundle: Bundle?) {
        navigateTo(R.id.action_settingCameraFragment_to_notificationCameraFragment, bundle)
    }

    override fun switch(actionId: Int) = navigateTo(actionId, null)

    // The alarm schedule list opens the add/edit screen for a new schedule and for a tapped one.
    override fun openAddSchedule(result: Bundle?) = onWindowReady(result)

    override fun openEditor(result: Bundle?) = onWindowReady(result)


    private fun serialArgs(deviceSerial: String?) = Bundle().apply {
        putString("PARAM_DEVICE_SERIAL", deviceSerial)
    }

    // The notice the dashboard shows for a feature with no screen.
    private fun inDevelopment() {
        navController?.context?.let { ViewUtils.showMessage(it, "Tính năng đang phát triển") }
    }

    private fun routeUndecided(name: String): Nothing =
        throw UnsupportedOperationException("$name has no route in the navigation graph yet")
}
