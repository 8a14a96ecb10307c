/*
 * Checks, under Robolectric, that this package's launcher entries are exactly the six message
 * screens and that each one, started from its launcher intent, shows the first string of its own
 * array in the tv view. The map built first does two jobs: its keys are the expected set of
 * entries, and each value is the array that entry's screen must start from.
 */
package com.garlanor.v.fenomenlaflar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's part: every MAIN / LAUNCHER entry of the package opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachLauncherEntryOpensItsScreenAtTheFirstMessage() throws Exception {
        Map<String, Integer> diziler = new HashMap<String, Integer>();
        diziler.put(Main2Activity.class.getName(), R.array.cuma);
        diziler.put(Main22Activity.class.getName(), R.array.kandil);
        diziler.put(Main23Activity.class.getName(), R.array.ask);
        diziler.put(Main24Activity.class.getName(), R.array.bayram);
        diziler.put(Main25Activity.class.getName(), R.array.gunaydin);
        diziler.put(Main26Activity.class.getName(), R.array.ozur);

        // setPackage keeps the query to this package's manifest entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.garlanor.v.fenomenlaflar");
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);

        // Comparing sets ignores the order of the resolved entries, but a missing or extra screen
        // fails here before any screen is built.
        assertEquals(diziler.keySet(), names(entries));
        for (ResolveInfo entry : entries) {
            // asSubclass throws ClassCastException if a launcher entry is not an Activity, which
            // fails the test.
            Class<? extends Activity> ekran =
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // The launcher intent is given the entry's explicit component, so the screen gets the
            // same intent the home screen would send; setup() runs create, start and resume, so
            // the text is already set.
            Activity activity = Robolectric.buildActivity(ekran,
                    new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name))
                    .setup().get();
            // Index 0 requires every array to hold at least one message.
            String ilk = activity.getResources().getStringArray(diziler.get(entry.activityInfo.name))[0];
            assertEquals(ilk, ((TextView) activity.findViewById(R.id.tv)).getText().toString());
        }
    }

    private static Set<String> names(List<ResolveInfo> entries) {
        Set<String> names = new HashSet<String>();
        for (ResolveInfo entry : entries) {
            names.add(entry.activityInfo.name);
        }
        return names;
    }
}
