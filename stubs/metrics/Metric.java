// Stand-in for the Health Connect client's aggregate metric: the aggregated value's name and the unit it is read in.
package metrics;

public final class Metric {
    public final String name;
    /** "count" (Long), "kcal" (x1.Energy), "m" (x1.Length), "%" (x1.Percentage), or null (Double). */
    public final String unit;

    public Metric(String name, String unit) {
        this.name = name;
        this.unit = unit;
    }
}
