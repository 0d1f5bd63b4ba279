/*
 * Turns an emitted list of registered cloud packages into displayed rows. It sorts them by
 * registration date, labels each with a state by comparing the fragment's createdAtMillis against
 * the package's date range, then submits the list and switches between the has-cloud and no-cloud
 * groups. createdAtMillis, which NtpTimeSyncTask sets, must hold the reference time before data
 * arrives, or packages are judged against whatever it holds.
 */
package app.ui.cloud

import androidx.lifecycle.Observer
import app.device.control.hide
import app.device.control.show
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import com.jalrolix.vht.main.model.camera_cloud.StateCloud

class CloudListObserver(
    private val fragment: RegisteredCloudFragment,
) : Observer<Any> {
    /**
     * The value arrives untyped and is cast to a list at the end; a non-list value throws
     * ClassCastException.
     */
    override fun onChanged(t: Any) {
                val action = { listCloudRegister: List<CloudRegistered> ->
                    var dataReal: List<CloudRegistered> = listCloudRegister
                    dataReal = dataReal.sortedWith(RegistrationDateComparator())
                    //Đếm gói cước đang hoạt động
                    var countPackageOn = 0
                    dataReal.forEach {
                        if (it.isActive) {
                            countPackageOn++
                        }
                    }
                    //Nếu tạm thời thời gian hiện tại >= giờ bắt đầu và <=giờ kết thúc thì sẽ xét đó là đang dùng đc
                    for (i in dataReal) {
                        if (fragment.createdAtMillis <= i.expireDate && fragment.createdAtMillis >= i.registrationDate) {
                            i.state = StateCloud.USED
                        }
                        if (fragment.createdAtMillis < i.registrationDate && fragment.createdAtMillis <= i.expireDate) {
                            i.state = StateCloud.NOT_ACTIVED
                        }
                        if (fragment.createdAtMillis > i.registrationDate && fragment.createdAtMillis > i.expireDate) {
                            i.state = StateCloud.EXPIRED
                        }
                    }
                    dataReal.filterNot {
                        it.state == StateCloud.EXPIRED
                    }
                    fragment.adapter.submitList(
                        if (dataReal.isEmpty()) {
                            fragment.binding.groupOne.hide()
                            fragment.binding.groupTwo.show()
                            listOf()
                        } else {
                            fragment.binding.groupOne.show()
                            fragment.binding.groupTwo.hide()
                            dataReal
                        },
                    )
                }
                action(t as List<CloudRegistered>)
            }
}
