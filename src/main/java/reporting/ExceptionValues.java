/*
 * Collects either an exception's cause chain or one throwable's stack frames, chosen by kind, and
 * serializes them under "values" or "frames".
 */
package reporting;

import java.util.ArrayDeque;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.SentryJson;

public final class ExceptionValues implements JsonConvertible {

  public final ArrayDeque<Object> entries;
  public final int kind;

  public ExceptionValues(Throwable exception, int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.entries = new ArrayDeque<>();
      HashSet<Throwable> seen = new HashSet<>();
      Throwable current = exception;
      // The seen set stops the walk at the first repeated throwable. A cycle such as A caused by B
      // caused by A yields two entries, A then B.
      while (current != null && !seen.contains(current)) {
        this.entries.add(new SentryException(current));
        seen.add(current);
        current = current.getCause();
      }
    } else {
      this.entries = new ArrayDeque<>();
      StackTraceElement[] trace = exception.getStackTrace();
      for (int i = 0; i < trace.length; ++i) {
        // push adds at the head, so the trace [a, b, c] ends up as the deque [c, b, a]: outermost
        // caller first, throwing frame last.
        this.entries.push(new StackFrame(trace[i]));
      }
    }
  }

  @Override
  public JSONObject toJson() throws JSONException {
    ArrayDeque<Object> entries = this.entries;
    // Only kind 0 gives "values"; every other kind gives "frames".
    switch (this.kind) {
      case 0: {
        return new JSONObject().put("values", SentryJson.toJsonArray(entries));
      }
      default: {
        return new JSONObject().put("frames", SentryJson.toJsonArray(entries));
      }
    }
  }
}
