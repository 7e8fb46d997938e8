package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part, as Android would do it under Robolectric: starts the manifest's launcher (and
 * each activity the app asks for next), runs the main looper until the screen settles, and reads
 * what the windows show. The broker server's stand-in runs on 127.0.0.1 for it.
 */
object AppHost {

    private var serverPort = 0

    /**
     * Starts the server stand-in once and points the app at it (utils.EnvConfig). Robolectric runs
     * no library's ContentProvider, so this gives BasePopup's SDK the test's application the way
     * its initializer provider would.
     */
    fun startServer() {
        if (serverPort == 0) {
            serverPort = server.Main.start(0)
            System.setProperty("galdalix.server", "http://127.0.0.1:$serverPort/")
        }
        val app = RuntimeEnvironment.getApplication() ?: return // a @BeforeClass of a new sandbox: no application yet
        razerdp.basepopup.BasePopupSDK::class.java.getDeclaredMethod("init", android.content.Context::class.java)
            .apply { isAccessible = true }.invoke(razerdp.basepopup.BasePopupSDK.getInstance(), app)
    }

    /**
     * A logged-in user for the jobs that need one: the app's own ApiService asks the stand-in for
     * an SMS code and logs in with it, and the user is saved as LoginActivity saves it.
     */
    fun logIn(mobile: String = "13800000001", countryCode: String = "+86"): bean.UserBean {
        startServer()
        val api = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())
        val ask = com.alibaba.fastjson.JSONObject().apply {
            put("mobile", mobile); put("event", "mobilelogin"); put("countryCode", countryCode)
        }
        api.sendSms(ask).blockingFirst()
        ask["captcha"] = server.Main.smsCode(countryCode, mobile)
        val user = api.loginByMobile(ask).blockingFirst().data!!.userinfo
        app.UserSession.saveUserInfo(user)
        return user
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
    }

    /** Starts the intent's activity and follows the activities it starts, until one stays. */
    fun launch(intent: Intent = launcherIntent()): Activity {
        var activity = start(intent)
        while (true) {
            settle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(activity).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper, letting network replies come back, until nothing is left to run. */
    fun settle(maxSeconds: Int = 15) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(maxSeconds * 10) {
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
        }
        looper.idle()
    }

    private val windowManager = Class.forName("android.view.WindowManagerGlobal")
    private fun windowManagerInstance() = windowManager.getMethod("getInstance").invoke(null)

    /** Every window's root view, the activity's first, popups after. */
    fun windows(): List<View> {
        val field = windowManager.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(windowManagerInstance()) as List<View>).toList()
    }

    /**
     * Removes every window: a layout still due on a screen left open would run its listeners
     * (the popup library's keyboard listener reads the display) after the test's application is gone.
     */
    fun closeWindows() {
        val remove = windowManager.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        windows().reversed().forEach { runCatching { remove.invoke(windowManagerInstance(), it, true) } }
    }

    /**
     * The view with the id in the topmost window that has it, found by walking the views: a
     * popup's window root (the popup library's wrapper) answers findViewById with null.
     */
    fun windowView(id: Int): View {
        fun find(v: View): View? = if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return windows().reversed().firstNotNullOf { find(it) }
    }

    /**
     * Taps the view as a person would, after the looper has run: it must be shown, laid out with
     * a size (its parents too), and on the screen or inside a scrolling parent that is; else the
     * tap fails, naming the view.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        check(view.isShown) { "$name is not shown" }
        var scroller: View? = null
        var v: View? = view
        while (v != null) {
            val w = v.width; val h = v.height; val kind = v.javaClass.simpleName
            check(w > 0 && h > 0) { "$name has no room: $kind is ${w}x$h px" }
            if (scroller == null && v !== view && scrolls(v)) scroller = v
            v = v.parent as? View
        }
        check(view.getGlobalVisibleRect(Rect()) || scroller?.getGlobalVisibleRect(Rect()) == true) { "$name is off the screen" }
        view.performClick()
    }

    private fun scrolls(v: View) = v is android.widget.ScrollView || v is android.widget.HorizontalScrollView ||
        v is androidx.core.widget.NestedScrollView || v is androidx.recyclerview.widget.RecyclerView ||
        v is android.widget.AbsListView || v is androidx.viewpager.widget.ViewPager || v.canScrollVertically(1) || v.canScrollHorizontally(1)

    /** Every fragment added under the manager, each followed by those its own manager holds. */
    fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.filter { it.isAdded }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The texts a person sees: shown TextViews under the roots (every window's), in drawing order. */
    fun visibleTexts(roots: List<View> = windows()): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return texts
    }

    /** Draws every window, popups over the activity, into one PNG. */
    fun screenshot(file: File) {
        val roots = windows()
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in roots) {
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
