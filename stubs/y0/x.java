// Stand-in for the AndroidX activity class that the Flutter activity builds on.
package y0;

import android.app.Activity;

public class x extends Activity {
}
