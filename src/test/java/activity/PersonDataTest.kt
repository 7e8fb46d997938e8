/*
 * Edits the profile in PersonDataActivity: the nickname through NickNameActivity, the gender
 * through a popup, and the avatar through AlbumActivity plus an upload. Child screens are built
 * from intents recorded for result, and their results are passed back by hand with receiveResult.
 * Each change is checked on screen and again through getUserInfo on the API. Native graphics mode
 * is used so the avatar bitmap has real pixels to sample.
 */
package activity

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.AppHost

/** Edit the nickname, the gender and the avatar from the profile screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonDataTest {

    /**
     * A getter, so each use asks ApiConfig for the API again with the application context.
     */
    private val api get() = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())

    @Test
    fun newNicknameAndGenderAreSavedAndShown() {
        AppHost.logIn("13800000700")
        val person = Robolectric.buildActivity(PersonDataActivity::class.java).setup().get()
        AppHost.settle(1)
        AppHost.tap(person.findViewById(R.id.account_layout))
        val toNick = shadowOf(person).nextStartedActivityForResult
        val nick = Robolectric.buildActivity(NickNameActivity::class.java, toNick.intent).setup().get()
        nick.findViewById<EditText>(R.id.edit).setText("Trader7")
        AppHost.tap(nick.findViewById(R.id.right_title))
        AppHost.settle(1)

        val back = shadowOf(nick)
        // NickNameActivity is expected to answer with result code 400 rather than RESULT_OK.
        assertEquals(400, back.resultCode)
        // Hands the result to PersonDataActivity's result handling, matched by the original
        // request intent.
        shadowOf(person).receiveResult(toNick.intent, back.resultCode, back.resultIntent)
        assertEquals("Trader7", person.findViewById<TextView>(R.id.account).text.toString())
        // The new nickname must also come back from the API, not just the screen.
        assertEquals("Trader7", api.getUserInfo(JSONObject()).blockingFirst().data!!.nickname)

        // the gender popup offers male and female; the pick is saved and shown
        AppHost.tap(person.findViewById(R.id.sex_layout))
        AppHost.settle(1)
        // woman sits in the popup's window, not in the activity's views.
        AppHost.tap(AppHost.windowView(R.id.woman))
        AppHost.settle(1)
        assertEquals(person.getString(R.string.s_nv), person.findViewById<TextView>(R.id.sex).text.toString())
        // Picking female is expected to be stored as sex 2.
        assertEquals(2, api.getUserInfo(JSONObject()).blockingFirst().data!!.sex)
    }

    @Test
    fun aPickedPhotoBecomesTheAvatar() {
        AppHost.logIn("13800000702")
        // Registers OnePhoto for the media store authority, so the album's query sees exactly one
        // image.
        Robolectric.setupContentProvider(OnePhoto::class.java, MediaStore.AUTHORITY)
        // The uri ends in 7, the same _ID that OnePhoto returns.
        val photo = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")
        // An 8 by 8 solid green PNG, so any pixel of the drawn avatar can be checked for green.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Opening the photo uri through the content resolver yields these PNG bytes.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { png.inputStream() }
        val person = Robolectric.buildActivity(PersonDataActivity::class.java).setup().get()
        AppHost.settle(1)

        // cancel leaves the picker without a result
        AppHost.tap(person.findViewById(R.id.headicon_layout))
        val cancelled = Robolectric.buildActivity(AlbumActivity::class.java, shadowOf(person).nextStartedActivityForResult.intent).setup().get()
        AppHost.tap(cancelled.findViewById(R.id.tv_cancel))
        // Cancel only finishes the picker; no result is passed back to the profile.
        assertTrue(cancelled.isFinishing)

        AppHost.tap(person.findViewById(R.id.headicon_layout))
        val toAlbum = shadowOf(person).nextStartedActivityForResult
        val album = Robolectric.buildActivity(AlbumActivity::class.java, toAlbum.intent).setup().get()
        AppHost.settle(1)
        val grid = album.findViewById<RecyclerView>(R.id.recycler_view)
        // Position 0 is the one OnePhoto row.
        AppHost.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.img))
        // next_container confirms the pick and sets RESULT_OK.
        AppHost.tap(album.findViewById(R.id.next_container))
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)

        shadowOf(person).receiveResult(toAlbum.intent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        // Three settle rounds let the upload and the profile update finish before checking.
        AppHost.settle(3)
        val avatar = api.getUserInfo(JSONObject()).blockingFirst().data!!.avatar
        // The message argument prints the avatar url if it lacks /uploads/.
        assertTrue(avatar, avatar!!.contains("/uploads/"))
        // The local session must hold the same avatar url the API returns.
        assertEquals(avatar, app.UserSession.getUserInfo()!!.avatar)
        // the stand-in serves the photo at that url, and the profile draws it (green, not the placeholder)
        val drawn = (person.findViewById<ImageView>(R.id.headicon).drawable as BitmapDrawable).bitmap
        // The centre pixel is sampled, where the green photo should show once the image is drawn.
        assertEquals(Color.GREEN, drawn.getPixel(drawn.width / 2, drawn.height / 2))
    }

    /** The device's media store, holding one photo. */
    class OnePhoto : ContentProvider() {
        /**
         * Nothing to set up; returning true marks the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * Ignores the uri, projection, filter and order, and always returns the same one-row
         * cursor with columns _ID and DATA.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf<Any>(7, "/sdcard/DCIM/me.png")) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Inserts are refused with null; the updates and deletes below report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
