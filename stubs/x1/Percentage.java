// Stand-in for the Health Connect client's percentage value.
package x1;

public final class Percentage implements Comparable<Percentage> {
    public final double value;

    public Percentage(double percent) {
        this.value = percent;
    }

    @Override
    public int compareTo(Percentage other) {
        return Double.compare(value, other.value);
    }
}
