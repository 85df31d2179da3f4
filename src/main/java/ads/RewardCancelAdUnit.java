/*
 * Singleton flagged placement for the reward cancel unit.
 */
package ads;

public final class RewardCancelAdUnit extends FlaggedAdUnit {
    /**
     * Created with adsEnabled set to true.
     */
    public static final RewardCancelAdUnit INSTANCE = new RewardCancelAdUnit("YOUR_REWARD_CANCEL_AD_UNIT_ID", true);

    /**
     * Any RewardCancelAdUnit equals the singleton, and the hash is a fixed constant.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof RewardCancelAdUnit;
    }

    @Override
    public final int hashCode() {
        return 902794509;
    }

    @Override
    public final String toString() {
        return "RewardCancel";
    }

    public RewardCancelAdUnit(String adUnitId, boolean adsEnabled) {
        super(adUnitId, adsEnabled);
    }
}
