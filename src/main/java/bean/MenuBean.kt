package bean

/**
 * 菜单bean
 */
class MenuBean(var id: Int, var name: String, var resId: Int)
