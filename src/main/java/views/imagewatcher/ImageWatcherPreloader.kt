/*
 * Adapts the viewer's loader interface to Glide. Each request loads into a custom target whose
 * ready and failed callbacks are passed on to the viewer's callback, so the drawable lands on the
 * page's image.
 */
package views.imagewatcher

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the viewer's pictures through Glide.
 */
class ImageWatcherPreloader : ImageWatcher.ImageLoader {
    override fun load(context: Context, uri: Any, callback: ImageWatcher.LoadCallback) {
        Glide.with(context).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onLoadFailed()
            }

            // Nothing here holds the drawable, so there is nothing to release when the request is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
