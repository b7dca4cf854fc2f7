/*
 * Sets each page's alpha from its offset: position -0.5 gives 0.5, 0 gives full opacity, and at or
 * beyond ±1 the page is invisible.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades a page out as it slides away from the centre and in as it arrives.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
