// Stand-in for the Meiqia customer-chat SDK, which no registry serves: what loads the chat's images.
package com.meiqia.meiqiasdk.imageloader;

public abstract class MQImageLoader {
}
