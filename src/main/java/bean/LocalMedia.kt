package bean

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore

/**
 * A picture of the device album: its MediaStore id, content uri and file path. isChecked and num
 * (its place in the selection, from 1) travel with it between the album screens.
 */
class LocalMedia(val id: Int, val uri: Uri?, val path: String?) : Parcelable {
    var isChecked = false
    var num = 0

    /**
     * The album's small thumbnail, or null when the system has none.
     */
    fun getThumbBitmap(context: Context): Bitmap? = try {
        MediaStore.Images.Thumbnails.getThumbnail(context.contentResolver, id.toLong(), MediaStore.Images.Thumbnails.MINI_KIND, null)
    } catch (e: Exception) {
        null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(uri, flags)
        dest.writeString(path)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(num)
    }

    companion object CREATOR : Parcelable.Creator<LocalMedia> {
        override fun createFromParcel(source: Parcel) =
            LocalMedia(source.readInt(), source.readParcelable(Uri::class.java.classLoader), source.readString()).apply {
                isChecked = source.readInt() == 1
                num = source.readInt()
            }

        override fun newArray(size: Int) = arrayOfNulls<LocalMedia>(size)
    }
}
