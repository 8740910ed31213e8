// Stand-in for the Health Connect client's time range: either instant-based or local-time-based.
package common;

public abstract class TimeRange {
}
