/*
 * Receives named samples with a timestamp and values, optionally with a detail object.
 */
package unnamed;

public interface MetricsSink {
    void reportSample(String name, long timestamp, long value, long extra);

    void reportSampleDetail(String name, long timestamp, long value, long extra, int detailCount, Object detail);
}
