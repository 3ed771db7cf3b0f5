/*
 * Receives progress as a current count measured against a total.
 */
package reporting;

public interface ProgressListener {

  void onProgress(int current, int total);
}
