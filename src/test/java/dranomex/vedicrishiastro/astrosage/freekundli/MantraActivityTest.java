/*
 * Checks the mantra list and the pager screen it opens, with ShadowMediaPlayer answering for audio
 * playback. setUp registers a 60-second duration for the om_mantra resource URI so that a
 * MediaPlayer pointed at it can prepare. The first test clicks the fourth row and compares the
 * matching page with the mantraNames, mantra_4 and mantrameaning arrays. The second drives pause
 * and resume on MantraFragHolder while flipping MUSIC_SOUND through PreferenceWriter.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.mantra.MantraFragHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.PreferenceWriter;

/** Job 16: the twelve mantras; one opens its page in MantraFragHolder, with om_mantra looping. */
@RunWith(RobolectricTestRunner.class)
public class MantraActivityTest {
    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.om_mantra),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void mantraOpensItsPageWithMusic() {
        MantraActivity list = Robolectric.buildActivity(MantraActivity.class).setup().get();
        ListView mantras = list.findViewById(R.id.mantraList);
        assertEquals(12, mantras.getAdapter().getCount());
        // Position 3 is the fourth mantra, which is why the page is checked against mantra_4 and
        // against index 3 of the name and meaning arrays.
        shadowOf(mantras).performItemClick(3);
        MantraFragHolder holder = Robolectric.buildActivity(MantraFragHolder.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // The holder opens its pager on the clicked position.
        assertEquals(3, holder.viewPager.getCurrentItem());
        String name = holder.getResources().getStringArray(R.array.mantraNames)[3];
        // The pager also holds neighbouring pages as children, so the page is found by its
        // fragName title rather than by child index.
        View page = null;
        for (int i = 0; i < holder.viewPager.getChildCount(); i++) {
            View child = holder.viewPager.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.fragName)).getText().toString())) {
                page = child;
            }
        }
        String[] lines = holder.getResources().getStringArray(R.array.mantra_4);
        LinearLayout shown = page.findViewById(R.id.mantraHolder);
        // mantra_4 stores lines in pairs, a Hindi line then an English one, so each shown row
        // takes two entries: eight entries would give four rows.
        assertEquals(lines.length / 2, shown.getChildCount());
        // The Hindi line is wrapped in "|| " and " ||" on screen, while the English line is shown
        // as stored.
        assertEquals("|| " + lines[0] + " ||", ((TextView) shown.getChildAt(0).findViewById(R.id.mantraHindi)).getText().toString());
        assertEquals(lines[1], ((TextView) shown.getChildAt(0).findViewById(R.id.mantraEnglish)).getText().toString());
        assertEquals(holder.getResources().getStringArray(R.array.mantrameaning)[3],
                ((TextView) page.findViewById(R.id.mantraMeaning)).getText().toString());
        // getCreatedFromResId reports which drawable resource the header image was loaded from.
        assertEquals(R.drawable.saraswati, shadowOf(((ImageView) page.findViewById(R.id.mantraImgHeader)).getDrawable()).getCreatedFromResId());
        assertTrue(holder.mediaPlayer.isPlaying());
        assertTrue(holder.mediaPlayer.isLooping());
    }

    /** The player is held to the real MediaPlayer's states (EMULATE): a call in a wrong state breaks it. */
    @Test
    public void musicFollowsTheScreenAndTheSetting() {
        ActivityController<MantraFragHolder> on = Robolectric.buildActivity(MantraFragHolder.class).setup();
        // EMULATE makes the shadow react as the platform player does to a call in the wrong state,
        // so a start or pause out of order surfaces as a failure.
        shadowOf(on.get().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Pausing the activity stops playback and resuming starts it again while the setting is
        // unset.
        on.pause();
        assertFalse(on.get().mediaPlayer.isPlaying());
        on.resume();
        assertTrue(on.get().mediaPlayer.isPlaying());
        PreferenceWriter prefs = new PreferenceWriter(on.get());
        // MUSIC_SOUND is read on resume, so each change takes effect only after the following
        // pause and resume.
        prefs.putBooleanObject("MUSIC_SOUND", false);
        on.pause().resume();
        assertFalse(on.get().mediaPlayer.isPlaying());
        prefs.putBooleanObject("MUSIC_SOUND", true);
        on.pause().resume();
        assertTrue(on.get().mediaPlayer.isPlaying());

        prefs.putBooleanObject("MUSIC_SOUND", false);
        // A second holder built while music is off must stay silent on resume and start once the
        // setting is turned back on.
        ActivityController<MantraFragHolder> off = Robolectric.buildActivity(MantraFragHolder.class).setup();
        shadowOf(off.get().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        off.pause().resume();
        assertFalse(off.get().mediaPlayer.isPlaying());
        prefs.putBooleanObject("MUSIC_SOUND", true);
        off.pause().resume();
        assertTrue(off.get().mediaPlayer.isPlaying());
    }
}
