// Stand-in for the Meiqia customer-chat SDK, which no registry serves: holds the chat's image loader.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {
    private static MQImageLoader imageLoader;

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
