// Stand-in for androidx's ComponentActivity (called members only).
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
