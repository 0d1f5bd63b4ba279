/*
 * Defines the screen event callbacks that an implementer must provide, on top of everything
 * inherited from CameraNavigation. Most events carry an optional Bundle of result data, a few take
 * no argument, and a few give the Bundle a default of null. The interface has no method bodies, so
 * each implementing class overrides all of them.
 */
package app.navigation

import android.os.Bundle
import app.ui.navigation.CameraNavigation

/**
 * Extending CameraNavigation means any object accepted as ScreenCallbacks can also be used where
 * CameraNavigation is expected.
 */
interface ScreenCallbacks : CameraNavigation{
    /**
     * screenResult is nullable and has no default here, so a Kotlin caller must pass an argument,
     * which may be null; an implementation should check it before reading keys, since null and an
     * empty Bundle are different values.
     */
    fun navigateToAddNotificationScheduleFromSetting(screenResult: Bundle?)
    fun navigateToGateWayDevice(screenResult: Bundle?)
    fun navigateToSettingCameraIpcFromStream(screenResult: Bundle?)
    fun navigateToCamConnectWifiRoomLoading(screenResult: Bundle?)
    /**
     * No parameter, so this event cannot carry result data; adding one later changes the signature
     * for every caller and implementer.
     */
    fun navigateToRegisterFromTop()
    fun navigateToQuickHistory(screenResult: Bundle?)
    fun navigateToChangePasswordFromSettings(screenResult: Bundle?)
    fun navigateToDeleteAccount(screenResult: Bundle?)
    fun navigateToPolicy(screenResult: Bundle?)
    fun navigateToChangeLanguage(screenResult: Bundle?)
    fun navigateToVerification(screenResult: Bundle?)
    fun navigateToVerificationFromInputPhone(screenResult: Bundle?)
    fun navigateToVerificationFromForgot(screenResult: Bundle?)
    fun navigateToRegisterSuccess(screenResult: Bundle?)
    fun navigateToForgot(screenResult: Bundle?)
    fun navigateToRegister(screenResult: Bundle?)
    fun navigateToChangePasswordFromTop(screenResult: Bundle?)
    /**
     * The default of null lets Kotlin callers write navigateToPolicyFromAccount(); overrides
     * inherit that default and may not declare their own, and Java callers still have to pass the
     * argument because no JvmOverloads is present.
     */
    fun navigateToPolicyFromAccount(screenResult: Bundle? = null)
    fun navigateToShareDeviceNavigation(screenResult: Bundle?)
    fun navigateToChangePasswordFromAccount(screenResult: Bundle?)
    fun navigateToTutorial(screenResult: Bundle?)
    fun navigateToTopScreen(screenResult: Bundle?)
    /**
     * Like navigateToRegisterFromTop, this takes no Bundle, so callers have nothing to pass with it.
     */
    fun navigateToHomeScreen()
    fun navigateToGoogleMapFromChangeHome(screenResult: Bundle?)
    fun navigateToUserInformationFromTop(screenResult: Bundle?)
    fun navigateToHomeFragmentFromTop(screenResult: Bundle?)
    fun navigateToNotificationFromTop(screenResult: Bundle?)
    fun navigateToGoogleMap(screenResult: Bundle?)
    fun navigateToDetailLampFromHome(screenResult: Bundle?)
    fun navigateToAddDeviceFromListAdd(screenResult: Bundle?)
    fun navigateToAddHome(screenResult: Bundle?)
    fun navigateToAddRoom(screenResult: Bundle?)
    fun navigateToPairDeviceNavigation(screenResult: Bundle?)
    fun navigateToSetUpSteps(screenResult: Bundle?)
    fun navigateToQrCodeCamera(screenResult: Bundle?)
    fun navigateToListRoomFromHome(screenResult: Bundle?)
    fun navigateToListRoomFromDetailHome(screenResult: Bundle?)
    fun navigateToChangeHomeName(screenResult: Bundle?)
    fun navigateToListHomeFromHome(screenResult: Bundle?)
    fun navigateToCustomInfrared(screenResult: Bundle?)
    fun navigateToDetailCurtains(screenResult: Bundle?)
    fun navigateToProductName(screenResult: Bundle?)
    fun navigateToAddRoomFromList(screenResult: Bundle?)
    fun navigateToCustomOfInfrared(screenResult: Bundle?)
    fun navigateToListHome(screenResult: Bundle?)
    fun navigateToTelevisionControlFromProduct(screenResult: Bundle?)
    fun navigateToSettingDevice(screenResult: Bundle?)
    fun navigateToAddDeviceScreen(screenResult: Bundle?)
    fun navigateToEditHome(screenResult: Bundle?)
    fun navigateToSettingDeviceFromDetail(screenResult: Bundle?)
    fun navigateToSettingDeviceFromSwitch(screenResult: Bundle?)
    fun navigateToEditRoom(screenResult: Bundle?)
    fun navigateToRoomListDevice(screenResult: Bundle?)
    fun navigateToChangeNameDeviceFromRoom(screenResult: Bundle?)
    fun navigateToChangeNameDeviceFromSettings(screenResult: Bundle?)
    /**
     * Another event with no parameter; the full set without arguments is navigateToRegisterFromTop,
     * navigateToHomeScreen, navigateToLoginScreen, navigateToAddDeviceSuccess,
     * navigateToRegisteredCloudScreen, navigateToSettingDeviceScreen, openDetailHome,
     * navigateToEditRoomScreen and navigateToInfraredDeviceList.
     */
    fun navigateToLoginScreen()
    fun navigateToDetailDevice(screenResult: Bundle?)
    fun navigateToMoveDeviceFromRoomList(screenResult: Bundle?)
    fun navigateToChooseRoomToMove(screenResult: Bundle?)
    fun navigateToChangeWifi(screenResult: Bundle?)
    fun navigateToChangeKeyFunctionFromList(screenResult: Bundle?)
    fun navigateToLoginTop(screenResult: Bundle?)
    fun navigateToInputPhoneForgotPassword(screenResult: Bundle?)
    fun navigateToAddDeviceFromRoomList(screenResult: Bundle?)
    fun navigateToDetailSwitch(screenResult: Bundle?)
    fun navigateToSceneDelayFromCondition(screenResult: Bundle?)
    fun navigateToListSceneSelroNia(screenResult: Bundle?)
    fun navigateToListDeviceSelroNia(screenResult: Bundle?)
    fun navigateToIntervalTime(screenResult: Bundle?)
    fun navigateToInterval(screenResult: Bundle?)
    fun navigateToScheduleFromCondition(screenResult: Bundle?)
    fun navigateToScheduleRepeat(screenResult: Bundle?)
    fun navigateToSmartConditionScene(screenResult: Bundle?)
    fun navigateToSmartConditionDevice(screenResult: Bundle?)
    fun navigateToSmartLockSettings(screenResult: Bundle?)
    fun navigateToEzCameraNavigation(screenResult: Bundle?)
    fun navigateToAirConditionControlFromHome(screenResult: Bundle?)
    fun navigateToSelroNiaSmsFromCondition(screenResult: Bundle?)
    fun navigateToSceneDelay(screenResult: Bundle?)
    fun navigateToScheduleFromManage(screenResult: Bundle?)
    fun navigateToSmartConditionSceneFromManage(screenResult: Bundle?)
    fun navigateToAddDeviceSuccess()
    fun navigateToSmartConditionDeviceFromManage(screenResult: Bundle?)
    fun navigateToSelroNiaIr(screenResult: Bundle?)
    fun navigateToSelroNiaIrFromManage(screenResult: Bundle?)
    fun navigateToSelroNiaSms(screenResult: Bundle?)
    fun navigateToSelroNiaWeather(screenResult: Bundle?)
    fun navigateToConditionActionOption(screenResult: Bundle?)
    /**
     * No name is overloaded here, so each name has exactly one signature.
     */
    fun navigateToRegisteredCloudScreen()
    fun navigateToSelroNiaWeatherFromCondition(screenResult: Bundle?)
    fun navigateToMoveDevice(screenResult: Bundle?)
    fun navigateToSettingDeviceScreen()
    fun navigateToHistoryScene(screenResult: Bundle?)
    fun navigateToSetupCamera(screenResult: Bundle?)
    fun navigateToShareManager(screenResult: Bundle?)
    fun navigateToAddDeviceSuccessFromAirFilter(screenResult: Bundle?)
    fun navigateToSetupCameraFromCompatible(screenResult: Bundle?)
    fun navigateToAddDeviceSuccessFromCompatible(screenResult: Bundle?)
    fun navigateToQuickPairing(screenResult: Bundle?)
    fun navigateToWifiInputFromQuickPairing(screenResult: Bundle?)
    fun navigateToFillWifi(screenResult: Bundle?)
    fun navigateToAddDeviceSuccessFromQuickPair(screenResult: Bundle?)
    fun navigateToQuickMode(screenResult: Bundle?)
    fun navigateToPairSuccess(screenResult: Bundle?)
    fun navigateToPlaybackFromEvent(screenResult: Bundle?)
    /**
     * navigateToCloudRegistered also has a null default; the others with one are
     * navigateToPolicyFromAccount, navigateToCompatiblePair, navigateToDeviceSetUpGuide and
     * navigateToGalleryImage, and all the rest require the argument.
     */
    fun navigateToCloudRegistered(screenResult: Bundle? = null)
    fun navigateToOntScreen(screenResult: Bundle?)
    /**
     * As with navigateToCloudRegistered, calling this with no argument passes null to the
     * implementation.
     */
    fun navigateToCompatiblePair(screenResult: Bundle? = null)
    fun navigateToWifiInput(screenResult: Bundle?)
    fun navigateToWifiInputFromCompatible(screenResult: Bundle?)
    fun openDetailHome()
    fun navigateToAirFilter(screenResult: Bundle?)
    fun navigateToLiveCameraIpcGraph(screenResult: Bundle?)
    fun navigateToAddCameraIpcGraph(screenResult: Bundle?)
    fun navigateToListAddSubDevice(screenResult: Bundle?)
    fun navigateToChooseButton(screenResult: Bundle?)
    fun navigateToEditButtonName(screenResult: Bundle?)
    /**
     * Removing this default would break every Kotlin call site that omits the argument.
     */
    fun navigateToDeviceSetUpGuide(screenResult: Bundle? = null)
    fun navigateToSettingWifi(screenResult: Bundle?)
    fun navigateToManageScene(screenResult: Bundle?)
    fun navigateToListInfraredDeviceFromOpen(screenResult: Bundle?)
    fun navigateToUserInformation(screenResult: Bundle?)
    fun navigateToNotifiFragment(screenResult: Bundle?)
    fun navigateToCameraSupper(screenResult: Bundle?)
    fun navigateToManageSelroNiaScreen(screenResult: Bundle?)
    fun navigateToScannerInfrared(screenResult: Bundle?)
    fun navigateToListInfraredDevice(screenResult: Bundle?)
    fun navigateToListKeyFunction(screenResult: Bundle?)
    fun navigateToScannerAirCondition(screenResult: Bundle?)
    fun navigateToAddSensor(screenResult: Bundle?)
    fun navigateToEditRoomScreen()
    fun navigateToTelevisionControl(screenResult: Bundle?)
    fun navigateToTelevisionSettingControl(screenResult: Bundle?)
    fun navigateToScannerInfraredFromList(screenResult: Bundle?)
    fun navigateToCustomControl(screenResult: Bundle?)
    fun navigateToAirConditionControl(screenResult: Bundle?)
    fun navigateToChangeKeyFunctionFromScanner(screenResult: Bundle?)
    fun navigateToCustomControlFromInfrared(screenResult: Bundle?)
    fun navigateToInformationCameraAdd(screenResult: Bundle?)
    fun navigateToResultSensor(screenResult: Bundle?)
    fun navigateToDetailSharing(screenResult: Bundle?)
    fun navigateToPairSuccessFromResult(screenResult: Bundle?)
    fun navigateToCustomControlFromList(screenResult: Bundle?)
    fun navigateToInfraredDeviceList()
    fun navigateToPairSuccessFromCompatibleMode(screenResult: Bundle?)
    fun navigateToDetailGallery(screenResult: Bundle?)
    fun navigateToGalleryImage(screenResult: Bundle? = null)
    fun navigateToMultipleLive(screenResult: Bundle?)
    fun navigateToAudioRecord(screenResult: Bundle?)
    fun navigateToSharedDetail(screenResult: Bundle?)
    fun navigateToChooseDeviceForShare(screenResult: Bundle?)
    fun navigateToDetailFriend(screenResult: Bundle?)
    fun navigateToSettingPermission(screenResult: Bundle?)
    fun navigateToStatisticLabel(screenResult: Bundle?)
    fun navigateToSortRoom(screenResult: Bundle?)
    fun navigateToSortGroupDevice(screenResult: Bundle?)
    fun navigateToLinkButton(screenResult: Bundle?)
    fun openLiveCameraIpcGraph(screenResult: Bundle?)
    fun navigateToSharedManager(screenResult: Bundle?)
    fun navigateToSharedDevice(screenResult: Bundle?)
    fun navigateToListKeyFunctionFromSetting(screenResult: Bundle?)
    fun navigateToListLinkButtonFromSwitch(screenResult: Bundle?)
    fun navigateToCompatibleGuide2(screenResult: Bundle?)
    fun navigateToAddRoomFromEdit(screenResult: Bundle?)
    fun navigateToSharingDeviceDetail(screenResult: Bundle?)
    fun navigateToDeleteAccountVerification(screenResult: Bundle?)
    fun navigateToTutorialFragment(screenResult: Bundle?)
    fun navigateToSharedDeviceFromFriend(screenResult: Bundle?)
    /**
     * Renaming any of these breaks every override and call site at compile time,
     * since each is matched by its exact name.
     */
    fun navigateToDetailHomeScreen(screenResult: Bundle?)
    fun navigateToLoginFromTop(screenResult: Bundle?)
    fun navigateToSmartLockGlobal(screenResult: Bundle?)
    fun navigateToAddHomeFromList(screenResult: Bundle?)
    // Called by MainActivity when a push names a device or a camera event.
    fun openIpcCamera(screenResult: Bundle?)
    fun openSwitchDetail(screenResult: Bundle?)
    fun openEventDetail(screenResult: Bundle?)
    fun navigateToLogin(screenResult: Bundle?)
}
