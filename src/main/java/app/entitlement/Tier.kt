package app.entitlement

// What the user has paid for, lowest first.
enum class Tier {
    NONE,
    SUBSCRIPTION,
    PREMIUM;

    fun isHigherPriorityThan(other: Tier) = ordinal > other.ordinal

    val isPremium: Boolean get() = this != NONE
}
