// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback (called members only).
package androidx.profileinstaller;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Serializable data);
}
