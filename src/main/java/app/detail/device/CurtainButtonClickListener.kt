/*
 * Handles a curtain button tap by reading the Lottie animation's progress, sending a close command
 * and animating toward maxFraction. Taps are ignored while the fragment is throttled. At either
 * end of the range the tap only disables tertiaryText. After any command, stoppedStatus is set to
 * 1.
 */
package app.detail.device

import android.view.View
import app.ui.binding3.SeekLottieBinding
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainButtonClickListener(private val fragment: DetailSmartCurtainsFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.userTouched = false

        @Suppress("USELESS_CAST")
        val itemViewBinding = fragment.binding as SeekLottieBinding

        val progress = itemViewBinding.animationView.progress
        // Uses exact float comparison: only progress of exactly 0 or exactly maxFraction disables
        // the text and returns. In that case nothing is sent and stoppedStatus is not touched.
        if (progress == 0f || progress == fragment.maxFraction) {
            itemViewBinding.tertiaryText.isEnabled = false
            return
        }

        itemViewBinding.tertiaryText.isEnabled = true

        when {
            progress < fragment.minFraction -> {
                // Tự động đóng toàn bộ rèm
                fragment.sendCurtainCommand("close", 0)
                // Duration scales with progress. At 0.1 it is 0.1 / 0.35 * 3000 ≈ 857 ms.
                fragment.animateProgress(
                    fragment.maxFraction - progress,
                    fragment.maxFraction,
                    (progress / 0.35f * 3000).toLong()
                )
            }

            progress > fragment.midFraction && progress < fragment.maxFraction -> {
                // Returning here skips the stoppedStatus assignment at the end. A repeated tap in
                // this range after an earlier command therefore sends nothing.
                if (fragment.stoppedStatus == 1) {
                    return
                }
                // Đang ở giữa midFraction và maxFraction → gửi CLOSE
                fragment.sendCurtainCommand("close", 0)
                fragment.animateProgress(
                    progress,
                    fragment.maxFraction,
                    ((fragment.maxFraction - progress) / 0.35f * 3000).toLong()
                )
            }

            else -> {
                // Các trường hợp còn lại → gửi CLOSE
                fragment.sendCurtainCommand("close", 0)
                // Reached when neither earlier condition holds, such as progress between
                // minFraction and midFraction. The animation always starts from midFraction and
                // runs a fixed 3000 ms.
                fragment.animateProgress(
                    fragment.midFraction,
                    fragment.maxFraction,
                    3000L
                )
            }
        }
        fragment.stoppedStatus = 1
    }
}
