// Stand-in for the Health Connect client's length value.
package x1;

public final class Length implements Comparable<Length> {
    private final double meters;

    public Length(double meters) {
        this.meters = meters;
    }

    public double getInMeters() {
        return meters;
    }

    @Override
    public int compareTo(Length other) {
        return Double.compare(meters, other.meters);
    }
}
