// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback (called members only).
package profiles;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Serializable data);
}
