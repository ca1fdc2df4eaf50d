// Stands in for datatransport's Clock as LogEventCleanup reads it (not served): the current time in milliseconds.
package config;

public interface ConfigProvider {
    long getMetricsUploadMs();
}
