package utils;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * The image loader handed to the Meiqia chat, which loads its pictures with Glide.
 */
public class GlideImageLoader extends MQImageLoader {
}
