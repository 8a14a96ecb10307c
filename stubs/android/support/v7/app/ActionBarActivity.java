// Stand-in for the old support library's ActionBarActivity, which no reachable registry serves.
// The screens call only Activity's own members, so it adds nothing to Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support library class, this adds no action bar support.
 */
public class ActionBarActivity extends Activity {
}
