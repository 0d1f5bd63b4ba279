/*
 * Stand-in for the Tuya home SDK's entry point and its cloud (no registry here serves the SDK, and
 * its cloud and devices can't be reached). It keeps in memory what the app creates through it:
 * homes, the pairing tokens issued for them and the devices that join them. A pairing session
 * answers as a device would: once started, a device joins the home its token was issued for (or,
 * for a gateway, the gateway's home) and the listener hears the steps and the new device. A
 * command published to a gateway is acknowledged. The e-mail sign-in is kept as the session;
 * endSession ends it as the cloud does on expiry, and the SDK asks the app's need-login listener to
 * sign in again. Every answer comes on the main thread, as the SDK's do.
 */
package com.tuya.smart.home.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class TuyaHomeSdk {
    private static final Map<Long, String> homeNames = new LinkedHashMap<>();
    private static final Map<Long, List<DeviceBean>> homeDevices = new HashMap<>();
    private static final Map<String, Long> tokenHomes = new HashMap<>();
    private static final Map<String, Long> deviceHomes = new HashMap<>();
    private static long lastHomeId;
    private static Handler mainHandler;
    private static Application application;
    private static INeedLoginListener needLoginListener;
    private static String signedInEmail;

    private TuyaHomeSdk() {
    }

    /** Nothing to set up: the stand-in's cloud lives in this process. */
    public static void init(Application app, String appKey, String appSecret) {
        application = app;
    }

    /** The app's answer to a missing or ended session: it signs in again. */
    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        needLoginListener = listener;
    }

    /** Ends the signed-in session, as the cloud does when it expires; the app is asked to sign in. */
    public static synchronized void endSession() {
        signedInEmail = null;
        INeedLoginListener listener = needLoginListener;
        if (listener != null) post(TuyaHomeSdk.class, () -> listener.onNeedLogin(application));
    }

    public static void setDebugMode(boolean debug) {
    }

    public static UserInstance getUserInstance() {
        return new UserInstance();
    }

    public static HomeManager getHomeManagerInstance() {
        return new HomeManager();
    }

    public static Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static ActivatorInstance getActivatorInstance() {
        return new ActivatorInstance();
    }

    public static Gateway newGatewayInstance(String gwId) {
        return new Gateway(gwId);
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void post(Object session, Runnable r) {
        mainHandler().postAtTime(r, session, SystemClock.uptimeMillis());
    }

    private static synchronized HomeBean homeBean(long homeId) {
        return new HomeBean(homeId, homeNames.get(homeId), homeDevices.get(homeId));
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    /** The account: signing in with e-mail. */
    public static final class UserInstance {
        public void loginWithEmail(String countryCode, String email, String passwd, ILoginCallback callback) {
            synchronized (TuyaHomeSdk.class) {
                signedInEmail = email;
            }
            post(this, () -> callback.onSuccess(new User(countryCode, email)));
        }

        public boolean isLogin() {
            synchronized (TuyaHomeSdk.class) {
                return signedInEmail != null;
            }
        }
    }

    /** The account's homes. */
    public static final class HomeManager {
        public void queryHomeList(ITuyaGetHomeListCallback callback) {
            List<HomeBean> homes = new ArrayList<>();
            synchronized (TuyaHomeSdk.class) {
                for (Long id : homeNames.keySet()) homes.add(homeBean(id));
            }
            post(this, () -> callback.onSuccess(homes));
        }

        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
                               ITuyaHomeResultCallback callback) {
            HomeBean bean;
            synchronized (TuyaHomeSdk.class) {
                long id = ++lastHomeId;
                homeNames.put(id, name);
                homeDevices.put(id, new ArrayList<>());
                bean = homeBean(id);
            }
            post(this, () -> callback.onSuccess(bean));
        }
    }

    /** One home. */
    public static final class Home {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        public void getHomeDetail(ITuyaHomeResultCallback callback) {
            HomeBean bean;
            synchronized (TuyaHomeSdk.class) {
                bean = homeNames.containsKey(homeId) ? homeBean(homeId) : null;
            }
            post(this, () -> {
                if (bean != null) callback.onSuccess(bean);
                else callback.onError("HOME_NOT_EXIST", "no home " + homeId);
            });
        }
    }

    /** Pairing: tokens for a home and pairing sessions. */
    public static final class ActivatorInstance {
        public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
            String token;
            synchronized (TuyaHomeSdk.class) {
                token = homeNames.containsKey(homeId) ? newId() : null;
                if (token != null) tokenHomes.put(token, homeId);
            }
            post(this, () -> {
                if (token != null) callback.onSuccess(token);
                else callback.onFailure("HOME_NOT_EXIST", "no home " + homeId);
            });
        }

        /** EZ-mode session. */
        public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
            return newActivator(builder);
        }

        /** EZ- or AP-mode session: the device joins the home the builder's token was issued for. */
        public ITuyaActivator newActivator(ActivatorBuilder builder) {
            return new Session(builder.getListener(), () -> {
                Long homeId;
                synchronized (TuyaHomeSdk.class) {
                    homeId = tokenHomes.get(builder.getToken());
                }
                return homeId == null ? null : join(homeId, new DeviceBean(newId(), "", null, null, "", true));
            });
        }

        /** Sub-device session through a gateway: the device joins under the gateway. */
        public ITuyaActivator newGwSubDevActivator(TuyaGwSubDevActivatorBuilder builder) {
            return new Session(builder.getListener(), () -> {
                String gwId = builder.getDevId();
                Long homeId;
                synchronized (TuyaHomeSdk.class) {
                    homeId = deviceHomes.get(gwId);
                }
                DeviceBean device = new DeviceBean(newId(), "", newId().substring(0, 4), gwId, "", true);
                return homeId == null ? device : join(homeId, device);
            });
        }

        private static DeviceBean join(long homeId, DeviceBean device) {
            synchronized (TuyaHomeSdk.class) {
                homeDevices.get(homeId).add(device);
                deviceHomes.put(device.getDevId(), homeId);
            }
            return device;
        }
    }

    /** A running pairing session; stop or onDestroy drops the answers not yet delivered. */
    private static final class Session implements ITuyaActivator {
        interface Join {
            DeviceBean run();
        }

        private final ITuyaSmartActivatorListener listener;
        private final Join join;
        private boolean started;

        Session(ITuyaSmartActivatorListener listener, Join join) {
            this.listener = listener;
            this.join = join;
        }

        @Override
        public void start() {
            if (started) return;
            started = true;
            DeviceBean device = join.run();
            if (device == null) {
                post(this, () -> listener.onError("TOKEN_INVALID", "pairing token was not issued for a home"));
                return;
            }
            post(this, () -> listener.onStep("device_find", device.getDevId()));
            post(this, () -> listener.onStep("device_bind_success", device));
            post(this, () -> listener.onActiveSuccess(device));
        }

        @Override
        public void stop() {
            mainHandler().removeCallbacksAndMessages(this);
        }

        @Override
        public void onDestroy() {
            stop();
        }
    }

    /** A gateway: commands to its devices. */
    public static final class Gateway {
        Gateway(String gwId) {
        }

        public void publishDps(String nodeId, String dps, IResultCallback callback) {
            post(this, callback::onSuccess);
        }
    }
}
