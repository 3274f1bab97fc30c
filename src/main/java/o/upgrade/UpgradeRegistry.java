package o.upgrade;

/**
 * The upgrade tables last loaded.
 */
public final class UpgradeRegistry {
    /**
     * Null until a load assigns it.
     */
    public static VerdataUpgradeLoader[] upgrades;
}
