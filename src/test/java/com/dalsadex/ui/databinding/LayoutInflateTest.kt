package com.dalsadex.ui.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every view binding in the build inflates its layout through its own inflate(), under the app theme, and finds
 * each view it binds (a missing id or a view of another type fails its bind()).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflateTest {

    private val packages = listOf("com.dalsadex.ui.databinding", "com.fnac.photoapp.databinding")

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.dalsadex.ui.R.style.App_Theme
        )
        val inflater = LayoutInflater.from(context)
        val bindings = packages.flatMap(::bindingClasses)
        assertTrue(bindings.size > 50)
        val failures = bindings.mapNotNull { cls ->
            try {
                val inflate = cls.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** The binding classes of [pkg] that the build compiled. */
    private fun bindingClasses(pkg: String): List<Class<*>> {
        val urls = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
        return urls.filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }
}
