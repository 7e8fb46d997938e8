package utils;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * The image loader handed to the customer-service chat (see AppUtils.openCustomerService).
 */
public class GlideImageLoader extends MQImageLoader {
}
