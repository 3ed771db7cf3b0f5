/*
 * Serializes one of two shapes, chosen by the constructor. The Throwable form records the
 * exception's simple class name, package, message and stack frames. The DeviceInfoSource form
 * records the Android release, build ID, kernel version and root status. Both forms share the same
 * four fields, which toJson reads back by kind.
 */
package reporting;

import android.os.Build;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.SentryJson;

public final class SentryException implements JsonConvertible {
  public final Object payload;
  public final String build;
  public final String kernelVersion;
  public final String version;
  public final int kind;

  public SentryException(Throwable exception) {
    this.kind = 0;
    // "java.io.IOException" splits into ["java", "io", "IOException"]. The last part becomes the
    // type, stored in version, and the rest rejoin as "java.io" in kernelVersion, later written as
    // "module". A class with no package leaves an empty module, which toJson omits.
    String[] exceptionClassName = exception.getClass().getName().split("\\.");
    String type = exceptionClassName[exceptionClassName.length - 1];
    StringBuilder packageName = new StringBuilder();
    for(int i = 0; i < exceptionClassName.length - 1; ++i) {
      if(i > 0) {
        packageName.append('.');
      }
      packageName.append(exceptionClassName[i]);
    }
    Pair pair = new Pair(packageName.toString(), type);
    this.kernelVersion = (String) pair.first;
    this.version = (String) pair.second;
    // Holds the exception message, which may be null, in which case org.json leaves the "value"
    // key out.
    this.build = exception.getMessage();
    // Stores the frames of this throwable only; each cause gets its own SentryException from
    // ExceptionValues.
    this.payload = new ExceptionValues(exception, 1);

  }

  public SentryException(DeviceInfoSource deviceInfoSource) {
    this.kind = 1;
    this.version = Build.VERSION.RELEASE;
    this.build = Build.ID;
    String kernelVersion = null;
    try {
      // If reading the property fails, kernelVersion stays null, and toJson treats it as absent.
      kernelVersion = System.getProperty("os.version");
    } catch (Exception ignored) {
    }

    this.kernelVersion = kernelVersion;
    // payload holds the source's rooted flag, which may be null.
    this.payload = deviceInfoSource.isRooted();
  }

  @Override
  public JSONObject toJson() throws JSONException {
    int kind = this.kind;
    Object payload = this.payload;
    String kernelVersion = this.kernelVersion;
    String build = this.build;
    String version = this.version;
    switch (kind) {
      case 0: {
        JSONObject jsonOs = new JSONObject()
            .put("type", version)
            .put("value", build)
            .put("stacktrace", ((ExceptionValues) payload).toJson());

        if (!SentryJson.isNullOrEmpty(kernelVersion)) {
          jsonOs.put("module", kernelVersion);
        }

        return jsonOs;
      }
      default: {
        JSONObject jsonOs = new JSONObject();

        String osName = "Android";
        if (!SentryJson.isNullOrEmpty(osName)) {
          jsonOs.put("name", osName);
        }

        if (!SentryJson.isNullOrEmpty(version)) {
          jsonOs.put("version", version);
        }

        if (!SentryJson.isNullOrEmpty(build)) {
          jsonOs.put("build", build);
        }

        if (!SentryJson.isNullOrEmpty(kernelVersion)) {
          jsonOs.put("kernel_version", kernelVersion);
        }

        Boolean rooted = (Boolean) payload;
        if (rooted != null) {
          jsonOs.put("rooted", rooted.booleanValue());
        }

        return jsonOs;
      }
    }
  }
}
