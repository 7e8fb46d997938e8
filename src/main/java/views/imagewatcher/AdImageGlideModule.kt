package views.imagewatcher

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class AdImageGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置图片内存缓存占用200M
        val memoryCacheSizeBytes: Long = 1024 * 1024 * 200
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes))
        // The bitmap pool gets the same budget as the memory cache, so together they may hold
        // twice this amount.
        builder.setBitmapPool(LruBitmapPool(memoryCacheSizeBytes))
    }
}
