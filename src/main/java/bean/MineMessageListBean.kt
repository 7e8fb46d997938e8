/*
 * Holds my-message entries; the list starts empty, and each entry's strings default to empty.
 */
package bean

/**
 * 我的消息
 */
class MineMessageListBean(var list: List<ListBean> = ArrayList<ListBean>()) {

    class ListBean {
        var icon = ""
        var title = ""
        var content = ""
        var create_time = 0
        var unreadCount = 0
        var type = 0
    }
}
