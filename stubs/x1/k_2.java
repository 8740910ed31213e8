// Stand-in for the Health Connect client's length value.
package x1;

public final class k_2 implements Comparable<k_2> {
    private final double meters;

    public k_2(double meters) {
        this.meters = meters;
    }

    public double b() {
        return meters;
    }

    @Override
    public int compareTo(k_2 other) {
        return Double.compare(meters, other.meters);
    }
}
