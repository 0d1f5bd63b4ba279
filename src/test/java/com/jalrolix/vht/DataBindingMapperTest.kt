/*
 * Data binding joined: every layout that the app mapper and each module mapper name in their own
 * tables inflates through DataBindingUtil to the binding class that mapper builds, with every view
 * and included binding it holds set; an activity's content, an already inflated root (by its tag)
 * and a binding's own inflate factory reach the mapped binding too; an item set on a list-row
 * binding reaches its views on the next pass; module layouts (main, device) reach their bindings
 * through the views that inflate them; the add-camera name field and AddCameraModel follow each
 * other both ways. All six mappers are in the build and covered.
 */
package com.jalrolix.vht

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.camera.binding.AddRoomBindingImpl
import app.camera.cloud.CameraRepository
import app.camera.scene.remote.DeviceRepository
import app.camera.scene.remote.OrganizationRepository
import app.network.DeviceApi
import app.network.MainApi
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import core.smart.home.base.prefs.RxPreferencesImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.device.listener.LayoutToggleClickListener
import app.device.listener.QualityTouchListener
import app.infrared.listdevice.InfraredDeviceData
import app.ui.binding.CameraViewBinding
import app.ui.binding3.TabContentBinding
import com.jalrolix.vht.device.widget.EasyLiveView
import com.jalrolix.vht.main.utils.ConditionTemperatureView
import app.ui.binding3.HomePageItemBindingImpl
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import home.databinding.FragmentContainerBindingImpl
import com.jalrolix.VTHome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.binding.RightActionBinding
import ui.binding.SettingItemBaseBinding
import ui.binding.SettingItemBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingMapperTest {

    private companion object {
        /** The packages of the app mapper and the five module mappers the app-wide mapper joins. */
        val MODULES = listOf("com.jalrolix.VTHome", "com.jalrolix.vht.core", "com.jalrolix.vht.main",
            "com.jalrolix.vht.device", "com.jalrolix.vht.device_vhome", "com.jalrolix.vht.ipccamera")
    }

    private val inflater: LayoutInflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme))

    /** The views and included bindings that the binding class and its bases hold, by field name. */
    private fun ViewDataBinding.heldViews(): Map<String, Any?> {
        val held = mutableMapOf<String, Any?>()
        var cls: Class<*> = javaClass
        while (cls != ViewDataBinding::class.java) {
            for (field in cls.declaredFields) {
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    field.isAccessible = true
                    held["${cls.simpleName}.${field.name}"] = field.get(this)
                }
            }
            cls = cls.superclass
        }
        return held
    }

    /**
     * Every layout that each module mapper's own table names (tag -> layout) inflates through
     * DataBindingUtil to the binding class that mapper builds for it, its root carrying one of the
     * tags, every view and included binding the class holds set, and a first binding pass runs.
     * A mapper whose class is not in the build (left out) has no table to read and is passed over.
     */
    @Test
    fun everyLayoutEachMapperNamesInflatesToItsBindingWithEveryViewSet() {
        // An activity's inflater, so that a fragment container in a layout gets its fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = PlainScreens
        val inflater = activity.layoutInflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        val failures = mutableListOf<String>()
        val covered = mutableMapOf<String, Int>()
        // A layout that two modules name alike is one layout; DataBindingUtil answers with the
        // binding of the first mapper that names it, the later module's own mapper with its own.
        val claimed = mutableSetOf<Int>()
        for (module in MODULES) {
            val mapper = try {
                Class.forName("$module.DataBinderMapperImpl").getDeclaredConstructor()
                    .apply { isAccessible = true }.newInstance() as DataBinderMapper
            } catch (e: ClassNotFoundException) {
                continue
            }
            val table = Class.forName("$module.DataBinderMapperImpl\$InnerLayoutIdLookup")
                .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
            for ((layout, tags) in table.entries.groupBy({ it.value }, { it.key })) {
                val name = inflater.context.resources.getResourceEntryName(layout)
                try {
                    val plain = inflater.inflate(layout, null as ViewGroup?)
                    assertTrue("$name root tag ${plain.tag}", plain.tag in tags)
                    val named = mapper.getDataBinder(null, plain, layout)
                    assertNotNull("$name has no binding in $module", named)
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
                    if (layout !in claimed) assertSame(name, named!!.javaClass, binding.javaClass)
                    for ((field, view) in named!!.heldViews()) assertNotNull("$name: $field", view)
                    named.executePendingBindings()
                } catch (e: Throwable) {
                    failures += "$module $name: $e"
                }
            }
            covered[module] = table.values.toSet().size
            claimed += table.values
        }
        println("layouts covered per mapper: $covered")
        assertTrue(failures.size.toString() + " failing:\n" + failures.joinToString("\n"), failures.isEmpty())
        for (module in MODULES) assertTrue("$module not covered", module in covered)
    }

    @Test
    fun theMainActivityContentBindsToItsNavigationHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = PlainScreens
        activity.setTheme(R.style.AppTheme)
        val main = DataBindingUtil.setContentView<ViewDataBinding>(activity, R.layout.activity_main)
        assertSame(FragmentContainerBindingImpl::class.java, main.javaClass)
        assertSame(activity.findViewById<View>(R.id.nav_host), (main as FragmentContainerBindingImpl).fragmentContainer)
    }

    @Test
    fun theInflateFactoryAnAdapterCallsBuildsTheMappedBindingOfItsLayout() {
        val binding = SettingItemBaseBinding.inflate(inflater, null, false)
        assertSame(SettingItemBinding::class.java, binding.javaClass)
        for ((name, view) in binding.heldViews()) assertNotNull(name, view)
        assertSame(binding.root.findViewById<View>(R.id.tv_setting_item), binding.settingTitle)
        assertSame(binding.root.findViewById<View>(R.id.tv_value), binding.settingValue)
    }

    @Test
    fun aRootInflatedWithoutDataBindingIsBoundByItsTag() {
        val root = inflater.inflate(R.layout.layout_app_toolbar, null as ViewGroup?)
        val binding = DataBindingUtil.bind<RightActionBinding>(root)!!
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.tvTitle), binding.tvTitle)
        assertSame(root.findViewById<View>(R.id.ivLeft), binding.ivLeft)
    }

    @Test
    fun anItemSetOnARowBindingReachesItsViewsOnTheNextPass() {
        val root = inflater.inflate(R.layout.item_infrared_device, null as ViewGroup?)
        val binding = HomePageItemBindingImpl(null, root)
        binding.executePendingBindings()

        assertTrue(binding.setVariable(3, InfraredDeviceData(image = R.drawable.placeholder_image, title = "Living room TV")))
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertEquals("Living room TV", binding.tvName.text.toString())
        assertNotNull(binding.ivIcon.drawable)

        binding.setItem(InfraredDeviceData(title = "Fan"))
        binding.executePendingBindings()
        assertEquals("Fan", binding.tvName.text.toString())
        assertFalse(binding.setVariable(7, InfraredDeviceData(title = "Lamp")))
    }

    @Test
    fun theWeatherConditionViewShowsItsOperatorsAndThresholdThroughTheMainMapper() {
        val view = ConditionTemperatureView(inflater.context)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view.getChildAt(0))!!
        assertSame(TabContentBinding::class.java, binding.javaClass)
        assertEquals(View.GONE, binding.root.visibility)

        view.setConditions(listOf("<", "=", ">"), 2, 60, 35, "°C")
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(2, view.getSelectedOperatorIndex())
        assertEquals(35, view.getCurrentProgress())
        assertEquals("35", (binding as TabContentBinding).tvBrightnessNumber.text.toString())
        assertEquals("60°C", binding.tvPercent100.text.toString())
    }

    @Test
    fun thePanButtonOfTheLiveViewSwapsInThePanBarAndATouchSwapsItBack() {
        val view = EasyLiveView(inflater.context)
        assertSame(CameraViewBinding::class.java, view.binding.javaClass)
        for ((name, held) in view.binding.heldViews()) assertNotNull(name, held)

        LayoutToggleClickListener(view).onClick(view.binding.btnPan)
        assertEquals(View.GONE, view.binding.layoutFuntionVertical1.visibility)
        assertEquals(View.VISIBLE, view.binding.layoutFuntionVertical2.visibility)

        // With the quality panel closed, a touch brings the function bars back and passes on.
        view.binding.layoutQuality.visibility = View.GONE
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        assertFalse(QualityTouchListener(view).onTouch(view, down))
        assertEquals(View.VISIBLE, view.binding.layoutFuntionVertical1.visibility)
        assertEquals(View.GONE, view.binding.layoutFuntionVertical2.visibility)
    }

    /** Two-way binding: the camera-name field shows the model's value, and an edit reaches the model. */
    @Test
    fun theCameraNameFieldAndTheModelFollowEachOtherBothWays() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val prefs = RxPreferencesImpl(app)
        val main = retrofit.create(MainApi::class.java)
        val device = retrofit.create(DeviceApi::class.java)
        val model = AddCameraModel(app, CameraRepository(device, prefs, main), prefs,
            DeviceRepository(device, prefs, main), OrganizationRepository(main))
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater, R.layout.add_name_camera_ipc_fragment, null, false) as AddRoomBindingImpl
        binding.lifecycleOwner = activity
        binding.setModel(model)
        model.passwordInput.value = "Front door"
        binding.executePendingBindings()
        assertEquals("Front door", binding.nameEdit.text.toString())
        binding.nameEdit.setText("Garage")
        assertEquals("Garage", model.passwordInput.value)
    }

    /**
     * A nav host in a layout opens its graph's start screen; those screens are Hilt fragments that
     * only the app's entry-point activity can attach, so in this bare activity they stand as plain
     * fragments, and the layouts' own views and bindings are what is checked.
     */
    private object PlainScreens : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
    }
}
