/*
 * Converts one StackTraceElement into a JSON-serializable frame and marks whether it belongs to
 * the running application by comparing its class name with the current process's package name.
 */
package reporting;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public final class StackFrame implements JsonConvertible {
    public final String methodName;
    public final String fileName;
    public final String className;
    public final String absPath;
    public final int lineNumber;
    public final boolean inApp;

    /**
     * Creates a {@link StackFrame} from a {@link StackTraceElement}.
     *
     * @param stackTraceElement a {@link StackTraceElement}
     */
    public StackFrame(StackTraceElement stackTraceElement) {
        methodName = stackTraceElement.getMethodName();
        className = stackTraceElement.getClassName();
        fileName = stackTraceElement.getFileName();
        absPath = stackTraceElement.getFileName();
        lineNumber = stackTraceElement.getLineNumber();
        // Any class name starting with java or android, including javax and androidx, is never
        // in-app; e.g. java.util.HashMap gives false without any process lookup.
        boolean inApp = !className.startsWith("java") && !className.startsWith("android");

        if (inApp) {
            String process = null;
            // Application.getProcessName exists from API 28; older releases read the name
            // reflectively from ActivityThread and fall back to a PID-based string if that fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                process = Application.getProcessName();
            } else {
                try {
                    Class<?> activityThread = Class.forName("android.app.ActivityThread");
                    Method method = activityThread.getDeclaredMethod("currentProcessName");
                    process = (String) method.invoke(null);
                } catch (Exception e) {
                    process = "PID" + Process.myPid();
                }
            }
            String packageName = null;
            if (process != null) {
                // The part before the first colon is taken as the package name; e.g. process
                // com.example.app:remote gives com.example.app.
                String[] parts = process.split(":");
                if (parts.length >= 1) {
                    packageName = parts[0];
                }
            }
            if (packageName != null) {
                // The frame counts as in-app only if its class name contains that package name;
                // when there is no process name, the prefix check result is kept.
                inApp = className.contains(packageName);
            }
        }

        this.inApp = inApp;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("function", methodName)
                .put("module", className)
                .put("filename", absPath)
                .put("abs_path", fileName)
                .put("lineno", lineNumber)
                .put("in_app", inApp);
    }
}
