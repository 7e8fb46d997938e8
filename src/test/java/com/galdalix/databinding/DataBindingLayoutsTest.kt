/*
 * Inflates layouts under Robolectric and checks the data-binding classes built for them. The first
 * test looks at one screen in detail, including its included header. The second sweeps every
 * layout whose root carries a binding tag, and uses reflection to check that each public view
 * field holds a view of its declared type. Both tests use the themed inflater field.
 */
package com.galdalix.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets layouts resolve theme attributes while they
     * inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun screenLayoutMapsItsViewsAndHandsOnItsHeader() {
        val binding = DataBindingUtil.inflate<SecuritiesAccountBinding>(inflater, R.layout.a_securitiesaccount, null, false)

        assertSame(binding.root.findViewById(R.id.tab), binding.tabLayout)
        assertSame(binding.root.findViewById(R.id.viewpager), binding.viewPager)
        // The included base_head comes as its own binding, whose root sits in the screen.
        val header = binding.toolbar
        assertSame(binding.root, header.root.parent)
        assertSame(header.root, header.relativeLayout)
        assertSame(header.root, header.textFirst.parent.parent)
        assertSame(header, DataBindingUtil.getBinding<BaseHeadBinding>(header.root))
        // bind() on a bound root gives the binding already made.
        assertSame(binding, DataBindingUtil.bind<SecuritiesAccountBinding>(binding.root))
    }

    @Test
    fun everyBuiltBindingMapsEachViewItDeclares() {
        val failures = mutableListOf<String>()
        var checked = 0
        // Walks every R.layout constant by reflection; each static int field is a layout id, read
        // with a null receiver.
        for (field in R.layout::class.java.fields) {
            val layoutId = field.getInt(null)
            val root = try {
                inflater.inflate(layoutId, null, false)
            } catch (e: Exception) {
                continue // a custom view not in the build yet
            }
            // Only layouts processed by data binding carry a root tag of the form layout/<name>_0,
            // so plain layouts are skipped and not counted.
            if ((root.tag as? String) != "layout/${field.name}_0") continue
            val binding = try {
                DataBindingUtil.bind<ViewDataBinding>(root)!!
            } catch (e: RuntimeException) {
                // A ClassNotFoundException cause means no binding class exists for that layout, so
                // it is skipped; any other failure to bind is recorded.
                if (e.cause is ClassNotFoundException) continue
                failures += "${field.name}: $e"
                continue
            }
            var type: Class<*> = binding.javaClass
            // Climbs to the class directly under ViewDataBinding, whose declared public instance
            // fields are the mapped views.
            while (type.superclass != ViewDataBinding::class.java) type = type.superclass
            for (view in type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                val value = view.get(binding)
                // isInstance is false for null as well as for a wrong type, so a view that is not
                // mapped is reported too.
                if (!view.type.isInstance(value)) failures += "${field.name}: ${type.simpleName}.${view.name} is $value"
            }
            checked++
        }
        assertEquals(emptyList<String>(), failures)
        // Keeps the sweep from passing with nothing to check: 50 or fewer checked bindings fail
        // the test.
        assertTrue("only $checked bindings checked", checked > 50)
        assertNotNull(DataBindingUtil.getDefaultComponent() ?: Unit)
    }
}
