/*
 * Names the three executor kinds that ReportingSettings.getExecutor maps to shared pools.
 */
package reporting;

public enum ExecutorType {
  NETWORK,
  IO,
  MAIN;

  ExecutorType() {
  }

}
