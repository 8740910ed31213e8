// Stand-in for the Health Connect client's percentage value.
package x1;

public final class s0 implements Comparable<s0> {
    public final double k;

    public s0(double percent) {
        this.k = percent;
    }

    @Override
    public int compareTo(s0 other) {
        return Double.compare(k, other.k);
    }
}
