// Stand-in for androidx's ComponentActivity (called members only).
package androidx.activity;

import android.app.Activity;

public class k_2 extends Activity {
}
