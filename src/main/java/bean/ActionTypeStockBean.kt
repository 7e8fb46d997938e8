package bean

/**
 * Groups ActionStockBean items under a name; as a plain class, its equality is by reference.
 */
class ActionTypeStockBean(
    val name: String,
    val list: MutableList<ActionStockBean>
)
