/*
 * Checks the template picker end to end. A stored choice of 3 is preloaded, and the ten rows show
 * the check icon only on that row. Tapping row 7 writes 7 to `GlobalVariable` and preferences,
 * shows a toast, finishes the screen and moves the check. A camera screen built afterwards shows
 * only the template7 overlay. `item` scrolls a row into view and advances the looper, because
 * `findViewHolderForAdapterPosition` returns null for rows not yet laid out.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.CameraActivty;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SelectTemplateActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.GlobalVariable;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.utils.SaveSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SelectTemplateTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
    }

    /** The list item at this position, scrolled into view and laid out. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // 50 ms of looper time lets the layout pass requested by `scrollToPosition` run, so row 7
        // is bound even if it starts off screen.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(RecyclerView list, int position) {
        // A row counts as chosen only when its check icon is VISIBLE; GONE or INVISIBLE both count
        // as unchosen.
        return item(list, position).findViewById(R.id.checkIcon).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pickedTemplateIsStoredAndShownByTheCamera() {
        // Stored before the activity is built, so the screen reads 3 while it is created.
        SaveSharedPreference.setTemplate(TestSupport.app(), 3);
        SelectTemplateActivity activity = Robolectric.buildActivity(SelectTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);

        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(checked(list, 3));
        assertTrue(!checked(list, 0) && !checked(list, 7));

        // Tapping row 7 must store the choice in both places and then finish the screen.
        item(list, 7).performClick();

        assertEquals(7, GlobalVariable.selectedTemplate);
        assertEquals(7, SaveSharedPreference.getTemplate(activity));
        assertEquals(activity.getString(R.string.you_have_chosen_great_template), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The activity is finishing but its views are still live, so the check can be seen moving
        // from row 3 to row 7.
        assertTrue(checked(list, 7));
        assertTrue(!checked(list, 3));

        // A camera screen built after the choice reads 7 and shows the template7 overlay;
        // template3 and template0 stay hidden.
        CameraActivty camera = Robolectric.buildActivity(CameraActivty.class).setup().get();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.template7).getVisibility());
        assertTrue(camera.findViewById(R.id.template3).getVisibility() != View.VISIBLE);
        assertTrue(camera.findViewById(R.id.template0).getVisibility() != View.VISIBLE);
    }
}
