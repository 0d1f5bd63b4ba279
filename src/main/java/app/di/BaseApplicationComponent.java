/*
 * Gathers the injector and component interfaces of the app's screens, dialogs and view models into
 * one abstract type. An object of a concrete subclass can therefore be cast to whichever single
 * interface a caller needs; BaseFragment.injectOnce, for example, casts its component to
 * HomeFragmentInjector, which is in this list. Three different interfaces share the simple name
 * SettingCameraInjector, from app.camera.settings, app.camera.select and app.settingcamera.ui.
 * They are written here with their full package names, because importing more than one of them by
 * simple name would clash.
 */
package app.di;

import app.camera.addcamera.ManualAddCameraFragmentInjector;
import app.camera.addcamera.ScanQRCodeFragmentInjector;
import app.camera.addcamera.info.CheckInformationCameraFragmentInjector;
import app.devicesetup.SetupWifiCameraComponent;
import app.cloudstorage.CloudStorageComponent;
import app.ui.camera.gallery.hilt.GalleryComponent;
import app.ui.camera.gallerydetail.hilt.GalleryDetailComponent;
import app.help.questions.HelpComponent;
import app.camera.list.ListCameraInjector;
import app.camera.liveview.LiveViewInjector;
import app.camera.pelreno.PelreNoInjector;
import app.camera.notification.NotificationCameraInjector;
import app.camera.notification.AddNotificationScheduleInjector;
import app.camera.notification.ScheduleSettingInjector;
import app.camera.notification.ChooseTimeScheduleInjector;
import app.camera.settings.IntroduceCameraInjector;
import app.camera.settings.ListTimeZoneInjector;
import app.camera.settings.VerificationWithEncryptionInjector;
import app.camera.settings.listener.SettingShareCameraComponent;
import app.camera.settings.listener.ShareCameraComponent;
import app.playback.tasks.PlaybackFragmentInjector;
import app.camera.homelist.ListCameraFragmentInjector;
import app.camera.select.ChooseDeviceInjector;
import app.camera.select.CreateShareInjector;
import app.camera.select.SettingPermissionInjector;
import app.camera.select.DetailFriendInjector;
import app.camera.select.ShareManagerInjector;
import app.camera.select.SharedDeviceInjector;
import app.camera.select.DetailSharedInjector;
import app.camera.select.SharingDeviceInjector;
import app.camera.select.DetailSharingInjector;
import app.history.event.DetailEventInjector;
import app.history.event.HistoryInjector;
import hilt.fragment.camera.HomeCameraInjector;
import app.notification.event.NotificationInjector;
import account.info.AccountInfoComponent;
import app.home.adapter.ServiceComponent;
import app.devicehome.superhome.handlers.SettingComponent;
import app.devicehome.superhome.handlers.SuperHomeComponent;
import app.top.TopComponent;
import app.addcamera.AddNamCameraIpcInjector;
import app.addcamera.AppConnectWifiCameraInjector;
import app.addcamera.CamConnectWifiRoomLoadingInjector;
import app.addcamera.CheckInformationCameraInjector;
import app.addcamera.InformationCameraAddInjector;
import app.addcamera.QRCodeCameraInjector;
import app.addcamera.QuickGuideOneCameraAddInjector;
import app.addcamera.WifiRoomAddCameraInjector;
import app.camera.detail.actions.CameraStreamInjector;
import app.firmware.update.FirmwareCameraInjector;
import app.dordenex.ListDordeNexInjector;
import app.history.playback.NavigableInjector;
import app.history.playback.HistoryPlaybackInjector;
import app.history.playback.QuickHistoryInjector;
import app.ui.cloud.RegisteredCloudInjector;
import app.pelreno.listeners.PelreNoFragmentInjector;
import app.camera.wifiinfo.InformationCameraFragmentInjector;
import app.alarm.notification.AlarmNotificationFragmentInjector;
import app.schedulealarm.ui.AddScheduleAlarmFragmentInjector;
import app.schedulealarm.ui.ListScheduleAlarmFragmentInjector;
import com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard.CardSettingInjector;
import app.settings.timezone.TimeZoneSettingInjector;
import app.settingcamera.video.coroutines.VideoSettingInjector;
import com.jallevan.camera.feature.screen.settings.payment.PayWebviewInjector;
import app.adddevice.AddDeviceInjector;
import app.airfilter.listener.AddAirFilterInjector;
import app.addDevice.compatible.inject.CompatibleFragmentComponent;
import app.addDevice.compatible.inject.CompatiblePairFragmentComponent;
import app.addDevice.error.inject.AddDeviceErrorComponent;
import app.addDevice.quickPairing.inject.QuickPairingComponent;
import app.addDevice.quickPairingType.inject.QuickPairingTypeComponent;
import app.ui.addDevice.success.AddDeviceSuccessInjector;
import app.wifi.list.ConnectWifiDeviceInjector;
import app.wifi.list.WifiInputInjector;
import app.addsensor.pairing.AddSensorFragmentInjector;
import app.addsensor.protocol.AddSubDeviceFragmentInjector;
import app.addsensor.result.ResultSensorFragmentInjector;
import app.audiorecord.di.AudioRecordFragmentInjector;
import app.choosebutton.di.ChooseButtonInjector;
import app.choosebutton.di.EditButtonNameInjector;
import app.inject.deleteaccount.DeleteAccountInjector;
import app.detail.device.DetailDeviceInjector;
import app.detail.device.DetailLampInjector;
import app.detail.device.DetailSmartCurtainsInjector;
import app.detail.device.DetailSwitchInjector;
import app.detail.device.GateWayDeviceInjector;
import app.detail.linkbutton.FragmentInjector;
import app.detail.linkbutton.LinkButtonInjector;
import app.detail.linkbutton.ListLinkButtonInjector;
import app.smartlock.SmartLockInjector;
import app.map.GoogleMapInjector;
import app.home.HomePageFragmentInjector;
import app.ui.home.sort.SortGroupDeviceFragmentInjector;
import app.ui.infrared.connect.ScannerKeyboardInfraredFragmentInjector;
import app.infrared.keyboard.adapter.CustomControlFragmentInjector;
import app.infrared.keyboard.listener.CustomOfInfraredFragmentInjector;
import app.infrared.devicecontrol.AirConditionFragmentInjector;
import app.infrared.devicecontrol.TelevisionFragmentInjector;
import app.infrared.listcontrol.ListControlFragmentInjector;
import app.infrared.listdevice.ListDeviceComponent;
import app.infrared.productname.ProductNameComponent;
import app.infrared.settingcontrol.ChangeKeyFunctionComponent;
import app.infrared.settingcontrol.ListKeyFunctionComponent;
import app.infrared.settingcontrol.SettingControlComponent;
import app.listadd.ListAddInjector;
import app.listhome.ListHomeInjector;
import app.home.jobs.AddHomeInjector;
import app.home.jobs.ChangeHomeNameInjector;
import app.home.detail.DetailHomeInjector;
import ui.listroom.hilt.ListRoomFragmentInjector;
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.AddRoomFragmentInjector;
import app.room.editroom.EditRoomFragmentInjector;
import app.room.device.list.RoomListDeviceFragmentInjector;
import app.room.moveDevice.ChoosingRoomFragmentInjector;
import app.room.moveDevice.MoveDeviceFragmentInjector;
import app.room.sort.SortRoomComponent;
import app.bridalor.BridaLorComponent;
import app.loginv2.listener.LoginSupperComponent;
import app.pairing.compatible.CompatibleModeInjector;
import app.ui.pair.compatibleguide.CompatibleGuideInjector;
import app.ui.pair.guide.PairGuideInjector;
import app.pair.quick.QuickModeInjector;
import settingwifi.listeners.SettingWifiFragmentInjector;
import app.pair_device.success.listeners.PairSuccessFragmentInjector;
import app.pair_device.wifi.listeners.FillWifiFragmentInjector;
import app.password.change.ChangePasswordFragmentInjector;
import app.password.change.ForgotPasswordFragmentInjector;
import app.password.change.InputPhoneForgotPasswordFragmentInjector;
import register.listeners.RegisterFragmentInjector;
import register.listeners.RegisterSuccessFragmentInjector;
import app.verification.listeners.VerificationFragmentInjector;
import app.settingdevice.ChangeNameDeviceFragmentInjector;
import app.settingdevice.DeviceSettingFragmentInjector;
import app.settingdevice.SettingDeviceFragmentInjector;
import app.pelvotec.listeners.PelvoTecInjector;
import app.scene.option.adapter.ConditionActionOptionInjector;
import app.scene.option.selection.SmartConditionDeviceInjector;
import app.ui.selronia.scene.hilt.SmartConditionSceneInjector;
import app.ui.selronia.delay.hilt.SceneDelayInjector;
import app.ui.scene.history.hilt.HistorySceneComponent;
import app.selronia.home.listeners.SelroNiaComponent;
import app.selronia.home.ScenePanelComponent;
import app.selronia.home.SceneDialogComponent;
import app.selronia.interval.IntervalComponent;
import app.selronia.intervaltime.IntervalTimeInjector;
import app.selronia.iraction.di.IrActionInjector;
import app.selronia.devicelist.ListDeviceInjector;
import app.room.chooser.HiltFragmentInjector;
import app.scene.list.ListSceneInjector;
import app.selronia.manage.ManageSelroNiaFragmentInjector;
import app.selronia.schedule.ScheduleFragmentInjector;
import app.selronia.schedule.repeat.ScheduleRepeatFragmentInjector;
import app.selronia.sms.SelroNiaSMSFragmentInjector;
import app.selronia.weather.SelroNiaWeatherFragmentInjector;
import app.hilt.speechtotext.SpeechToTextInjector;
import app.hilt.statisticlabel.StatisticLabelInjector;
import app.hilt.tutorial.TutorialInjector;
import app.pair.tutorial.DeviceSetUpGuideInjector;
import app.pair.tutorial.DeviceSetUpStepsInjector;
import app.ui.user.di.ChangeLanguageFragmentInjector;
import app.ui.user.di.SettingUserFragmentInjector;
import app.userinfo.di.UserInformationInjector;
import app.webview.di.CommonWebviewInjector;
import app.gallery.base.GalleryDetailInjector;
import app.gallery.base.GalleryImageInjector;
import app.common.lib.feature.ui.screen.splash.SplashFragmentInjector;
import app.di.fragment.HomeFragmentInjector;
import app.history.pager.GridLiveInjector;
import app.history.pager.DetailBaseInjector;
import app.history.pager.ItemDetailInjector;
import app.history.pager.MultipleLiveInjector;

/**
 * Being abstract, this type leaves every member the interfaces declare to a concrete subclass. A
 * new screen interface joins the set by being added to this implements list. If its simple name
 * clashes with one already imported, write it with its package name, as the three
 * SettingCameraInjector entries are.
 */
public abstract class BaseApplicationComponent implements ManualAddCameraFragmentInjector, ScanQRCodeFragmentInjector, CheckInformationCameraFragmentInjector, SetupWifiCameraComponent, CloudStorageComponent, GalleryComponent, GalleryDetailComponent, HelpComponent, ListCameraInjector, LiveViewInjector, PelreNoInjector, AddNotificationScheduleInjector, NotificationCameraInjector, ScheduleSettingInjector, ChooseTimeScheduleInjector, PlaybackFragmentInjector, IntroduceCameraInjector, ListTimeZoneInjector, VerificationWithEncryptionInjector, app.camera.settings.SettingCameraInjector, SettingShareCameraComponent, ShareCameraComponent, ListCameraFragmentInjector, ChooseDeviceInjector, CreateShareInjector, app.camera.select.SettingCameraInjector, SettingPermissionInjector, DetailFriendInjector, ShareManagerInjector, SharedDeviceInjector, DetailSharedInjector, SharingDeviceInjector, DetailSharingInjector, DetailEventInjector, HistoryInjector, HomeCameraInjector, NotificationInjector, AccountInfoComponent, ServiceComponent, SettingComponent, SuperHomeComponent, TopComponent, AddNamCameraIpcInjector, AppConnectWifiCameraInjector, QRCodeCameraInjector, CamConnectWifiRoomLoadingInjector, CheckInformationCameraInjector, WifiRoomAddCameraInjector, QuickGuideOneCameraAddInjector, InformationCameraAddInjector, CameraStreamInjector, FirmwareCameraInjector, ListDordeNexInjector, DetailBaseInjector, ItemDetailInjector, GridLiveInjector, MultipleLiveInjector, NavigableInjector, HistoryPlaybackInjector, QuickHistoryInjector, RegisteredCloudInjector, app.settingcamera.ui.SettingCameraInjector, PelreNoFragmentInjector, InformationCameraFragmentInjector, AlarmNotificationFragmentInjector, AddScheduleAlarmFragmentInjector, ListScheduleAlarmFragmentInjector, CardSettingInjector, TimeZoneSettingInjector, VideoSettingInjector, PayWebviewInjector, AddDeviceInjector, AddAirFilterInjector, CompatibleFragmentComponent, CompatiblePairFragmentComponent, AddDeviceErrorComponent, QuickPairingComponent, QuickPairingTypeComponent, AddDeviceSuccessInjector, ConnectWifiDeviceInjector, WifiInputInjector, AddSensorFragmentInjector, AddSubDeviceFragmentInjector, ResultSensorFragmentInjector, AudioRecordFragmentInjector, ChooseButtonInjector, EditButtonNameInjector, DeleteAccountInjector, DetailDeviceInjector, DetailLampInjector, DetailSmartCurtainsInjector, DetailSwitchInjector, GateWayDeviceInjector, FragmentInjector, LinkButtonInjector, ListLinkButtonInjector, SmartLockInjector, GoogleMapInjector, HomePageFragmentInjector, SortGroupDeviceFragmentInjector, ScannerKeyboardInfraredFragmentInjector, CustomControlFragmentInjector, CustomOfInfraredFragmentInjector, AirConditionFragmentInjector, TelevisionFragmentInjector, ListControlFragmentInjector, ListDeviceComponent, ProductNameComponent, ListKeyFunctionComponent, ChangeKeyFunctionComponent, SettingControlComponent, ListAddInjector, ListHomeInjector, AddHomeInjector, ChangeHomeNameInjector, DetailHomeInjector, ListRoomFragmentInjector, AddRoomFragmentInjector, EditRoomFragmentInjector, RoomListDeviceFragmentInjector, ChoosingRoomFragmentInjector, MoveDeviceFragmentInjector, SortRoomComponent, BridaLorComponent, LoginSupperComponent, CompatibleModeInjector, CompatibleGuideInjector, PairGuideInjector, QuickModeInjector, SettingWifiFragmentInjector, PairSuccessFragmentInjector, FillWifiFragmentInjector, ChangePasswordFragmentInjector, ForgotPasswordFragmentInjector, InputPhoneForgotPasswordFragmentInjector, RegisterFragmentInjector, RegisterSuccessFragmentInjector, VerificationFragmentInjector, ChangeNameDeviceFragmentInjector, DeviceSettingFragmentInjector, SettingDeviceFragmentInjector, PelvoTecInjector, ConditionActionOptionInjector, SmartConditionDeviceInjector, SmartConditionSceneInjector, SceneDelayInjector, HistorySceneComponent, SelroNiaComponent, ScenePanelComponent, SceneDialogComponent, IntervalComponent, IntervalTimeInjector, IrActionInjector, ListDeviceInjector, HiltFragmentInjector, ListSceneInjector, ManageSelroNiaFragmentInjector, ScheduleFragmentInjector, ScheduleRepeatFragmentInjector, SelroNiaSMSFragmentInjector, SelroNiaWeatherFragmentInjector, SpeechToTextInjector, StatisticLabelInjector, TutorialInjector, DeviceSetUpGuideInjector, DeviceSetUpStepsInjector, ChangeLanguageFragmentInjector, SettingUserFragmentInjector, UserInformationInjector, CommonWebviewInjector, HomeFragmentInjector, GalleryDetailInjector, GalleryImageInjector, SplashFragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
