/*
 * Callback object whose two overridden methods do nothing when called.
 */
package app.addDevice.compatible.inject

class WifiConnectCallback : k0.r.a.l.b {

    override fun b(errorCode: k0.r.a.l.a) {

    }

    override fun a() {

    }

}
