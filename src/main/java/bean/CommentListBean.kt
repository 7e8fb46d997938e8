/*
 * Holds a page of comments, each with text, image strings, a like count and flag, its author and
 * its replies. Every nested type implements Serializable, so the whole tree can be serialized
 * together.
 */
package bean

import java.io.Serializable

class CommentListBean(
    var list: MutableList<ListBean> = mutableListOf()
) : Serializable {

    class ListBean : Serializable {
        var content: String = ""
        var createTime: Int = 0
        var fabulousNum: Int = 0
        var id: Int = 0
        var image: MutableList<String> = mutableListOf()
        var isFabulous: Int = 0
        var reply: MutableList<ReplyBean> = mutableListOf()
        var user_id: Int = 0
        /**
         * Null until author info is set; the reply senders in from_user and reply_user are
         * nullable the same way.
         */
        var user_info: UserInfoBean? = null

        class UserInfoBean : Serializable {
            var avatar: String? = null
            var id: Int = 0
            var nickname: String? = null
        }

        class ReplyBean : Serializable {
            var comment_id: Int = 0
            var content: String = ""
            var create_time: Int = 0
            var from_user: SendUserBean? = null
            var id: Int = 0
            var reply_id: Int = 0
            var reply_user: SendUserBean? = null
            var to_uid: Int = 0
            var type: Int = 0
            var user_id: Int = 0

            /**
             * Every constructor parameter has a default, so Kotlin also generates a no-argument
             * constructor.
             */
            class SendUserBean(
                var id: Int = 0,
                var nickname: String = ""
            ) : Serializable
        }
    }
}
