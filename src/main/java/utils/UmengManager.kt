/*
 * Sets up the push, analytics and share SDKs. initUmengSdk configures push keys, pre-initialises
 * and initialises the SDK, and sets up WeChat sharing. initPush then registers the device with a
 * result callback and a notification click handler. A successful registration stores the device
 * token in Hawk, while a failure is only logged. Every notification action handled by
 * PushClickHandler builds a PushIntentEvent, saves it through UserSession and posts it on the
 * default EventBus.
 */
package utils

import android.content.Context
import app.UserSession
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import event.PushIntentEvent
import org.greenrobot.eventbus.EventBus

/**
 * 友盟三个服务
 * 统计SDK ：用户统计分析
 * 推送SDK ：提供消息推送服务
 * 分享SDK ：提供分享第三方平台服务
 */
object UmengManager {
    /**
     * Used both as the Hawk key for the stored token and as the log tag.
     */
    private const val TAG = "deviceToken"
    fun initPush(mContext: Context) {
        var mPushAgent = PushAgent.getInstance(mContext)
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.setPushCheck(true)
        mPushAgent.setNotificationClickHandler(PushClickHandler())
        // The registration result arrives through UmengRegisterCallback, not as a return value.
        mPushAgent.register(UmengRegisterCallback())
    }


    fun initUmengSdk(mContext: Context) {

        UMConfigure.setLogEnabled(false)

        //推送
        PushAgent.setup(mContext, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET")

        // preInit runs before init, with the same app key and channel name Unknown.
        UMConfigure.preInit(
            mContext,
            "YOUR_UMENG_APPKEY",
            "Unknown"
        )


        UMConfigure.init(
            mContext,
            // 第二个参数是应用在友盟上注册得到的AppKey，第三个参数是渠道名称（channel）
            "YOUR_UMENG_APPKEY",
            "Unknown",
            UMConfigure.DEVICE_TYPE_PHONE,//设备类型
            "YOUR_UMENG_MESSAGE_SECRET"//Push Secret
        )

        //微信分享
        //微信
        //第一个参数：appid
        //第二个参数：AppSecret密匙
        UMShareAPI.get(mContext)
        PlatformConfig.setWeixin(
            "YOUR_WECHAT_APPID",
            "YOUR_WECHAT_APPSECRET"
        )

        // The file provider authority is derived from the package name, for example
        // com.example.app.provider.
        PlatformConfig.setWXFileProvider("${mContext.packageName}.provider")

        LogUtils.log("---------初始化包名:${mContext.packageName}")
    }


    class UmengRegisterCallback : UPushRegisterCallback {
        override fun onSuccess(deviceToken: String) {
            //注册成功会返回deviceToken
            Hawk.put(TAG, deviceToken) //存入SharedPreferences
            LogUtils.info(TAG, "注册成功：deviceToken：-------->  $deviceToken")

        }

        override fun onFailure(s: String, s1: String) {
            LogUtils.e(
                TAG,
                "注册失败：-------->  " + "s:" + s + ",s1:" + s1
            )
        }
    }

    /**
     * 推送点击处理：带link的推送作为资讯处理，否则作为我的消息处理
     */
    class PushClickHandler : UmengNotificationClickHandler() {
        /**
         * super runs the SDK's default handling first. The event is then built the same way as in
         * openUrl, openActivity and dealWithCustomAction: a link extra makes it news with that
         * url, otherwise it is mineMessage, and both get an unread count of 1.
         */
        override fun launchApp(context: Context, msg: UMessage) {
            super.launchApp(context, msg)
            val pushEvent = PushIntentEvent()
            // If extra is null or has no link, url is null and the message falls into the
            // mineMessage branch.
            var url = msg.extra?.get("link")
            if (url != null) {
                pushEvent.pushType = "news"
                pushEvent.unReadCount = 1
                pushEvent.url = url
            } else {
                pushEvent.pushType = "mineMessage"
                pushEvent.unReadCount = 1
            }

            // Saving and then posting gives the event both a stored copy in UserSession and a live
            // delivery to EventBus subscribers.
            UserSession.savePushIntent(pushEvent)
            EventBus.getDefault().post(pushEvent)

        }

        override fun openUrl(context: Context, msg: UMessage) {
            super.openUrl(context, msg)
            val pushEvent = PushIntentEvent()
            var url = msg.extra?.get("link")
            if (url != null) {
                pushEvent.pushType = "news"
                pushEvent.unReadCount = 1
                pushEvent.url = url
            } else {
                pushEvent.pushType = "mineMessage"
                pushEvent.unReadCount = 1
            }
            UserSession.savePushIntent(pushEvent)
            EventBus.getDefault().post(pushEvent)
        }

        override fun openActivity(context: Context, msg: UMessage) {
            super.openActivity(context, msg)
            val pushEvent = PushIntentEvent()
            var url = msg.extra?.get("link")
            if (url != null) {
                pushEvent.pushType = "news"
                pushEvent.unReadCount = 1
                pushEvent.url = url
            } else {
                pushEvent.pushType = "mineMessage"
                pushEvent.unReadCount = 1
            }
            UserSession.savePushIntent(pushEvent)
            EventBus.getDefault().post(pushEvent)
        }

        /**
         * Unlike the other three handlers, this one does not call super before building the event.
         */
        override fun dealWithCustomAction(context: Context, msg: UMessage) {
            // 消息自定义行为
            val pushEvent = PushIntentEvent()
            var url = msg.extra?.get("link")
            if (url != null) {
                pushEvent.pushType = "news"
                pushEvent.unReadCount = 1
                pushEvent.url = url
            } else {
                pushEvent.pushType = "mineMessage"
                pushEvent.unReadCount = 1
            }
            UserSession.savePushIntent(pushEvent)
            EventBus.getDefault().post(pushEvent)

        }

    }
}
