// Stand-in for androidx's ComponentActivity.ReportFullyDrawnExecutorImpl (called members only).
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {
    /** The runnable waiting for the next frame. */
    public Runnable currentRunnable;
}
