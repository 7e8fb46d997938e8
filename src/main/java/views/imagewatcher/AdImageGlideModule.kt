package views.imagewatcher

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class AdImageGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置图片内存缓存最多占用200M
        val calculator = MemorySizeCalculator.Builder(context).build()
        val memoryCacheSizeBytes: Long = minOf(1024L * 1024 * 200, calculator.memoryCacheSize.toLong())
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes))
        // The bitmap pool is also held to at most this amount and to the size Glide computes
        // for this device's heap.
        builder.setBitmapPool(LruBitmapPool(minOf(1024L * 1024 * 200, calculator.bitmapPoolSize.toLong())))
    }
}
