/*
 * Declares onAdClicked for code that reacts to an ad click.
 */
package unnamed;

/**
 * Callback for a click on an ad. It has a single method, so a lambda can implement it.
 */
public interface AdClickCallback {
    void onAdClicked();
}
