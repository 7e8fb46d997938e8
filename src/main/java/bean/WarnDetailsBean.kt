package bean

/**
 * The price alert set on one stock; 0 means the condition is not set. dayGain and dayDecline are
 * fractions (0.05 is 5%).
 */
data class WarnDetailsBean(
    val targetHigh: Double = 0.0,
    val targetLow: Double = 0.0,
    val dayGain: Double = 0.0,
    val dayDecline: Double = 0.0
)
