/*
 * Runnable that reports the owner's ad format, and whether a container view was supplied, under
 * the config id. It reports only when the ad has content.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewUpdater implements Runnable {
    public ViewUpdater(ComponentImpl componentImpl, ViewGroup viewGroup) {
        this.owner = componentImpl;
        this.container = viewGroup;
    }
    @Override
    public final void run() {
        boolean hasContainer = container != null;
        if (owner.ad.getContent() != null) {
            if (2 == owner.ad.getFormat() || 1 == owner.ad.getFormat()) {
                owner.reporter.report(owner.config.id, String.valueOf(owner.ad.getFormat()), hasContainer);
            } else if (6 == owner.ad.getFormat()) {
                owner.reporter.report(owner.config.id, "2", hasContainer);
                owner.reporter.report(owner.config.id, "1", hasContainer);
            }
        }
    }

    public final ComponentImpl owner;
    public final ViewGroup container;
}
