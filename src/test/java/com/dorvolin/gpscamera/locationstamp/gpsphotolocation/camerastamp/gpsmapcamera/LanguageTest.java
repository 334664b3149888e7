/*
 * Drives the language flow under Robolectric on a tall 360x1200dp screen, where every row of the
 * language list is a laid-out child of the RecyclerView, which the row-count check needs. The
 * first test goes from the main screen to settings to the language picker and checks each row
 * against LocaleManager's parallel name and code arrays. It then picks Arabic, presses Done, and
 * confirms that the restarted main screen uses the Arabic binding with right-to-left layout. The
 * second test checks LanguageAdapter.setLocale on its own. Because picking a language can leave a
 * different JVM default locale behind, tearDown restores the one captured when the test instance
 * was built.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.MainActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.activity.SettingActivity;
import com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.databinding.ActivityMainBindingArImpl;
import com.example.language_module.LanguageActivity;
import com.example.language_module.LanguageAdapter;
import com.example.language_module.LocaleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Language: settings -> language list -> pick Arabic -> Done -> the Arabic main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LanguageTest {
    /**
     * JUnit builds a new instance for each test method, so this holds the default locale as it
     * stood just before that test ran.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.grantAllPermissions();
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void pickingArabicBringsBackTheArabicMainScreen() throws Exception {
        // Each screen is reached by clicking its button and then building the activity from the
        // intent the previous screen started, through TestSupport.startNext.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settingButton).performClick();
        SettingActivity setting = TestSupport.startNext(main, SettingActivity.class).get();
        setting.findViewById(R.id.languageButton).performClick();
        LanguageActivity language = TestSupport.startNext(setting, LanguageActivity.class).get();

        RecyclerView list = language.findViewById(R.id.rll_list_language);
        // LocaleManager's arrays are parallel: index i of lstLanguage names the language whose
        // code is lstCodeLanguage[i]. The loop relies on row i showing entry i.
        assertEquals(LocaleManager.lstLanguage.length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            String code = LocaleManager.lstCodeLanguage[i];
            assertEquals(LocaleManager.lstLanguage[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
            assertImage(language, list.getChildAt(i), R.id.iv_flag, LocaleManager.getFlagCountry(code));
            // Before any pick, the row whose code is en is the only one showing the checked
            // drawable.
            assertImage(language, list.getChildAt(i), R.id.rd_select, code.equals("en") ? R.drawable.ca_ic_check_2 : R.drawable.ca_ic_uncheck_2);
        }

        // The Arabic row is found by its code rather than a fixed index, so reordering the arrays
        // does not change what the test clicks.
        int arabic = Arrays.asList(LocaleManager.lstCodeLanguage).indexOf("ar");
        list.getChildAt(arabic).performClick();
        // Advances the main looper by one second so that work posted by the click runs before the
        // radio images are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertImage(language, list.getChildAt(i), R.id.rd_select, i == arabic ? R.drawable.ca_ic_check_2 : R.drawable.ca_ic_uncheck_2);
        }

        // Done must finish the picker, store ar as the app language, and start the main screen
        // with FLAG_ACTIVITY_CLEAR_TOP. That flag clears the activities above an existing
        // MainActivity in the task.
        language.findViewById(R.id.iv_done).performClick();
        assertTrue(language.isFinishing());
        assertEquals("ar", LocaleManager.getCountryCodeApp(TestSupport.app()));
        Intent back = shadowOf(language).peekNextStartedActivity();
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity arabicMain = TestSupport.startNext(language, MainActivity.class).get();
        // The first child of the content view is the data-binding root. Its binding class shows
        // that the Arabic layout variant was inflated, and its layout direction shows that RTL was
        // applied.
        View root = ((ViewGroup) arabicMain.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(ActivityMainBindingArImpl.class, DataBindingUtil.getBinding(root).getClass());
        assertEquals(View.LAYOUT_DIRECTION_RTL, root.getLayoutDirection());
    }

    @Test
    public void adapterSetLocaleReopensTheSameScreen() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // setLocale restarts whatever activity it is given: the picker finishes, and its next
        // started intent targets LanguageActivity again.
        new LanguageAdapter(language).setLocale("ar", language);
        assertTrue(language.isFinishing());
        assertEquals(LanguageActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertImage(Activity activity, View row, int viewId, int drawableId) {
        ImageView image = row.findViewById(viewId);
        // Drawables are compared by ConstantState because each getDrawable call returns a new
        // Drawable object, while drawables from the same resource share one constant state.
        assertSame(activity.getDrawable(drawableId).getConstantState(), image.getDrawable().getConstantState());
    }
}
