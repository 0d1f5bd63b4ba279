/*
 * Routes a tapped main-feature tile by the ordinal of its feature. Ordinals 0 and 1 open a feature
 * screen or the smart-home dialog when the fragment has a token. Without a token, they pass a
 * fixed message to ViewUtils.trackEvent instead. Ordinals 2 and 3 always pass a different fixed
 * message.
 */
package app.devicehome.superhome.handlers

import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import app.home.menu.FeatureAdapter

class MainFeatureSelectReference(private val receiver: SuperHomeFragment) : (FeatureAdapter.FeatureItem) -> Unit {
    override fun invoke(model: FeatureAdapter.FeatureItem) {
        // Features are matched by their declaration order in the enum
        when (model.feature.ordinal) {
            0 -> {
                if (!receiver.isTokenMissing) receiver.navigator.navigateToFeature(null) else {
                    ViewUtils.trackEvent(receiver, "B\u1ea1n ph\u1ea3i \u0111\u0103ng nh\u1eadp \u0111\u1ec3 s\u1eed d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y")
                }
            }
            1 -> {
                if (!receiver.isTokenMissing) receiver.navigator.showSmartHomeDialog()
                else ViewUtils.trackEvent(receiver, "B\u1ea1n ph\u1ea3i \u0111\u0103ng nh\u1eadp \u0111\u1ec3 s\u1eed d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y")
            }
            // An ordinal above 3 matches no branch, so the tap does nothing.
            2, 3 -> {
                ViewUtils.trackEvent(receiver, "T\u00ednh n\u0103ng \u0111ang ph\u00e1t tri\u1ec3n")
            }
        }
    }
}
