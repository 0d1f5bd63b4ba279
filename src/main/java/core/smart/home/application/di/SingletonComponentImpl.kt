/*
 * Wires the app's object graph by hand. A root component lazily builds and caches one Gson, one
 * preferences store, one HTTP cache, one network interceptor, several OkHttp clients and six
 * Retrofit API interfaces. Nested components for the retained-activity, activity, view model and
 * fragment scopes each keep a reference to their parents, so every scope reaches the same cached
 * singletons. View models are built by integer id through switching providers and published to
 * Hilt under their class names. Activities and fragments receive one HomeNavigator per activity,
 * plus the shared singletons, through their inject methods.
 */
package core.smart.home.application.di

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel
import com.jalrolix.vht.device.ui.camera.addCamera.ManualAddCameraFragment
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraModel
import com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraFragment
import com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraModel
import com.jalrolix.vht.device.ui.camera.cameraDetail.CameraViewModel
import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment
import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageViewModel
import com.jalrolix.vht.device.ui.camera.gallery.GalleryFragment
import com.jalrolix.vht.device.ui.camera.gallery.GalleryViewModel
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailFragment
import com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailViewModel
import com.jalrolix.vht.device.ui.camera.help.HelpFragment
import com.jalrolix.vht.device.ui.camera.help.HelpViewModel
import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment
import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraViewModel
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewViewModel
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoViewModel
import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment
import com.jalrolix.vht.device.ui.camera.notificationCamera.ChooseTimeScheduleFragment
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment
import com.jalrolix.vht.device.ui.camera.playback.PlaybackViewModel
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel
import com.jalrolix.vht.device.ui.camera.settingCamera.IntroduceCameraFragment
import com.jalrolix.vht.device.ui.camera.settingCamera.ListTimeZoneFragment
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import com.jalrolix.vht.device.ui.camera.settingCamera.VerificationWithEncryptionFragment
import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment
import com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraFragment
import com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraViewModel
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperViewModel
import com.jalrolix.vht.device_vhome.ui.camera.setting.ChosseDeviceFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.CreateShareFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharedFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharingFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharedDeviceFragment
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharingDeviceFragment
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraFragment
import com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraViewModel
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import com.jalrolix.vht.device_vhome.ui.notification.NotificationViewModel
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoViewModel
import com.jalrolix.vht.device_vhome.ui.service.ServiceFragment
import com.jalrolix.vht.device_vhome.ui.service.ServiceViewModel
import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment
import com.jalrolix.vht.device_vhome.ui.superHome.SettingViewModel
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.device_vhome.ui.top.TopFragment
import com.jalrolix.vht.device_vhome.ui.top.TopViewModel
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.InformationCameraAddFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.QuickGideOneCameraAddFragment
import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment
import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraModel
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryImageFragment
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexFragment
import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexViewModel
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveFragment
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudViewModel
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCViewModel
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel
import com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard.CardSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.settingtimezone.TimeZoneSettingFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewViewModel
import com.jalrolix.vht.main.ui.AppDataViewModel
import com.jalrolix.vht.main.ui.ShareViewModel
import com.jalrolix.vht.main.ui.addDevice.AddDeviceFragment
import com.jalrolix.vht.main.ui.addDevice.AddDeviceViewModel
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment
import com.jalrolix.vht.main.ui.addDevice.airFilter.AirFilterViewModel
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleFragment
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairViewModel
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleViewModel
import com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorFragment
import com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorViewModel
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingViewModel
import com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuickPairingTypeFragment
import com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuiclPairingTypeViewModel
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.ConnectWifiDeviceFragment
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputViewModel
import com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel
import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment
import com.jalrolix.vht.main.ui.addSensor.protocol.ListAddSubDeviceFragment
import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment
import com.jalrolix.vht.main.ui.audio_record.AudioRecordFragment
import com.jalrolix.vht.main.ui.audio_record.AudioRecordViewModel
import com.jalrolix.vht.main.ui.choose_button.ChooseButtonFragment
import com.jalrolix.vht.main.ui.choose_button.ChooseButtonViewModel
import com.jalrolix.vht.main.ui.choose_button.EditButtonNameFragment
import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountFragment
import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountViewModel
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonFragment
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment
import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockFragment
import com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockViewModel
import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment
import com.jalrolix.vht.main.ui.googleMap.GoogleMapViewModel
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceFragment
import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceViewModel
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment
import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredViewModel
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlFragment
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlViewModel
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredViewModel
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment
import com.jalrolix.vht.main.ui.infrared.device_control.DeviceControlViewModel
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredViewModel
import com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceFragment
import com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceViewModel
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameFragment
import com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameViewModel
import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import com.jalrolix.vht.main.ui.listAdd.ListAddFragment
import com.jalrolix.vht.main.ui.listAdd.ListAddViewModel
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment
import com.jalrolix.vht.main.ui.listHome.ListHomeViewModel
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeViewModel
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment
import com.jalrolix.vht.main.ui.listRoom.ListRoomViewModel
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomViewModel
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceViewModel
import com.jalrolix.vht.main.ui.listRoom.moveDevice.ChoosingRoomFragment
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomViewModel
import com.jalrolix.vht.main.ui.list_tutorial.BridaLorFragment
import com.jalrolix.vht.main.ui.list_tutorial.BridaLorViewModel
import com.jalrolix.vht.main.ui.login.LoginViewModel
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment
import com.jalrolix.vht.main.ui.message.MessageViewModel
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideViewModel
import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideFragment
import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideViewModel
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessViewModel
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiViewModel
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment
import com.jalrolix.vht.main.ui.password.InputPhoneWithForgotPasswordFragment
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import com.jalrolix.vht.main.ui.register.RegisterFragment
import com.jalrolix.vht.main.ui.register.RegisterSuccessFragment
import com.jalrolix.vht.main.ui.register.RegisterViewModel
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import com.jalrolix.vht.main.ui.settingDevice.ChangeNameDeviceFragment
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment
import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecViewModel
import com.jalrolix.vht.main.ui.smart_scene.condition_action_option.ConditionActionOptionFragment
import com.jalrolix.vht.main.ui.smart_scene.condition_device.SmartConditionDeviceFragment
import com.jalrolix.vht.main.ui.smart_scene.condition_scene.SmartConditionSceneFragment
import com.jalrolix.vht.main.ui.smart_scene.delay.SceneDelayFragment
import com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneFragment
import com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneViewModel
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaFragment
import com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel
import com.jalrolix.vht.main.ui.smart_scene.interval.IntervalFragment
import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment
import com.jalrolix.vht.main.ui.smart_scene.ir_action.SelroNiaIRFragment
import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment
import com.jalrolix.vht.main.ui.smart_scene.list_scene.ListSceneSelroNiaFragment
import com.jalrolix.vht.main.ui.smart_scene.manage.ManageSelroNiaFragment
import com.jalrolix.vht.main.ui.smart_scene.schedule.ScheduleFragment
import com.jalrolix.vht.main.ui.smart_scene.schedule_repeat.ScheduleRepeatFragment
import com.jalrolix.vht.main.ui.smart_scene.sms.SelroNiaSMSFragment
import com.jalrolix.vht.main.ui.smart_scene.weather.SelroNiaWeatherFragment
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextFragment
import com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextViewModel
import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelFragment
import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelViewModel
import com.jalrolix.vht.main.ui.store.StoreViewModel
import com.jalrolix.vht.main.ui.tutorial.TurorialFragment
import com.jalrolix.vht.main.ui.tutorial.TurorialViewModel
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment
import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetupViewModel
import com.jalrolix.vht.main.ui.user.ChangeLanguageFragment
import com.jalrolix.vht.main.ui.user.SettingUserFragment
import com.jalrolix.vht.main.ui.user.UserViewModel
import com.jalrolix.vht.main.ui.userInformation.UserInformationFragment
import com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel
import com.jalrolix.vht.main.ui.webview.CommonWebviewFragment
import com.jalrolix.vht.main.ui.webview.CommonWebviewViewModel
import com.jalrolix.vht.smarthome.dev.AppApplication
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeFragment2
import com.jalrolix.vht.smarthome.dev.ui.home2.HomeViewModel2
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity
import com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel
import com.jalrolix.vht.smarthome.dev.ui.splash.SplashFragment
import com.jalrolix.vht.smarthome.dev.ui.splash.SplashViewModel

import app.fragment.callback.HomeNavigator
import core.smart.home.base.prefs.RxPreferencesImpl
import app.ui.base.BaseViewModel
import app.camera.addcamera.DeviceCameraRepository as AddCameraRepository
import app.camera.settings.CameraRepository as CameraDetailRepository
import app.camera.list.CameraRepository as ListCameraRepository
import app.camera.notification.CameraRepository as NotificationCameraRepository
import app.camera.pelreno.MotionRepository as CameraSettingRepository
import network.api.CameraApi
import core.smart.home.camera.network.CameraNetworkModule
import app.camera.cloud.CameraApiHolder as CloudPackageRepository
import app.camera.cloud.CameraRepository as IpcCameraRepository
import app.history.playback.VideoSearchRepository as HistoryDetailRepository
import app.network.retrofit.AuthInterceptor
import app.network.retrofit.AuthHeaderInterceptor
import core.smart.home.main.di.DeviceHeaderInterceptor
import core.smart.home.main.di.Endpoints
import core.smart.home.main.di.NetworkModule
import app.network.retrofit.NullableBodyConverterFactory
import app.network.MainApi
import app.network.AuthApi
import app.network.DeviceApi
import app.network.NetworkStateHolder
import app.network.NetworkInterceptor
import app.network.ApiService
import app.network.OpenCameraApi
import app.network.TokenAuthenticator
import app.camera.scene.remote.ApiHolder as AudioRecordRepository
import app.camera.scene.remote.EntityRepository
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.InfraredRepository
import app.camera.scene.remote.AuthRepository as LoginRepository
import app.camera.scene.remote.CameraRepository as MessageRepository
import app.camera.scene.remote.DeviceRepository as PairDeviceRepository
import app.camera.scene.remote.ApiServiceHolder as PaymentRepository
import app.camera.scene.remote.RegisterRepository
import app.camera.scene.remote.OrganizationRepository as RoomRepository
import app.camera.scene.remote.SceneRepository
import app.camera.scene.remote.SmartHomeRepository as SettingCameraRepository
import app.camera.scene.remote.UserInfoRepository as UserRepository
import core.smart.home.main.ui.util.ApplicationContexts
import app.event.action.EventRepository as HistoryRepository

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.LazyClassKeyMap
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import android.app.Service
// The five component types of the graph, under the names this file gives them.
import app.di.AppEntryPoint as AppSingletonComponent
import app.di.BaseServiceEntryPoint as AppActivityRetainedComponent
import app.di.BaseEntryPoint as AppActivityComponent
import app.di.ComponentBase as AppViewModelComponent
import app.di.BaseApplicationComponent as AppFragmentComponent

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Root scope of the graph, passed as singletonC into every nested component and builder so that
 * all of them read the same cached instances. Constructing it does no network or disk work. Each
 * of the sixteen providers runs its branch of SingletonSwitchingProvider only on the first get(),
 * and later calls hand back the stored result. The provider ids, the fields that hold them and the
 * when branches that build them form one table that must stay consistent whenever a singleton is
 * added or removed.
 */
class SingletonComponentImpl(
    val appModule: NetworkModule,
    val contextModule: ApplicationContextModule,
    val cameraModule: CameraNetworkModule) : AppSingletonComponent() {
    /**
     * Alias of this, handed to builders created from member functions, so that a builder always
     * points back at this exact root instance.
     */
    val self: SingletonComponentImpl = this
    /**
     * Id 0. A single NetworkStateHolder that NetworkInterceptor (id 6), every TokenAuthenticator,
     * MainActivity and SpeechToTextFragment all receive, so each of them holds the very same
     * object rather than a copy.
     */
    var networkEventProvider: Provider<NetworkStateHolder>
    /**
     * Id 1. One RxPreferencesImpl for the whole app. Header interceptors, repositories, view
     * models, MainActivity and many fragments are all handed this one instance, so a value stored
     * through any of them is visible through the others.
     */
    var preferencesProvider: Provider<RxPreferencesImpl>
    /**
     * Id 3. The one Gson used by every GsonConverterFactory, by NetworkInterceptor and by
     * TokenAuthenticator, so JSON parsing follows identical rules across all six API interfaces.
     */
    var gsonProvider: Provider<Gson>
    /**
     * Id 5. One disk cache, attached to the general API client (id 4) and the auth client (id 8).
     * The device, camera, stream and no-auth clients are built without any cache.
     */
    var cacheProvider: Provider<Cache>
    /**
     * Id 6. One NetworkInterceptor, added to the api, auth, device and stream clients (ids 4, 8,
     * 10 and 14). The camera client (id 12) and the no-auth client (id 15) are built without it.
     */
    var networkInterceptorProvider: Provider<NetworkInterceptor>
    /**
     * Id 4. The client behind MainApi (id 2). It carries the cache, AuthInterceptor, the
     * logger, NetworkInterceptor and a TokenAuthenticator.
     */
    var apiClientProvider: Provider<OkHttpClient>
    /**
     * Id 2. The most widely used interface. Nearly every repository factory in ViewModelCImpl
     * takes it, as do the repositories built inline there.
     */
    var apiInterfaceProvider: Provider<MainApi>
    /**
     * Id 8. The client behind AuthApi (id 7). It matches id 4 except for its first
     * interceptor.
     */
    var authClientProvider: Provider<OkHttpClient>
    /**
     * Id 7. Taken by InfraredRepository, RegisterRepository, UserRepository and LoginRepository.
     */
    var authApiInterfaceProvider: Provider<AuthApi>
    /**
     * Id 10. The device client, built with no cache and no authenticator.
     */
    var deviceClientProvider: Provider<OkHttpClient>
    /**
     * Id 9. Taken by IpcCameraRepository, PairDeviceRepository and SceneRepository.
     */
    var deviceApiInterfaceProvider: Provider<DeviceApi>
    /**
     * Id 12. The camera client, with its own header interceptor and 30-second read and connect
     * timeouts.
     */
    var cameraClientProvider: Provider<OkHttpClient>
    /**
     * Id 11. The only Retrofit instance whose base host differs from the others.
     * CameraSettingRepository, CameraDetailRepository, AddCameraRepository, ListCameraRepository
     * and NotificationCameraRepository talk through it.
     */
    var cameraApiInterfaceProvider: Provider<CameraApi>
    /**
     * Id 14. The stream client, with a 60-second read timeout.
     */
    var cameraStreamClientProvider: Provider<OkHttpClient>
    /**
     * Id 13. The camera-list interface OpenCameraApi, on the stream client. HomeRepository and
     * MessageRepository take it.
     */
    var cameraStreamApiInterfaceProvider: Provider<OpenCameraApi>
    /**
     * Id 15. No field holds its client, which is built inside branch 15 and reachable only through
     * this interface. HistoryRepository and HistoryDetailRepository take it.
     */
    var noAuthApiInterfaceProvider: Provider<ApiService>

    /**
     * Only wraps providers and never calls get(), so the assignment order here is free even though
     * branches read other fields; branch 2, for example, reads gsonProvider and apiClientProvider
     * whatever order they are assigned in. A get() call placed inside this block would read fields
     * not yet assigned. Each field must keep the id that its when branch builds. Because the cast
     * to T is unchecked, a mismatch would surface as a ClassCastException only where the value is
     * later used.
     */
    init {
        // DoubleCheck.provider memoizes the wrapped provider: the first get() runs the switching
        // branch, and later calls from any thread return that same object. Every singleton field
        // in this block follows the same pattern.
        this.networkEventProvider = DoubleCheck.provider(SingletonSwitchingProvider<NetworkStateHolder>(this, 0))
        this.preferencesProvider = DoubleCheck.provider(SingletonSwitchingProvider<RxPreferencesImpl>(this, 1))
        this.gsonProvider = DoubleCheck.provider(SingletonSwitchingProvider<Gson>(this, 3))
        this.cacheProvider = DoubleCheck.provider(SingletonSwitchingProvider<Cache>(this, 5))
        this.networkInterceptorProvider = DoubleCheck.provider(SingletonSwitchingProvider<NetworkInterceptor>(this, 6))
        this.apiClientProvider = DoubleCheck.provider(SingletonSwitchingProvider<OkHttpClient>(this, 4))
        this.apiInterfaceProvider = DoubleCheck.provider(SingletonSwitchingProvider<MainApi>(this, 2))
        this.authClientProvider = DoubleCheck.provider(SingletonSwitchingProvider<OkHttpClient>(this, 8))
        this.authApiInterfaceProvider = DoubleCheck.provider(SingletonSwitchingProvider<AuthApi>(this, 7))
        this.deviceClientProvider = DoubleCheck.provider(SingletonSwitchingProvider<OkHttpClient>(this, 10))
        this.deviceApiInterfaceProvider = DoubleCheck.provider(SingletonSwitchingProvider<DeviceApi>(this, 9))
        this.cameraClientProvider = DoubleCheck.provider(SingletonSwitchingProvider<OkHttpClient>(this, 12))
        this.cameraApiInterfaceProvider = DoubleCheck.provider(SingletonSwitchingProvider<CameraApi>(this, 11))
        this.cameraStreamClientProvider = DoubleCheck.provider(SingletonSwitchingProvider<OkHttpClient>(this, 14))
        this.cameraStreamApiInterfaceProvider = DoubleCheck.provider(SingletonSwitchingProvider<OpenCameraApi>(this, 13))
        this.noAuthApiInterfaceProvider = DoubleCheck.provider(SingletonSwitchingProvider<ApiService>(this, 15))
    }

    override fun inject(application: AppApplication) {
    }

    /**
     * Returns a fresh builder on every call; Hilt's ActivityRetainedComponentManager asks for one
     * per retained activity scope.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedCBuilder(self)
    }

    /**
     * Returns a fresh builder on every call. The builder carries only this root component, since a
     * service has no activity or retained parent to link to.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceCBuilder(self)
    }

    /**
     * Not memoized, so the api client (id 4) and the auth client (id 8) each get their own
     * TokenAuthenticator, although both are built over the same preferences, Gson and NetworkStateHolder
     * singletons. OkHttp consults an authenticator when a response comes back 401, so any state
     * held inside one instance is not seen by the other client.
     */
    fun tokenAuthenticator(): TokenAuthenticator {
        return TokenAuthenticator(this.preferencesProvider.get(), this.gsonProvider.get(), this.networkEventProvider.get())
    }

    // Builds the singleton-scoped network objects; the id selects which one.
    class SingletonSwitchingProvider<T>(
        val singletonC: SingletonComponentImpl,
        val id: Int) : Provider<T> {
        /**
         * Builds a new object on every call; only the DoubleCheck wrapper in the outer init limits
         * each branch to one run. Branches fetch their dependencies through singletonC's
         * providers. Asking for id 2 first therefore triggers gson (3) and then the api client
         * (4), which in turn triggers the cache (5), preferences (1), the interceptor (6) and the
         * event (0). The cast is unchecked, so a wrong id shows up as a ClassCastException where
         * the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                0 -> NetworkStateHolder() as T
                // Built over the context held by contextModule, the same source every branch
                // needing a Context uses.
                1 -> RxPreferencesImpl(ApplicationContexts.getContext(singletonC.contextModule)) as T
                // General API. It decodes with Gson alone, without the NullableBodyConverterFactory
                // that the auth, device and stream APIs (ids 7, 9 and 13) put in front of Gson.
                2 -> {
                    val gson = singletonC.gsonProvider.get()
                    val client = singletonC.apiClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(Endpoints.get("api.main"))
                    builder.client(client)
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    // Retrofit.create returns a proxy implementing the interface. Each method
                    // called on it becomes an HTTP call through the client and converter factories
                    // configured above.
                    val apiInterface = builder.build().create(MainApi::class.java)
                    // Turns a null into an immediate NullPointerException with this message, so a
                    // null never reaches DoubleCheck or any caller. Every branch that builds a
                    // client or interface repeats this guard.
                    Objects.requireNonNull(apiInterface, "Cannot return null from a non-@Nullable @Provides method")
                    apiInterface as T
                }
                3 -> {
                    // setLenient makes Gson accept relaxed JSON, such as unquoted names or
                    // single-quoted strings, instead of throwing on it. Every converter and helper
                    // that takes this Gson inherits the setting.
                    val gson = GsonBuilder().setLenient().create()
                    gson as T
                }
                // General API client. Application interceptors run in the order they are added:
                // AuthInterceptor sees each request first, then the logger, then
                // NetworkInterceptor. Responses pass back through them in reverse, so the logger
                // sees whatever NetworkInterceptor returns.
                4 -> {
                    val cache = singletonC.cacheProvider.get()
                    val rxPreferences = singletonC.preferencesProvider.get()
                    val networkInterceptor = singletonC.networkInterceptorProvider.get()
                    val tokenAuthenticator = singletonC.tokenAuthenticator()
                    // BASIC logs only the request line and the response status line with size and
                    // duration, never headers or bodies. Header values added upstream are
                    // therefore not written out by this logger.
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    // Attaches the shared disk cache, which OkHttp consults for cacheable
                    // responses according to their HTTP caching headers.
                    val builder = OkHttpClient.Builder().cache(cache)
                        .addInterceptor(AuthInterceptor(rxPreferences)).addInterceptor(interceptor).addInterceptor(networkInterceptor)
                        .authenticator(tokenAuthenticator)
                    // All three timeouts are 10 seconds. A call that stalls for longer while
                    // connecting, reading or writing fails with an IOException instead of hanging.
                    val unit = TimeUnit.SECONDS
                    val client = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                        .writeTimeout(10L, unit).build()
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method")
                    client as T
                }
                // Disk cache under a fixed subfolder of the app's cache directory. 10485760 is the
                // maximum size in bytes (10 × 1024 × 1024); past that limit OkHttp evicts entries.
                // Because clients 4 and 8 share this one Cache object, a response cached by one
                // client can serve the same URL on the other.
                5 -> {
                    val context: Context = ApplicationContexts.getContext(singletonC.contextModule)
                    val file = File(context.cacheDir, "http-cache")
                    Cache(file, 10485760L) as T
                }
                // Built once and added to four clients, so any per-instance state in
                // NetworkInterceptor is shared across calls on all of them. It takes the same
                // NetworkStateHolder, Gson and preferences singletons that TokenAuthenticator uses.
                6 -> {
                    val networkEvent = singletonC.networkEventProvider.get()
                    val context: Context = ApplicationContexts.getContext(singletonC.contextModule)
                    val gson = singletonC.gsonProvider.get()
                    val rxPreferences = singletonC.preferencesProvider.get()
                    NetworkInterceptor(networkEvent, context, gson, rxPreferences) as T
                }
                // Auth API. NullableBodyConverterFactory is added before GsonConverterFactory, and
                // Retrofit asks factories in the order added. NullableBodyConverterFactory therefore
                // wraps Gson's converter for each body type and turns an empty body into null.
                7 -> {
                    val gson = singletonC.gsonProvider.get()
                    val client = singletonC.authClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(Endpoints.get("api.auth"))
                    builder.client(client)
                    builder.addConverterFactory(NullableBodyConverterFactory())
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    val authApiInterface = builder.build().create(AuthApi::class.java)
                    Objects.requireNonNull(authApiInterface, "Cannot return null from a non-@Nullable @Provides method")
                    authApiInterface as T
                }
                // Auth client. It has the same cache, logger, NetworkInterceptor, authenticator
                // and 10-second timeouts as id 4; only the first interceptor differs.
                8 -> {
                    val cache = singletonC.cacheProvider.get()
                    val rxPreferences = singletonC.preferencesProvider.get()
                    val networkInterceptor = singletonC.networkInterceptorProvider.get()
                    val tokenAuthenticator = singletonC.tokenAuthenticator()
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val builder = OkHttpClient.Builder().cache(cache)
                        .addInterceptor(AuthHeaderInterceptor(rxPreferences)).addInterceptor(interceptor).addInterceptor(networkInterceptor)
                        .authenticator(tokenAuthenticator)
                    val unit = TimeUnit.SECONDS
                    val client = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                        .writeTimeout(10L, unit).build()
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method")
                    client as T
                }
                // Device API. It uses the same converter order as id 7, but over the device client
                // (id 10).
                9 -> {
                    val gson = singletonC.gsonProvider.get()
                    val client = singletonC.deviceClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(Endpoints.get("api.device"))
                    builder.client(client)
                    builder.addConverterFactory(NullableBodyConverterFactory())
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    val deviceApiInterface = builder.build().create(DeviceApi::class.java)
                    Objects.requireNonNull(deviceApiInterface, "Cannot return null from a non-@Nullable @Provides method")
                    deviceApiInterface as T
                }
                // Device client. It has no cache and no authenticator, so a 401 reaches the caller
                // unchanged instead of going through TokenAuthenticator. DeviceHeaderInterceptor
                // is an object, referenced without construction.
                10 -> {
                    val networkInterceptor = singletonC.networkInterceptorProvider.get()
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val builder = OkHttpClient.Builder().addInterceptor(DeviceHeaderInterceptor)
                        .addInterceptor(interceptor).addInterceptor(networkInterceptor)
                    val unit = TimeUnit.SECONDS
                    val client = builder.connectTimeout(10L, unit).readTimeout(10L, unit)
                        .writeTimeout(10L, unit).build()
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method")
                    client as T
                }
                // Camera API. Like id 2 it decodes with Gson alone, but it is the only interface
                // pointed at a different base host.
                11 -> {
                    val gson = singletonC.gsonProvider.get()
                    val client = singletonC.cameraClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(Endpoints.get("api.camera"))
                    builder.client(client)
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    val cameraApiInterface = builder.build().create(CameraApi::class.java)
                    Objects.requireNonNull(cameraApiInterface, "Cannot return null from a non-@Nullable @Provides method")
                    cameraApiInterface as T
                }
                // Camera client. Read and connect timeouts are 30 seconds, and the write timeout
                // stays at OkHttp's 10-second default. It has no cache, no NetworkInterceptor and
                // no authenticator, so failures and 401s reach the camera repositories as they
                // arrive.
                12 -> {
                    val rxPreferences = singletonC.preferencesProvider.get()
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val builder = OkHttpClient().newBuilder()
                        .addInterceptor(network.api.AuthHeaderInterceptor(rxPreferences))
                    val unit = TimeUnit.SECONDS
                    // Interceptors keep insertion order regardless of the timeout calls between
                    // them, so the chain runs AuthHeaderInterceptor first and then the logger.
                    val client = builder.readTimeout(30L, unit).connectTimeout(30L, unit)
                        .addInterceptor(interceptor).build()
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method")
                    client as T
                }
                // Stream API. It shares the base host of id 2 but uses its own client (14) and the
                // NullableBodyConverterFactory-then-Gson order of ids 7 and 9.
                13 -> {
                    val gson = singletonC.gsonProvider.get()
                    val client = singletonC.cameraStreamClientProvider.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(Endpoints.get("api.stream"))
                    builder.client(client)
                    builder.addConverterFactory(NullableBodyConverterFactory())
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    val cameraStreamApiInterface = builder.build().create(OpenCameraApi::class.java)
                    Objects.requireNonNull(cameraStreamApiInterface, "Cannot return null from a non-@Nullable @Provides method")
                    cameraStreamApiInterface as T
                }
                // Stream client. The read timeout is 60 seconds, six times that of the api client;
                // connect is 10 seconds and write stays at the OkHttp default. The chain order is
                // AuthInterceptor, then NetworkInterceptor, then the logger.
                14 -> {
                    val networkInterceptor = singletonC.networkInterceptorProvider.get()
                    val rxPreferences = singletonC.preferencesProvider.get()
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val builder = OkHttpClient().newBuilder()
                        .addInterceptor(AuthInterceptor(rxPreferences)).addInterceptor(networkInterceptor)
                    val unit = TimeUnit.SECONDS
                    val client = builder.readTimeout(60L, unit).connectTimeout(10L, unit)
                        .addInterceptor(interceptor).build()
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method")
                    client as T
                }
                // No-auth API. Its client is built inline with only the logger, so no header
                // interceptor, NetworkInterceptor, cache or authenticator touches these requests.
                // Because the interface is memoized, this client is created exactly once, on the
                // first request for id 15.
                15 -> {
                    val gson = singletonC.gsonProvider.get()
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val clientBuilder = OkHttpClient().newBuilder()
                    val unit = TimeUnit.SECONDS
                    val client = clientBuilder.readTimeout(60L, unit).connectTimeout(10L, unit)
                        .addInterceptor(interceptor).build()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(Endpoints.get("api.noauth"))
                    builder.client(client)
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    val noAuthApiInterface = builder.build().create(ApiService::class.java)
                    Objects.requireNonNull(noAuthApiInterface, "Cannot return null from a non-@Nullable @Provides method")
                    noAuthApiInterface as T
                }
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Scope kept across activity recreation. It holds singletonC and passes both itself and
     * singletonC to every ActivityCBuilder it returns and, through the activity component, to
     * every ViewModelCBuilder. Activities and view models under it therefore share one retained
     * lifecycle object and the same singletons.
     */
    class ActivityRetainedComponentImpl(
        val singletonC: SingletonComponentImpl) : AppActivityRetainedComponent() {
        val self: ActivityRetainedComponentImpl = this
        /**
         * Typed Provider<*>, so callers must cast. DoubleCheck makes it yield one object for this
         * component's whole life.
         */
        var activityRetainedCProvider: Provider<*>

        init {
            this.activityRetainedCProvider = DoubleCheck.provider(ActivityRetainedLifecycleProvider<Any>(singletonC, this, 0))
        }

        /**
         * Each activity gets a new builder. The builder carries this retained component and
         * singletonC, so sibling activities under one retained scope see the same parents.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder(singletonC, self)
        }

        /**
         * Casts the memoized value; repeated calls return the identical object.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return this.activityRetainedCProvider.get() as ActivityRetainedLifecycle
        }

        /**
         * get() runs anew on each call. Only the DoubleCheck wrapper in this component's init
         * turns it into a single value per retained component.
         */
        class ActivityRetainedLifecycleProvider<T>(
            singletonC: SingletonComponentImpl,
            activityRetainedCImpl: ActivityRetainedComponentImpl,
            id: Int) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() as T
            }
        }
    }

    /**
     * Per-view-model scope. It keeps 105 switching providers (ids 0 to 104) and small factory
     * methods that build repositories from singletonC's API interfaces and preferences. Every
     * repository is new per view model, while the network layer beneath it is shared app-wide.
     */
    class ViewModelCImpl(
        val singletonC: SingletonComponentImpl,
        val activityRetainedCImpl: ActivityRetainedComponentImpl,
        savedStateHandle: SavedStateHandle?) : AppViewModelComponent() {
        val self: ViewModelCImpl = this
        /**
         * Ids run from 0 to 104 in the order these fields are declared. The init block, the keys
         * in getHiltViewModelMap, the name list in ActivityComponentImpl and the when branches in
         * SwitchingProvider must all agree on each id.
         */
        var accountInfoViewModelProvider: Provider<AccountInfoViewModel>
        var addCameraModelProvider: Provider<AddCameraModel>
        var addCameraViewModelProvider: Provider<AddCameraViewModel>
        var addDeviceErrorViewModelProvider: Provider<AddDeviceErrorViewModel>
        var addDeviceSuccessViewModelProvider: Provider<AddDeviceSuccessViewModel>
        var addDeviceViewModelProvider: Provider<AddDeviceViewModel>
        var addHomeViewModelProvider: Provider<AddHomeViewModel>
        var addRoomViewModelProvider: Provider<AddRoomViewModel>
        var addSensorViewModelProvider: Provider<AddSensorViewModel>
        var airFilterViewModelProvider: Provider<AirFilterViewModel>
        var appDataViewModelProvider: Provider<AppDataViewModel>
        var audioRecordViewModelProvider: Provider<AudioRecordViewModel>
        var cameraStreamModelProvider: Provider<CameraStreamModel>
        var cameraViewModelProvider: Provider<CameraViewModel>
        var changeHomeNameViewModelProvider: Provider<ChangeHomeNameViewModel>
        var checkInformationCameraModelProvider: Provider<CheckInformationCameraModel>
        var chooseButtonViewModelProvider: Provider<ChooseButtonViewModel>
        var cloudStorageViewModelProvider: Provider<CloudStorageViewModel>
        var commonWebviewViewModelProvider: Provider<CommonWebviewViewModel>
        var compatibleGuideViewModelProvider: Provider<CompatibleGuideViewModel>
        var compatibleModeViewModelProvider: Provider<CompatibleModeViewModel>
        var compatiblePairViewModelProvider: Provider<CompatiblePairViewModel>
        var compatibleViewModelProvider: Provider<CompatibleViewModel>
        var customControlViewModelProvider: Provider<CustomControlViewModel>
        var customOfInfraredViewModelProvider: Provider<CustomOfInfraredViewModel>
        var deleteAccountViewModelProvider: Provider<DeleteAccountViewModel>
        var detailDeviceViewModelProvider: Provider<DetailDeviceViewModel>
        var detailHomeViewModelProvider: Provider<DetailHomeViewModel>
        var deviceControlViewModelProvider: Provider<DeviceControlViewModel>
        var deviceSetupViewModelProvider: Provider<DeviceSetupViewModel>
        var editRoomViewModelProvider: Provider<EditRoomViewModel>
        var fillWifiViewModelProvider: Provider<FillWifiViewModel>
        var firmwareCameraModelProvider: Provider<FirmwareCameraModel>
        var galleryDetailViewModelProvider: Provider<GalleryDetailViewModel>
        var galleryViewModelProvider: Provider<GalleryViewModel>
        /**
         * Holds the ipccamera package's GalleryViewModel (id 35). The imported GalleryViewModel at
         * id 34 is the camera package's class with the same simple name.
         */
        var galleryViewModel2Provider: Provider<com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel>
        var googleMapViewModelProvider: Provider<GoogleMapViewModel>
        var helpViewModelProvider: Provider<HelpViewModel>
        var historyDetailLiveViewModelProvider: Provider<HistoryDetailLiveViewModel>
        var historySceneViewModelProvider: Provider<HistorySceneViewModel>
        var historyViewModelProvider: Provider<HistoryViewModel>
        var homeCameraViewModelProvider: Provider<HomeCameraViewModel>
        var homeViewModel2Provider: Provider<HomeViewModel2>
        var informationCameraIPCViewModelProvider: Provider<InformationCameraIPCViewModel>
        var linkButtonViewModelProvider: Provider<LinkButtonViewModel>
        var listAddViewModelProvider: Provider<ListAddViewModel>
        var listCameraSupperViewModelProvider: Provider<ListCameraSupperViewModel>
        var listCameraViewModelProvider: Provider<ListCameraViewModel>
        var listDordeNexViewModelProvider: Provider<ListDordeNexViewModel>
        var listControlInfraredViewModelProvider: Provider<ListControlInfraredViewModel>
        var listHomeViewModelProvider: Provider<ListHomeViewModel>
        var listInfraredDeviceViewModelProvider: Provider<ListInfraredDeviceViewModel>
        /**
         * The field name differs from the class it holds. The map keys it by
         * ListProductNameViewModel's real class name, so renaming the field changes nothing for
         * Hilt.
         */
        var listInfraredProductNameViewModelProvider: Provider<ListProductNameViewModel>
        var listRoomViewModelProvider: Provider<ListRoomViewModel>
        var bridaLorViewModelProvider: Provider<BridaLorViewModel>
        var liveViewViewModelProvider: Provider<LiveViewViewModel>
        var loginViewModelProvider: Provider<LoginViewModel>
        var mainViewModelProvider: Provider<MainViewModel>
        var messageViewModelProvider: Provider<MessageViewModel>
        var pelreNoIPCViewModelProvider: Provider<PelreNoIPCViewModel>
        var pelreNoViewModelProvider: Provider<PelreNoViewModel>
        var moveDeviceViewModelProvider: Provider<MoveDeviceViewModel>
        var multipleLiveViewModelProvider: Provider<MultipleLiveViewModel>
        var notificationCameraViewModelProvider: Provider<NotificationCameraViewModel>
        var notificationViewModelProvider: Provider<NotificationViewModel>
        var pairGuideViewModelProvider: Provider<PairGuideViewModel>
        var pairSuccessViewModelProvider: Provider<PairSuccessViewModel>
        var passwordViewModelProvider: Provider<PasswordViewModel>
        var playbackV2ViewModelProvider: Provider<PlaybackV2ViewModel>
        var playbackViewModelProvider: Provider<PlaybackViewModel>
        var quickModeViewModelProvider: Provider<QuickModeViewModel>
        var quickPairingViewModelProvider: Provider<QuickPairingViewModel>
        var quiclPairingTypeViewModelProvider: Provider<QuiclPairingTypeViewModel>
        var registerViewModelProvider: Provider<RegisterViewModel>
        var registeredCloudViewModelProvider: Provider<RegisteredCloudViewModel>
        var roomListDeviceViewModelProvider: Provider<RoomListDeviceViewModel>
        var scannerKeyboardInfraredViewModelProvider: Provider<ScannerKeyboardInfraredViewModel>
        var scheduleAlarmCameraIPCViewModelProvider: Provider<ScheduleAlarmCameraIPCViewModel>
        var serviceViewModelProvider: Provider<ServiceViewModel>
        /**
         * Id 79 is the device package's SettingCameraViewModel. Ids 80 and 81 below are the
         * device_vhome and ipccamera classes of the same simple name, told apart only by package.
         */
        var settingCameraViewModelProvider: Provider<SettingCameraViewModel>
        var settingCameraViewModel2Provider: Provider<com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel>
        var settingCameraViewModel3Provider: Provider<com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel>
        var settingControlViewModelProvider: Provider<SettingControlViewModel>
        var settingDeviceViewModelProvider: Provider<SettingDeviceViewModel>
        var pelvoTecViewModelProvider: Provider<PelvoTecViewModel>
        var settingViewModelProvider: Provider<SettingViewModel>
        var settingWifiViewModelProvider: Provider<SettingWifiViewModel>
        var setupWifiCameraModelProvider: Provider<SetupWifiCameraModel>
        var shareCameraViewModelProvider: Provider<ShareCameraViewModel>
        var shareViewModelProvider: Provider<ShareViewModel>
        var smartLockViewModelProvider: Provider<SmartLockViewModel>
        var selroNiaViewModelProvider: Provider<SelroNiaViewModel>
        var sortGroupDeviceViewModelProvider: Provider<SortGroupDeviceViewModel>
        var sortRoomViewModelProvider: Provider<SortRoomViewModel>
        var speechToTextViewModelProvider: Provider<SpeechToTextViewModel>
        var splashViewModelProvider: Provider<SplashViewModel>
        var statisticLabelViewModelProvider: Provider<StatisticLabelViewModel>
        var storeViewModelProvider: Provider<StoreViewModel>
        var topViewModelProvider: Provider<TopViewModel>
        var turorialViewModelProvider: Provider<TurorialViewModel>
        var userInformationViewModelProvider: Provider<UserInformationViewModel>
        var userViewModelProvider: Provider<UserViewModel>
        var verificationViewModelProvider: Provider<VerificationViewModel>
        var viettelPayWebviewViewModelProvider: Provider<ViettelPayWebviewViewModel>
        var wifiInputViewModelProvider: Provider<WifiInputViewModel>

        /**
         * These are plain SwitchingProviders, not DoubleCheck wrappers, so every get() builds a
         * new view model with new repositories. Keeping one instance per screen is left to the
         * ViewModelStore that makes the request.
         */
        init {
            this.accountInfoViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 0)
            this.addCameraModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 1)
            this.addCameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 2)
            this.addDeviceErrorViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 3)
            this.addDeviceSuccessViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 4)
            this.addDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 5)
            this.addHomeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 6)
            this.addRoomViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 7)
            this.addSensorViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 8)
            this.airFilterViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 9)
            this.appDataViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 10)
            this.audioRecordViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 11)
            this.cameraStreamModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 12)
            this.cameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 13)
            this.changeHomeNameViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 14)
            this.checkInformationCameraModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 15)
            this.chooseButtonViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 16)
            this.cloudStorageViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 17)
            this.commonWebviewViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 18)
            this.compatibleGuideViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 19)
            this.compatibleModeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 20)
            this.compatiblePairViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 21)
            this.compatibleViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 22)
            this.customControlViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 23)
            this.customOfInfraredViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 24)
            this.deleteAccountViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 25)
            this.detailDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 26)
            this.detailHomeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 27)
            this.deviceControlViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 28)
            this.deviceSetupViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 29)
            this.editRoomViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 30)
            this.fillWifiViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 31)
            this.firmwareCameraModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 32)
            this.galleryDetailViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 33)
            this.galleryViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 34)
            this.galleryViewModel2Provider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 35)
            this.googleMapViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 36)
            this.helpViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 37)
            this.historyDetailLiveViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 38)
            this.historySceneViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 39)
            this.historyViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 40)
            this.homeCameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 41)
            this.homeViewModel2Provider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 42)
            this.informationCameraIPCViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 43)
            this.linkButtonViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 44)
            this.listAddViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 45)
            this.listCameraSupperViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 46)
            this.listCameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 47)
            this.listDordeNexViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 48)
            this.listControlInfraredViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 49)
            this.listHomeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 50)
            this.listInfraredDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 51)
            this.listInfraredProductNameViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 52)
            this.listRoomViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 53)
            this.bridaLorViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 54)
            this.liveViewViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 55)
            this.loginViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 56)
            this.mainViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 57)
            this.messageViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 58)
            this.pelreNoIPCViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 59)
            this.pelreNoViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 60)
            this.moveDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 61)
            this.multipleLiveViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 62)
            this.notificationCameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 63)
            this.notificationViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 64)
            this.pairGuideViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 65)
            this.pairSuccessViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 66)
            this.passwordViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 67)
            this.playbackV2ViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 68)
            this.playbackViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 69)
            this.quickModeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 70)
            this.quickPairingViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 71)
            this.quiclPairingTypeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 72)
            this.registerViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 73)
            this.registeredCloudViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 74)
            this.roomListDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 75)
            this.scannerKeyboardInfraredViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 76)
            this.scheduleAlarmCameraIPCViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 77)
            this.serviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 78)
            this.settingCameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 79)
            this.settingCameraViewModel2Provider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 80)
            this.settingCameraViewModel3Provider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 81)
            this.settingControlViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 82)
            this.settingDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 83)
            this.pelvoTecViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 84)
            this.settingViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 85)
            this.settingWifiViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 86)
            this.setupWifiCameraModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 87)
            this.shareCameraViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 88)
            this.shareViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 89)
            this.smartLockViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 90)
            this.selroNiaViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 91)
            this.sortGroupDeviceViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 92)
            this.sortRoomViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 93)
            this.speechToTextViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 94)
            this.splashViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 95)
            this.statisticLabelViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 96)
            this.storeViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 97)
            this.topViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 98)
            this.turorialViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 99)
            this.userInformationViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 100)
            this.userViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 101)
            this.verificationViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 102)
            this.viettelPayWebviewViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 103)
            this.wifiInputViewModelProvider = SwitchingProvider(singletonC, activityRetainedCImpl, this, 104)
        }

        /**
         * Maps each view model's fully qualified class name to its provider, and Hilt looks a
         * requested class up by that name. A key that differs from the real name by even one
         * character leaves that class without a provider. The three SettingCameraViewModel types
         * and the two GalleryViewModel types are told apart here only by package. A new map is
         * built on each call and wrapped in LazyClassKeyMap, which looks a requested class up by its
         * name; the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
            // 105 is the expected entry count, matching ids 0 to 104 and the name list in
            // ActivityComponentImpl.
            return LazyClassKeyMap.of(MapBuilder.newMapBuilder<String, Provider<*>>(105)
                .put("com.jalrolix.vht.device_vhome.ui.profile.AccountInfoViewModel", this.accountInfoViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel", this.addCameraModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel", this.addCameraViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorViewModel", this.addDeviceErrorViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel", this.addDeviceSuccessViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.AddDeviceViewModel", this.addDeviceViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listHome.addHome.AddHomeViewModel", this.addHomeViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel", this.addRoomViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel", this.addSensorViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.airFilter.AirFilterViewModel", this.airFilterViewModelProvider)
                .put("com.jalrolix.vht.main.ui.AppDataViewModel", this.appDataViewModelProvider)
                .put("com.jalrolix.vht.main.ui.audio_record.AudioRecordViewModel", this.audioRecordViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel", this.cameraStreamModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.cameraDetail.CameraViewModel", this.cameraViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel", this.changeHomeNameViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraModel", this.checkInformationCameraModelProvider)
                .put("com.jalrolix.vht.main.ui.choose_button.ChooseButtonViewModel", this.chooseButtonViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageViewModel", this.cloudStorageViewModelProvider)
                .put("com.jalrolix.vht.main.ui.webview.CommonWebviewViewModel", this.commonWebviewViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideViewModel", this.compatibleGuideViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel", this.compatibleModeViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairViewModel", this.compatiblePairViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleViewModel", this.compatibleViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlViewModel", this.customControlViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredViewModel", this.customOfInfraredViewModelProvider)
                .put("com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountViewModel", this.deleteAccountViewModelProvider)
                .put("com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel", this.detailDeviceViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel", this.detailHomeViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.device_control.DeviceControlViewModel", this.deviceControlViewModelProvider)
                .put("com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetupViewModel", this.deviceSetupViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomViewModel", this.editRoomViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiViewModel", this.fillWifiViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraModel", this.firmwareCameraModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailViewModel", this.galleryDetailViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.gallery.GalleryViewModel", this.galleryViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel", this.galleryViewModel2Provider)
                .put("com.jalrolix.vht.main.ui.googleMap.GoogleMapViewModel", this.googleMapViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.help.HelpViewModel", this.helpViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel", this.historyDetailLiveViewModelProvider)
                .put("com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneViewModel", this.historySceneViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel", this.historyViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraViewModel", this.homeCameraViewModelProvider)
                .put("com.jalrolix.vht.smarthome.dev.ui.home2.HomeViewModel2", this.homeViewModel2Provider)
                .put("com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel", this.informationCameraIPCViewModelProvider)
                .put("com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel", this.linkButtonViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listAdd.ListAddViewModel", this.listAddViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperViewModel", this.listCameraSupperViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.listCamera.ListCameraViewModel", this.listCameraViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexViewModel", this.listDordeNexViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredViewModel", this.listControlInfraredViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listHome.ListHomeViewModel", this.listHomeViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceViewModel", this.listInfraredDeviceViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameViewModel", this.listInfraredProductNameViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listRoom.ListRoomViewModel", this.listRoomViewModelProvider)
                .put("com.jalrolix.vht.main.ui.list_tutorial.BridaLorViewModel", this.bridaLorViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.live_view.LiveViewViewModel", this.liveViewViewModelProvider)
                .put("com.jalrolix.vht.main.ui.login.LoginViewModel", this.loginViewModelProvider)
                .put("com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel", this.mainViewModelProvider)
                .put("com.jalrolix.vht.main.ui.message.MessageViewModel", this.messageViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCViewModel", this.pelreNoIPCViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoViewModel", this.pelreNoViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel", this.moveDeviceViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel", this.multipleLiveViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel", this.notificationCameraViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.notification.NotificationViewModel", this.notificationViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.guide.PairGuideViewModel", this.pairGuideViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.success.PairSuccessViewModel", this.pairSuccessViewModelProvider)
                .put("com.jalrolix.vht.main.ui.password.PasswordViewModel", this.passwordViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel", this.playbackV2ViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.playback.PlaybackViewModel", this.playbackViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel", this.quickModeViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingViewModel", this.quickPairingViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuiclPairingTypeViewModel", this.quiclPairingTypeViewModelProvider)
                .put("com.jalrolix.vht.main.ui.register.RegisterViewModel", this.registerViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudViewModel", this.registeredCloudViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceViewModel", this.roomListDeviceViewModelProvider)
                .put("com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredViewModel", this.scannerKeyboardInfraredViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel", this.scheduleAlarmCameraIPCViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.service.ServiceViewModel", this.serviceViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel", this.settingCameraViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel", this.settingCameraViewModel2Provider)
                .put("com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel", this.settingCameraViewModel3Provider)
                .put("com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel", this.settingControlViewModelProvider)
                .put("com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel", this.settingDeviceViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pelvoTec.PelvoTecViewModel", this.pelvoTecViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.superHome.SettingViewModel", this.settingViewModelProvider)
                .put("com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel", this.settingWifiViewModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraModel", this.setupWifiCameraModelProvider)
                .put("com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraViewModel", this.shareCameraViewModelProvider)
                .put("com.jalrolix.vht.main.ui.ShareViewModel", this.shareViewModelProvider)
                .put("com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockViewModel", this.smartLockViewModelProvider)
                .put("com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel", this.selroNiaViewModelProvider)
                .put("com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceViewModel", this.sortGroupDeviceViewModelProvider)
                .put("com.jalrolix.vht.main.ui.listRoom.sort.SortRoomViewModel", this.sortRoomViewModelProvider)
                .put("com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextViewModel", this.speechToTextViewModelProvider)
                .put("com.jalrolix.vht.smarthome.dev.ui.splash.SplashViewModel", this.splashViewModelProvider)
                .put("com.jalrolix.vht.main.ui.statistic_label.StatisticLabelViewModel", this.statisticLabelViewModelProvider)
                .put("com.jalrolix.vht.main.ui.store.StoreViewModel", this.storeViewModelProvider)
                .put("com.jalrolix.vht.device_vhome.ui.top.TopViewModel", this.topViewModelProvider)
                .put("com.jalrolix.vht.main.ui.tutorial.TurorialViewModel", this.turorialViewModelProvider)
                .put("com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel", this.userInformationViewModelProvider)
                .put("com.jalrolix.vht.main.ui.user.UserViewModel", this.userViewModelProvider)
                .put("com.jalrolix.vht.main.ui.register.verification.VerificationViewModel", this.verificationViewModelProvider)
                .put("com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewViewModel", this.viettelPayWebviewViewModelProvider)
                .put("com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputViewModel", this.wifiInputViewModelProvider)
                .build()) as Map<Class<*>, Provider<ViewModel>>
        }

        /** No view model here is built through an assisted factory. */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
            return Collections.emptyMap()
        }

        /**
         * Every call builds a new repository. A view model that takes several repositories, such
         * as AddCameraModel (id 1), gets separate instances that share only the singleton
         * interfaces and preferences.
         */
        fun ipcCameraRepository(): IpcCameraRepository {
            return IpcCameraRepository(singletonC.deviceApiInterfaceProvider.get(), singletonC.preferencesProvider.get(), singletonC.apiInterfaceProvider.get())
        }

        /**
         * Takes the same three singletons in the same order as ipcCameraRepository. Most pairing
         * view models use it, including ids 1, 4, 8, 9, 20, 21, 66, 70, 71, 84, 86 and 104.
         */
        fun pairDeviceRepository(): PairDeviceRepository {
            return PairDeviceRepository(singletonC.deviceApiInterfaceProvider.get(), singletonC.preferencesProvider.get(), singletonC.apiInterfaceProvider.get())
        }

        /**
         * Built over the general API alone. It backs ChooseButton (16), DetailDevice (26),
         * LinkButton (44) and SettingDevice (83).
         */
        fun deviceRepository(): EntityRepository {
            return EntityRepository(singletonC.apiInterfaceProvider.get())
        }

        /**
         * The only factory here that needs the Application object and the no-auth API.
         * HistoryViewModel (40) and NotificationViewModel (64) use it, and branch 38 passes the
         * same three arguments to HistoryDetailRepository instead.
         */
        fun historyRepository(): HistoryRepository {
            return HistoryRepository(ApplicationContexts.getApplication(singletonC.contextModule), singletonC.apiInterfaceProvider.get(), singletonC.noAuthApiInterfaceProvider.get())
        }

        /**
         * Pairs the general API with the stream API (id 13) and preferences. Home, room and list
         * screens use it, including ids 6, 10, 14, 27, 40, 46, 50, 53, 56, 57, 62, 89 and 93.
         */
        fun homeRepository(): HomeRepository {
            return HomeRepository(singletonC.apiInterfaceProvider.get(), singletonC.cameraStreamApiInterfaceProvider.get(), singletonC.preferencesProvider.get())
        }

        /**
         * Combines the general API with the auth API. Every infrared view model uses it: ids 23,
         * 24, 28, 49, 52, 76 and 82.
         */
        fun infraredRepository(): InfraredRepository {
            return InfraredRepository(singletonC.apiInterfaceProvider.get(), singletonC.authApiInterfaceProvider.get())
        }

        /**
         * General API only. Room screens use it (ids 7, 30, 61, 75 and 93), as do the pairing and
         * add-camera models 1, 4 and 66.
         */
        fun roomRepository(): RoomRepository {
            return RoomRepository(singletonC.apiInterfaceProvider.get())
        }

        /**
         * Built over the camera API (id 11) and preferences. Ids 43, 59, 60 and 77 use it.
         */
        fun cameraSettingRepository(): CameraSettingRepository {
            return CameraSettingRepository(singletonC.cameraApiInterfaceProvider.get(), singletonC.preferencesProvider.get())
        }

        /**
         * Takes the general API, preferences and the auth API, the same argument list as
         * userRepository and as the LoginRepository built inline in branch 56.
         */
        fun registerRepository(): RegisterRepository {
            return RegisterRepository(singletonC.apiInterfaceProvider.get(), singletonC.preferencesProvider.get(), singletonC.authApiInterfaceProvider.get())
        }

        /**
         * The only repository here that mixes the general and device APIs. HistoryScene (39) uses
         * it, along with AppData (10) and MultipleLive (62).
         */
        fun sceneRepository(): SceneRepository {
            return SceneRepository(singletonC.apiInterfaceProvider.get(), singletonC.deviceApiInterfaceProvider.get(), singletonC.preferencesProvider.get())
        }

        /**
         * Takes preferences before the camera API, the reverse of cameraSettingRepository's order;
         * each order must match its own class's constructor. Ids 13, 55, 68, 79 and 81 use it.
         */
        fun cameraDetailRepository(): CameraDetailRepository {
            return CameraDetailRepository(singletonC.preferencesProvider.get(), singletonC.cameraApiInterfaceProvider.get())
        }

        /**
         * User-related screens use it: ids 0, 10, 25, 62, 67, 100 and 101, each with its own
         * instance.
         */
        fun userRepository(): UserRepository {
            return UserRepository(singletonC.apiInterfaceProvider.get(), singletonC.preferencesProvider.get(), singletonC.authApiInterfaceProvider.get())
        }

        /**
         * Builds the view model for one id on every get(). Dependencies come either from
         * ViewModelCImpl's factory methods or directly from singletonC's providers. Several
         * repositories, including AddCameraRepository, AudioRecordRepository,
         * CloudPackageRepository, LoginRepository, MessageRepository, ListCameraRepository,
         * NotificationCameraRepository, HistoryDetailRepository, PaymentRepository and
         * SettingCameraRepository, are constructed inline in their branch.
         */
        class SwitchingProvider<T>(
            singletonC: SingletonComponentImpl,
            activityRetainedCImpl: ActivityRetainedComponentImpl,
            val viewModelCImpl: ViewModelCImpl,
            val id: Int) : Provider<T> {
            /**
             * Worked cases: id 57 falls in block 0 and builds MainViewModel; id 103 falls in block
             * 1; id 250 falls in block 2 and throws at once. Integer division truncates toward
             * zero, so an id of -5 also lands in block 0 and then fails in that when's else
             * branch.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                // Ids are dispatched in blocks of one hundred: 0..99 below, 100 and up here.
                val block = id / 100
                if (block != 0) {
                    // Only block 1 exists beyond block 0. With ids ending at 104, it holds just
                    // five view models.
                    if (block != 1) {
                        throw AssertionError(id)
                    }
                    // Typed as BaseViewModel, so every class built here must extend it. The final
                    // cast to T is unchecked.
                    val viewModel: BaseViewModel = when (id) {
                        // Ids 100 and 101 each call userRepository(), so the two view models never
                        // share a repository object.
                        100 -> UserInformationViewModel(viewModelCImpl.userRepository())
                        101 -> UserViewModel(viewModelCImpl.userRepository())
                        // VerificationViewModel and RegisterViewModel (73) both build from
                        // registerRepository(), again as separate instances.
                        102 -> VerificationViewModel(viewModelCImpl.registerRepository())
                        // The payment repository is built inline over the general API, and the
                        // view model receives preferences as a separate argument.
                        103 -> ViettelPayWebviewViewModel(PaymentRepository(viewModelCImpl.singletonC.apiInterfaceProvider.get()), viewModelCImpl.singletonC.preferencesProvider.get())
                        104 -> WifiInputViewModel(viewModelCImpl.pairDeviceRepository())
                        else -> throw AssertionError(id)
                    }
                    return viewModel as T
                }
                // Local alias so the long when below can name singletonC directly; it is the same
                // object that viewModelCImpl holds.
                val singletonC = viewModelCImpl.singletonC
                val viewModel: BaseViewModel = when (id) {
                    // Like DeleteAccountViewModel (25) and PasswordViewModel (67), this view model
                    // works from a UserRepository over the general and auth APIs.
                    0 -> AccountInfoViewModel(viewModelCImpl.userRepository())
                    // Takes five dependencies: the Application, the shared preferences, and three
                    // freshly built repositories that themselves share the singleton APIs.
                    1 -> AddCameraModel(ApplicationContexts.getApplication(singletonC.contextModule), viewModelCImpl.ipcCameraRepository(), singletonC.preferencesProvider.get(), viewModelCImpl.pairDeviceRepository(), viewModelCImpl.roomRepository())
                    // AddCameraRepository receives the camera API and the general API, so this
                    // view model reaches both base hosts.
                    2 -> AddCameraViewModel(AddCameraRepository(singletonC.cameraApiInterfaceProvider.get(), singletonC.apiInterfaceProvider.get()), singletonC.preferencesProvider.get())
                    // Built with no arguments, like ids 5, 15, 17, 18, 22, 29, 33, 36, 37, 41, 42,
                    // 45, 51, 54, 65, 72, 78, 85, 87, 88, 90 to 92 and 97 to 99. These view models
                    // receive nothing from this graph through their constructors.
                    3 -> AddDeviceErrorViewModel()
                    // Takes the same two repositories as PairSuccessViewModel (66), each built
                    // fresh.
                    4 -> AddDeviceSuccessViewModel(viewModelCImpl.pairDeviceRepository(), viewModelCImpl.roomRepository())
                    5 -> AddDeviceViewModel()
                    6 -> AddHomeViewModel(viewModelCImpl.homeRepository())
                    7 -> AddRoomViewModel(viewModelCImpl.roomRepository())
                    8 -> AddSensorViewModel(viewModelCImpl.pairDeviceRepository(), singletonC.preferencesProvider.get())
                    9 -> AirFilterViewModel(viewModelCImpl.pairDeviceRepository(), singletonC.preferencesProvider.get())
                    // Takes three repositories plus preferences. MultipleLiveViewModel (62) is
                    // built with an identical argument list, yet the two never share repository
                    // objects.
                    10 -> AppDataViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.userRepository(), viewModelCImpl.sceneRepository(), singletonC.preferencesProvider.get())
                    // StatisticLabelViewModel (96) builds its own AudioRecordRepository the same
                    // way, so the two never share one.
                    11 -> AudioRecordViewModel(AudioRecordRepository(singletonC.apiInterfaceProvider.get()))
                    12 -> CameraStreamModel(ApplicationContexts.getApplication(singletonC.contextModule), viewModelCImpl.ipcCameraRepository(), singletonC.preferencesProvider.get())
                    // Here the repository comes before the Application, unlike branches 12, 32 and
                    // 34, where the Application is first.
                    13 -> CameraViewModel(viewModelCImpl.cameraDetailRepository(), ApplicationContexts.getApplication(singletonC.contextModule))
                    14 -> ChangeHomeNameViewModel(viewModelCImpl.homeRepository())
                    15 -> CheckInformationCameraModel()
                    16 -> ChooseButtonViewModel(viewModelCImpl.deviceRepository())
                    17 -> CloudStorageViewModel()
                    18 -> CommonWebviewViewModel()
                    19 -> CompatibleGuideViewModel(singletonC.preferencesProvider.get())
                    20 -> CompatibleModeViewModel(viewModelCImpl.pairDeviceRepository(), singletonC.preferencesProvider.get())
                    // CompatibleModeViewModel above takes (repository, preferences), while this
                    // one takes (preferences, repository). Branches 70 and 71 differ the same way,
                    // so each argument order must follow its own class.
                    21 -> CompatiblePairViewModel(singletonC.preferencesProvider.get(), viewModelCImpl.pairDeviceRepository())
                    22 -> CompatibleViewModel()
                    23 -> CustomControlViewModel(viewModelCImpl.infraredRepository())
                    24 -> CustomOfInfraredViewModel(viewModelCImpl.infraredRepository())
                    25 -> DeleteAccountViewModel(viewModelCImpl.userRepository())
                    26 -> DetailDeviceViewModel(viewModelCImpl.deviceRepository())
                    27 -> DetailHomeViewModel(viewModelCImpl.homeRepository())
                    28 -> DeviceControlViewModel(viewModelCImpl.infraredRepository())
                    29 -> DeviceSetupViewModel()
                    30 -> EditRoomViewModel(viewModelCImpl.roomRepository())
                    31 -> FillWifiViewModel(singletonC.preferencesProvider.get())
                    // The argument order is Application, preferences, repository, whereas
                    // CameraStreamModel (12) takes Application, repository, preferences.
                    32 -> FirmwareCameraModel(ApplicationContexts.getApplication(singletonC.contextModule), singletonC.preferencesProvider.get(), viewModelCImpl.ipcCameraRepository())
                    33 -> GalleryDetailViewModel()
                    34 -> GalleryViewModel(ApplicationContexts.getApplication(singletonC.contextModule))
                    // Fully qualified to build the ipccamera GalleryViewModel, distinct from the
                    // camera package's class built in branch 34.
                    35 -> com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel(ApplicationContexts.getApplication(singletonC.contextModule))
                    36 -> GoogleMapViewModel()
                    37 -> HelpViewModel()
                    // HistoryDetailRepository is built inline from the same Application, general
                    // API and no-auth API that historyRepository() uses, but it is a different
                    // class.
                    38 -> HistoryDetailLiveViewModel(HistoryDetailRepository(ApplicationContexts.getApplication(singletonC.contextModule), singletonC.apiInterfaceProvider.get(),
                        singletonC.noAuthApiInterfaceProvider.get()), singletonC.preferencesProvider.get())
                    39 -> HistorySceneViewModel(viewModelCImpl.sceneRepository())
                    // Takes four dependencies across two history-related and two home or camera
                    // repositories, so this view model touches the general, stream, device and
                    // no-auth APIs at once.
                    40 -> HistoryViewModel(viewModelCImpl.historyRepository(), viewModelCImpl.homeRepository(), singletonC.preferencesProvider.get(), viewModelCImpl.ipcCameraRepository())
                    41 -> HomeCameraViewModel()
                    42 -> HomeViewModel2()
                    43 -> InformationCameraIPCViewModel(viewModelCImpl.cameraSettingRepository(), singletonC.preferencesProvider.get())
                    44 -> LinkButtonViewModel(viewModelCImpl.deviceRepository())
                    45 -> ListAddViewModel()
                    46 -> ListCameraSupperViewModel(viewModelCImpl.homeRepository())
                    // ListCameraRepository is built inline over the camera API alone.
                    47 -> ListCameraViewModel(ListCameraRepository(singletonC.cameraApiInterfaceProvider.get(), singletonC.preferencesProvider.get()))
                    // ListDordeNex and RegisteredCloud (74) each construct their own
                    // CloudPackageRepository over the same general API.
                    48 -> ListDordeNexViewModel(CloudPackageRepository(singletonC.apiInterfaceProvider.get()))
                    49 -> ListControlInfraredViewModel(viewModelCImpl.infraredRepository())
                    50 -> ListHomeViewModel(viewModelCImpl.homeRepository())
                    51 -> ListInfraredDeviceViewModel()
                    52 -> ListProductNameViewModel(viewModelCImpl.infraredRepository())
                    53 -> ListRoomViewModel(viewModelCImpl.homeRepository())
                    54 -> BridaLorViewModel()
                    55 -> LiveViewViewModel(viewModelCImpl.cameraDetailRepository())
                    // LoginRepository is built inline with the same three arguments as
                    // registerRepository, and the view model also gets a HomeRepository.
                    56 -> LoginViewModel(LoginRepository(singletonC.apiInterfaceProvider.get(), singletonC.preferencesProvider.get(), singletonC.authApiInterfaceProvider.get()), viewModelCImpl.homeRepository())
                    57 -> MainViewModel(viewModelCImpl.homeRepository(), singletonC.preferencesProvider.get())
                    // MessageRepository takes the same mix of general API, stream API and
                    // preferences as homeRepository.
                    58 -> MessageViewModel(MessageRepository(singletonC.apiInterfaceProvider.get(), singletonC.cameraStreamApiInterfaceProvider.get(), singletonC.preferencesProvider.get()))
                    59 -> PelreNoIPCViewModel(viewModelCImpl.cameraSettingRepository(), singletonC.preferencesProvider.get())
                    // Unlike PelreNoIPCViewModel above, this view model receives no
                    // preferences, only the camera setting repository.
                    60 -> PelreNoViewModel(viewModelCImpl.cameraSettingRepository())
                    61 -> MoveDeviceViewModel(viewModelCImpl.roomRepository())
                    62 -> MultipleLiveViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.userRepository(), viewModelCImpl.sceneRepository(), singletonC.preferencesProvider.get())
                    63 -> NotificationCameraViewModel(NotificationCameraRepository(singletonC.cameraApiInterfaceProvider.get(), singletonC.preferencesProvider.get()))
                    64 -> NotificationViewModel(viewModelCImpl.historyRepository())
                    65 -> PairGuideViewModel()
                    66 -> PairSuccessViewModel(viewModelCImpl.pairDeviceRepository(), viewModelCImpl.roomRepository())
                    67 -> PasswordViewModel(viewModelCImpl.userRepository(), singletonC.preferencesProvider.get())
                    68 -> PlaybackV2ViewModel(viewModelCImpl.cameraDetailRepository())
                    // The older playback view model takes only the Application, whereas
                    // PlaybackV2ViewModel (68) works through cameraDetailRepository.
                    69 -> PlaybackViewModel(ApplicationContexts.getApplication(singletonC.contextModule))
                    70 -> QuickModeViewModel(viewModelCImpl.pairDeviceRepository(), singletonC.preferencesProvider.get())
                    71 -> QuickPairingViewModel(singletonC.preferencesProvider.get(), viewModelCImpl.pairDeviceRepository())
                    72 -> QuiclPairingTypeViewModel()
                    73 -> RegisterViewModel(viewModelCImpl.registerRepository())
                    74 -> RegisteredCloudViewModel(CloudPackageRepository(singletonC.apiInterfaceProvider.get()))
                    75 -> RoomListDeviceViewModel(viewModelCImpl.roomRepository())
                    76 -> ScannerKeyboardInfraredViewModel(viewModelCImpl.infraredRepository())
                    77 -> ScheduleAlarmCameraIPCViewModel(viewModelCImpl.cameraSettingRepository(), singletonC.preferencesProvider.get())
                    78 -> ServiceViewModel()
                    79 -> SettingCameraViewModel(viewModelCImpl.cameraDetailRepository())
                    // The device_vhome SettingCameraViewModel works through
                    // SettingCameraRepository over the general API, not through the camera API
                    // used by CameraSettingRepository.
                    80 -> com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel(SettingCameraRepository(singletonC.apiInterfaceProvider.get(),
                        singletonC.preferencesProvider.get()))
                    // The ipccamera SettingCameraViewModel combines the camera detail and IPC
                    // repositories, so it reaches the camera, device and general APIs.
                    81 -> com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel(viewModelCImpl.cameraDetailRepository(), viewModelCImpl.ipcCameraRepository(),
                        singletonC.preferencesProvider.get())
                    82 -> SettingControlViewModel(viewModelCImpl.infraredRepository())
                    83 -> SettingDeviceViewModel(viewModelCImpl.deviceRepository())
                    84 -> PelvoTecViewModel(viewModelCImpl.pairDeviceRepository(), singletonC.preferencesProvider.get())
                    85 -> SettingViewModel()
                    86 -> SettingWifiViewModel(viewModelCImpl.pairDeviceRepository())
                    87 -> SetupWifiCameraModel()
                    88 -> ShareCameraViewModel()
                    // Takes preferences first and then the home repository.
                    89 -> ShareViewModel(singletonC.preferencesProvider.get(), viewModelCImpl.homeRepository())
                    90 -> SmartLockViewModel()
                    91 -> SelroNiaViewModel()
                    92 -> SortGroupDeviceViewModel()
                    // The only room-sorting view model given both a room repository and a home
                    // repository.
                    93 -> SortRoomViewModel(viewModelCImpl.roomRepository(), viewModelCImpl.homeRepository())
                    94 -> SpeechToTextViewModel(singletonC.preferencesProvider.get())
                    95 -> SplashViewModel(ApplicationContexts.getApplication(singletonC.contextModule))
                    96 -> StatisticLabelViewModel(AudioRecordRepository(singletonC.apiInterfaceProvider.get()))
                    97 -> StoreViewModel()
                    98 -> TopViewModel()
                    99 -> TurorialViewModel()
                    else -> throw AssertionError(id)
                }
                return viewModel as T
            }
        }
    }

    /**
     * Activity scope. It holds the singleton and retained components plus one memoized
     * HomeNavigator, fills MainActivity's fields, builds the view model factory, and is the parent
     * that every FragmentCBuilder it returns carries.
     */
    class ActivityComponentImpl(
        val singletonC: SingletonComponentImpl,
        val activityRetainedCImpl: ActivityRetainedComponentImpl,
        activity: Activity?) : AppActivityComponent() {
        val self: ActivityComponentImpl = this
        /**
         * One HomeNavigator per activity component. Every navigation field on the activity and its
         * fragments receives this same object.
         */
        var activityInstanceProvider: Provider<HomeNavigator>

        init {
            this.activityInstanceProvider = DoubleCheck.provider(ActivityInstanceProvider<HomeNavigator>(singletonC, activityRetainedCImpl, this, 0))
        }

        /**
         * Builds, on each call, the set of view model class names that Hilt may create through the
         * view model component, together with a ViewModelCBuilder tied to this activity's parents.
         * The list must hold exactly the keys of getHiltViewModelMap: a name listed here without a
         * map entry leaves Hilt looking for a provider that is absent, and a map entry missing
         * here is never reached.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // Capacity 105, with names in the same order as the map and ids 0 to 104.
            val list = ArrayList<String>(105)
            list.add("com.jalrolix.vht.device_vhome.ui.profile.AccountInfoViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel")
            list.add("com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.AddDeviceViewModel")
            list.add("com.jalrolix.vht.main.ui.listHome.addHome.AddHomeViewModel")
            list.add("com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel")
            list.add("com.jalrolix.vht.main.ui.addSensor.AddSensorViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.airFilter.AirFilterViewModel")
            list.add("com.jalrolix.vht.main.ui.AppDataViewModel")
            list.add("com.jalrolix.vht.main.ui.audio_record.AudioRecordViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel")
            list.add("com.jalrolix.vht.device.ui.camera.cameraDetail.CameraViewModel")
            list.add("com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraModel")
            list.add("com.jalrolix.vht.main.ui.choose_button.ChooseButtonViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageViewModel")
            list.add("com.jalrolix.vht.main.ui.webview.CommonWebviewViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredViewModel")
            list.add("com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountViewModel")
            list.add("com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel")
            list.add("com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.device_control.DeviceControlViewModel")
            list.add("com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetupViewModel")
            list.add("com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraModel")
            list.add("com.jalrolix.vht.device.ui.camera.gallery_detail.GalleryDetailViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.gallery.GalleryViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.gallery.GalleryViewModel")
            list.add("com.jalrolix.vht.main.ui.googleMap.GoogleMapViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.help.HelpViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel")
            list.add("com.jalrolix.vht.main.ui.smart_scene.history.HistorySceneViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraViewModel")
            list.add("com.jalrolix.vht.smarthome.dev.ui.home2.HomeViewModel2")
            list.add("com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel")
            list.add("com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel")
            list.add("com.jalrolix.vht.main.ui.listAdd.ListAddViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.listCamera.ListCameraViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredViewModel")
            list.add("com.jalrolix.vht.main.ui.listHome.ListHomeViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.product_name.ListProductNameViewModel")
            list.add("com.jalrolix.vht.main.ui.listRoom.ListRoomViewModel")
            list.add("com.jalrolix.vht.main.ui.list_tutorial.BridaLorViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.live_view.LiveViewViewModel")
            list.add("com.jalrolix.vht.main.ui.login.LoginViewModel")
            list.add("com.jalrolix.vht.smarthome.dev.ui.main.MainViewModel")
            list.add("com.jalrolix.vht.main.ui.message.MessageViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoViewModel")
            list.add("com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.notification.NotificationViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.guide.PairGuideViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.success.PairSuccessViewModel")
            list.add("com.jalrolix.vht.main.ui.password.PasswordViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.playback.PlaybackViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuiclPairingTypeViewModel")
            list.add("com.jalrolix.vht.main.ui.register.RegisterViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudViewModel")
            list.add("com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ScheduleAlarmCameraIPCViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.service.ServiceViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel")
            list.add("com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel")
            list.add("com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel")
            list.add("com.jalrolix.vht.main.ui.pelvoTec.PelvoTecViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.superHome.SettingViewModel")
            list.add("com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel")
            list.add("com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraModel")
            list.add("com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraViewModel")
            list.add("com.jalrolix.vht.main.ui.ShareViewModel")
            list.add("com.jalrolix.vht.main.ui.detail_device.smart_lock.SmartLockViewModel")
            list.add("com.jalrolix.vht.main.ui.smart_scene.home.SelroNiaViewModel")
            list.add("com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceViewModel")
            list.add("com.jalrolix.vht.main.ui.listRoom.sort.SortRoomViewModel")
            list.add("com.jalrolix.vht.main.ui.speech_to_text.SpeechToTextViewModel")
            list.add("com.jalrolix.vht.smarthome.dev.ui.splash.SplashViewModel")
            list.add("com.jalrolix.vht.main.ui.statistic_label.StatisticLabelViewModel")
            list.add("com.jalrolix.vht.main.ui.store.StoreViewModel")
            list.add("com.jalrolix.vht.device_vhome.ui.top.TopViewModel")
            list.add("com.jalrolix.vht.main.ui.tutorial.TurorialViewModel")
            list.add("com.jalrolix.vht.main.ui.userInformation.UserInformationViewModel")
            list.add("com.jalrolix.vht.main.ui.user.UserViewModel")
            list.add("com.jalrolix.vht.main.ui.register.verification.VerificationViewModel")
            list.add("com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewViewModel")
            list.add("com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputViewModel")
            // Hilt asks the key map whether a class is one of its view models; LazyClassKeyMap
            // answers by class name. A duplicate name would collapse silently in the map.
            val keys = LazyClassKeyMap.of(list.associateWith { true })
            val viewModelCBuilder = ViewModelCBuilder(singletonC, activityRetainedCImpl)
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelCBuilder)
        }

        /**
         * appNavigation and mainNavigation receive the same AppNavigator because the memoized
         * provider returns one object. networkEvent and rxPreferences are the app-wide singletons
         * shared with every other component.
         */
        override fun inject(activity: MainActivity) {
            activity.appNavigation = this.activityInstanceProvider.get()
            activity.mainNavigation = this.activityInstanceProvider.get()
            activity.networkEvent = singletonC.networkEventProvider.get()
            activity.rxPreferences = singletonC.preferencesProvider.get()
        }

        /**
         * Passes self, so fragments of this activity resolve navigators through this component's
         * provider and share the activity's AppNavigator.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(singletonC, activityRetainedCImpl, self)
        }

        /**
         * Creates a new HomeNavigator on every get(). Only the DoubleCheck wrapper in this
         * component's init makes it one per activity.
         */
        class ActivityInstanceProvider<T>(
            singletonC: SingletonComponentImpl,
            activityRetainedCImpl: ActivityRetainedComponentImpl,
            activityCImpl: ActivityComponentImpl,
            id: Int) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return HomeNavigator() as T
            }
        }
    }

    /**
     * Fragment scope with no providers of its own. Each inject method assigns fields on one
     * fragment type from the activity's memoized HomeNavigator and from singletonC's preferences
     * and NetworkStateHolder. Two fragments of one activity therefore hold the same navigator, while
     * fragments of different activities hold different ones.
     */
    class FragmentCImpl(
        val singletonC: SingletonComponentImpl,
        activityRetainedCImpl: ActivityRetainedComponentImpl,
        val activityCImpl: ActivityComponentImpl,
        fragment: Fragment?) : AppFragmentComponent() {
        /**
         * The navigator is read through activityCImpl, so it is the activity's existing
         * HomeNavigator rather than a new one; the same holds in every inject method below.
         */
        override fun injectSharingDevice(fragment: SharingDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: PairSuccessFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectScheduleFragment(fragment: ScheduleFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: PairGuideFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectHelpFragment(fragment: HelpFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * This overload takes the device_vhome SettingCameraFragment. The device package's class
         * of the same simple name goes to injectSettingCameraFragment, which also sets its
         * preferences.
         */
        override fun injectSettingCamera(fragment: SettingCameraFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * A fragment that also takes rxPreferences receives the one app-wide RxPreferencesImpl.
         * The two assignments are independent, so their order does not matter.
         */
        override fun injectCompatiblePairFragment(fragment: CompatiblePairFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectDeviceSetUpGuideFragment(fragment: DeviceSetUpGuideFragment) {
            fragment.helper = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectPayWebviewFragment(fragment: ViettelPayWebviewFragment) {
            fragment.navigator = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectInterval(fragment: IntervalFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectVerificationFragment(fragment: VerificationFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectRegisterSuccessFragment(fragment: RegisterSuccessFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectCardSettingFragment(fragment: CardSettingFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectIrActionFragment(fragment: SelroNiaIRFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectChangeHomeNameFragment(fragment: ChangeHomeNameFragment) {
            fragment.dataHelper = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSwitch(fragment: DetailSwitchFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectDetailEvent(fragment: DetailEventFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.screenCallbacks = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectGoogleMapFragment(fragment: GoogleMapFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AddRoomFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectManualAddCameraFragment(fragment: ManualAddCameraFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ResultSensorFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSelroNia(fragment: SelroNiaFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectCommonWebview(fragment: CommonWebviewFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectHistory(fragment: HistoryFragment) {
            fragment.helper = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSettingPermission(fragment: SettingPermissionFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectScannerKeyboardInfraredFragment(fragment: ScannerKeyboardInfraredFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        /**
         * Both navigator fields receive the same object, so each field's declared type must be
         * one that HomeNavigator satisfies, and navigating through any of them acts on that one
         * instance.
         */
        override fun injectSettingCamera(fragment: SettingCameraIPCFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.helper = this.singletonC.preferencesProvider.get()
            fragment.repository = IpcCameraRepository(singletonC.deviceApiInterfaceProvider.get(), singletonC.preferencesProvider.get(), singletonC.apiInterfaceProvider.get())
        }

        override fun inject(fragment: PelreNoIPCFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ChoosingRoomFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectChangeNameDeviceFragment(fragment: ChangeNameDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ChangeLanguageFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSmartLockFragment(fragment: SmartLockFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectDetailFriend(fragment: DetailFriendFragment) {
            fragment.viewModelFactory = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SmartConditionSceneFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: CompatibleGuideFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: RoomListDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: FillWifiFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectIntroduceCameraFragment(fragment: IntroduceCameraFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.settingNavigation = this.singletonC.preferencesProvider.get()
        }

        override fun injectSharedDevice(fragment: SharedDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectLinkButtonFragment(fragment: LinkButtonFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AddSensorFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: QuickModeFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ForgotPasswordFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.dialogHelper = this.singletonC.preferencesProvider.get()
        }

        override fun injectSelroNiaSMSFragment(fragment: SelroNiaSMSFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ListAddSubDeviceFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * The only fragment that also receives NetworkStateHolder, the same instance MainActivity and
         * NetworkInterceptor hold.
         */
        override fun inject(fragment: SpeechToTextFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.networkEvent = this.singletonC.networkEventProvider.get()
        }

        override fun inject(fragment: ShareCameraFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListTimeZoneFragment(fragment: ListTimeZoneFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.dialogHelper = this.singletonC.preferencesProvider.get()
        }

        override fun injectSortGroupDeviceFragment(fragment: SortGroupDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectIntervalTimeFragment(fragment: IntervalTimeFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectTimeZoneSettingFragment(fragment: TimeZoneSettingFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectQuickGuideOneCameraAdd(fragment: QuickGideOneCameraAddFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSplashFragment(fragment: SplashFragment) {
            fragment.presenter = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: SettingControlFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectDetailShared(fragment: DetailSharedFragment) {
            fragment.viewModelFactory = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectGalleryFragment(fragment: GalleryFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ListKeyFunctionFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectScheduleRepeatFragment(fragment: ScheduleRepeatFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SortRoomFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectAddDeviceSuccessFragment(fragment: AddDeviceSuccessFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        /**
         * Both navigator fields point at the activity's single HomeNavigator.
         */
        override fun injectQRCodeCamera(fragment: QRCodeCameraFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectGalleryImage(fragment: GalleryImageFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SceneDelayFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * Preferences are assigned before the navigator here; neither assignment reads the other,
         * so the order has no effect.
         */
        override fun injectSetupWifiCameraFragment(fragment: SetupWifiCameraFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectChooseButton(fragment: ChooseButtonFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListHomeFragment(fragment: ListHomeFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: FirmwareCameraFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectGateWay(fragment: GateWayDeviceFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectVerificationWithEncryptionFragment(fragment: VerificationWithEncryptionFragment) {
            fragment.deviceNavigationHolder = this.singletonC.preferencesProvider.get()
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SettingUserFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.settingsBinding = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: SmartConditionDeviceFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: SettingShareCameraFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListAddFragment(fragment: ListAddFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: HomeFragment2) {
            fragment.viewBinder = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListControlFragment(fragment: ListControlInfraredFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: TurorialFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.helper = this.singletonC.preferencesProvider.get()
        }

        override fun injectVideoSettingCameraFragment(fragment: VideoSettingCameraFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListSceneFragment(fragment: ListSceneSelroNiaFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * Takes the ipccamera CheckInformationCameraFragment. The device package's class of that
         * name goes to injectCheckInformationCameraFragment, which also sets its preferences.
         */
        override fun injectCheckInformationCamera(fragment: CheckInformationCameraFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.stateHolder = this.singletonC.networkEventProvider.get()
        }

        override fun injectScanQRCodeFragment(fragment: ScanQRCodeFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectHistoryPlayback(fragment: HistoryPlaybackFragment) {
            fragment.sessionState = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectLamp(fragment: DetailLampFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectShareManager(fragment: ShareManagerFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectRegisterFragment(fragment: RegisterFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: PelvoTecFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.preferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectCustomOfInfraredFragment(fragment: CustomOfInfraredFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectUserInformation(fragment: UserInformationFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectAppConnectWifiCamera(fragment: AppConnectWifiCameraFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: InformationCameraAddFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ListInfraredDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListLinkButtonFragment(fragment: ListLinkButtonFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SettingWifiFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * Three fields are set: the shared preferences and two references to the same
         * HomeNavigator.
         */
        override fun inject(fragment: AddNamCameraIPCFragment) {
            fragment.dataHelper = this.singletonC.preferencesProvider.get()
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListDeviceFragment(fragment: ListDeviceSelroNiaFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectCloudStorageFragment(fragment: CloudStorageFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectQuickPairingFragment(fragment: QuickPairingFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectHistoryScene(fragment: HistorySceneFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSmartCurtains(fragment: DetailSmartCurtainsFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * Gets the activity's navigator plus the shared preferences.
         */
        override fun injectListCamera(fragment: ListCameraSupperFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectDeviceSetUpStepsFragment(fragment: DeviceSetUpStepsFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectCreateShare(fragment: CreateShareFragment) {
            fragment.screenCallbacks = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectTelevisionFragment(fragment: TelevisionControlFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectCustomControlFragment(fragment: CustomControlFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListCamera(fragment: ListCameraFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectCompatibleFragment(fragment: CompatibleFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: DeleteAccountFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: ListProductNameFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.uiHelper = this.singletonC.preferencesProvider.get()
        }

        override fun injectCamConnectWifiRoomLoading(fragment: CamConnectWifiRoomLoadingFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AddScheduleAlarmSettingFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSelroNiaWeatherFragment(fragment: SelroNiaWeatherFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectConnectWifiDeviceFragment(fragment: ConnectWifiDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: EditRoomFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectPlaybackFragment(fragment: PlaybackV2Fragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AddAirFilterFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ChangePasswordFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.dialogHelper = this.singletonC.preferencesProvider.get()
        }

        /**
         * The fully qualified parameter type separates the device package's SettingCameraFragment
         * from the device_vhome class that injectSettingCamera takes.
         */
        override fun injectSettingCameraFragment(fragment: com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectQuickPairingTypeFragment(fragment: QuickPairingTypeFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectRegisteredCloud(fragment: RegisteredCloudFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectLiveView(fragment: LiveViewFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectSettingDeviceFragment(fragment: SettingDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AccountInfoFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: MoveDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectDetailHomeFragment(fragment: DetailHomeFragment) {
            fragment.viewState = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: InformationCameraIPCFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectWifiInputFragment(fragment: WifiInputFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectAddNotificationSchedule(fragment: AddNotificationScheduleFragment) {
            fragment.helper = this.singletonC.preferencesProvider.get()
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectDetailSharing(fragment: DetailSharingFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectQuickHistory(fragment: QuickHistoryFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectNotificationCamera(fragment: NotificationCameraFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * The fully qualified device-package type keeps this method apart from
         * injectCheckInformationCamera, which takes the ipccamera class.
         */
        override fun injectCheckInformationCameraFragment(fragment: com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: CompatibleModeFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectChooseTimeSchedule(fragment: ChooseTimeScheduleFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SettingFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectDevice(fragment: DetailDeviceFragment) {
            fragment.navigator = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ListRoomFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectAddHomeFragment(fragment: AddHomeFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.appPreferences = this.singletonC.preferencesProvider.get()
        }

        /**
         * Preferences are assigned first, then two references to the same navigator; the order
         * carries no dependency.
         */
        override fun inject(fragment: CameraStreamFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AddDeviceFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: ListScheduleAlarmSettingFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectManageSelroNiaFragment(fragment: ManageSelroNiaFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectHomePageFragment(fragment: HomePageFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectPelreNo(fragment: PelreNoFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectEditButtonName(fragment: EditButtonNameFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectListDordeNex(fragment: ListDordeNexFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ChangeKeyFunctionFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: SuperHomeFragment) {
            fragment.navigator = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        /**
         * Assigns preferences before the navigator. As elsewhere, the values come from the shared
         * singleton and the activity provider.
         */
        override fun inject(fragment: LoginSupperFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectNotification(fragment: NotificationFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectWifiRoomAddCamera(fragment: WifiRoomAddCameraFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: AudioRecordFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * Follows SettingCameraIPCFragment's pattern: two navigator fields receive one
         * HomeNavigator and one field receives the shared preferences.
         */
        override fun inject(fragment: AlarmNotificationCameraIPCFragment) {
            fragment.cameraNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.cameraConfig = this.activityCImpl.activityInstanceProvider.get()
            fragment.loadingHelper = this.singletonC.preferencesProvider.get()
        }

        override fun injectChooseDevice(fragment: ChosseDeviceFragment) {
            fragment.screenCallbacks = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: ConditionActionOptionFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectScheduleSetting(fragment: ScheduleSettingFragment) {
            fragment.deviceNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.listener = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: StatisticLabelFragment) {
            fragment.mainNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: BridaLorFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun injectAirConditionFragment(fragment: AirConditionControlFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
        }

        /**
         * Receives the activity's navigator and the shared preferences, like
         * ForgotPasswordFragment and ChangePasswordFragment.
         */
        override fun inject(fragment: InputPhoneWithForgotPasswordFragment) {
            fragment.appNavigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun inject(fragment: TopFragment) {
        }

        override fun injectAddDeviceErrorFragment(fragment: AddDeviceErrorFragment) {
        }

        override fun injectMultipleLiveFragment(fragment: MultipleLiveFragment) {
        }

        override fun inject(fragment: ServiceFragment) {
        }

        override fun injectGalleryDetailFragment(fragment: GalleryDetailFragment) {
        }

        /**
         * Delegates to the activity, so view models requested from a fragment use the same name
         * set and the same parent components. Each call still builds a new factory object.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return this.activityCImpl.getHiltInternalFactoryFactory()
        }

        override fun injectHomeCamera(fragment: HomeCameraFragment) {
        }

        override fun injectGalleryDetail(fragment: com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment) {
        }

        override fun injectNavigation(fragment: app.history.playback.HistoryDetailLiveStreamFragment) {
        }

        override fun injectChooseEndpointLinkFragment(fragment: app.detail.linkbutton.ChooseEndpointLinkFragment) {
        }

        override fun injectDeviceSettingFragment(fragment: app.settingdevice.LedSwitchFragment) {
        }

        override fun injectScenePanel(fragment: app.selronia.home.SelroNiaDefaultsTabFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectSceneDialog(fragment: app.selronia.home.SelroNiaListTabFragment) {
            fragment.navigation = this.activityCImpl.activityInstanceProvider.get()
        }

        override fun inject(fragment: app.room.chooser.ChooseRoomFragment) {
            fragment.rxPreferences = this.singletonC.preferencesProvider.get()
        }

        override fun injectMultipleLive(fragment: app.history.pager.GridLiveFragment) {
        }

        override fun injectDetailBase(fragment: app.history.pager.PageLiveviewFragment) {
        }

        override fun injectItemDetail(fragment: app.history.pager.Vertical2LiveFragment) {
        }
    }

    /**
     * Carries the singleton and retained components, plus an optional SavedStateHandle, from the
     * activity's factory to the ViewModelCImpl it feeds. A new one is made on every
     * getHiltInternalFactoryFactory call.
     */
    class ViewModelCBuilder(
        val singletonC: SingletonComponentImpl,
        val activityRetainedCImpl: ActivityRetainedComponentImpl) : ViewModelComponentBuilder {
        /**
         * Null until set. ViewModelCImpl accepts a nullable handle, so a missing handle is not
         * rejected at construction.
         */
        var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = handle
            return this
        }

        /** No view model here takes its lifecycle, so it is not kept. */
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
            return this
        }

        override fun build(): ViewModelComponent {
            return ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle)
        }
    }

    /**
     * Links a fragment to all three parents, so the fragment component can reach the activity's
     * navigator provider and singletonC's preferences.
     */
    class FragmentCBuilder(
        val singletonC: SingletonComponentImpl,
        val activityRetainedCImpl: ActivityRetainedComponentImpl,
        val activityCImpl: ActivityComponentImpl) : FragmentComponentBuilder {
        /**
         * Null until a fragment is supplied; FragmentCImpl accepts a nullable fragment.
         */
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): dagger.hilt.android.components.FragmentComponent {
            return FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment)
        }
    }

    /**
     * Returned by activityComponentBuilder. It carries the singleton and retained components that
     * the activity component needs for its own providers and for the view model builders it
     * creates.
     */
    class ActivityCBuilder(
        val singletonC: SingletonComponentImpl,
        val activityRetainedCImpl: ActivityRetainedComponentImpl) : ActivityComponentBuilder {
        /**
         * Null until an activity is supplied; ActivityComponentImpl accepts a nullable activity.
         */
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent {
            return ActivityComponentImpl(singletonC, activityRetainedCImpl, activity)
        }
    }

    /**
     * Returned by retainedComponentBuilder. The retained component takes only the root; the
     * holder of the activity's saved state is kept here as Hilt hands it over.
     */
    class ActivityRetainedCBuilder(
        val singletonC: SingletonComponentImpl) : ActivityRetainedComponentBuilder {
        var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = holder
            return this
        }

        override fun build(): ActivityRetainedComponent {
            return ActivityRetainedComponentImpl(singletonC)
        }
    }

    /**
     * Carries only the singleton component, since a service has no retained or activity parent to
     * link to.
     */
    class ServiceCBuilder(
        val singletonC: SingletonComponentImpl) : ServiceComponentBuilder {
        var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        override fun build(): ServiceComponent {
            return ServiceCImpl(singletonC)
        }
    }

    /**
     * Service scope. No service of the app has fields to inject, so it only links to the root.
     */
    class ServiceCImpl(
        val singletonC: SingletonComponentImpl) : ServiceComponent, GeneratedComponent
}
