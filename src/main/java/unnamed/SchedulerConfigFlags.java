/*
 * The premium, compact and beta flags are read from the wrapped SchedulerConfig on each call, so
 * later changes show. getDefaultJson and isOffline return fixed values whatever the settings hold.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Exposes flags of the wrapped settings.
 */
public class SchedulerConfigFlags {

    /**
     * Not checked for null; with null settings the three flag getters throw NullPointerException.
     */
    public final SchedulerConfig settings;

    public SchedulerConfigFlags(SchedulerConfig settings) {
        this.settings = settings;
    }

    /**
     * @return always {@code null}
     */
    public JSONObject getDefaultJson() {
        return null;
    }

    /**
     * @return always {@code false}
     */
    public boolean isOffline() {
        return false;
    }

    /**
     * @return the settings' premium flag
     */
    public boolean isPremium() {
        return settings.premium;
    }

    /**
     * @return the settings' compact flag
     */
    public boolean isCompact() {
        return settings.compact;
    }

    /**
     * @return the settings' beta flag
     */
    public boolean isBeta() {
        return settings.beta;
    }
}
