// Stand-in for the Health Connect client's energy value.
package x1;

public final class s_2 implements Comparable<s_2> {
    private final double kilocalories;

    public s_2(double kilocalories) {
        this.kilocalories = kilocalories;
    }

    public double a() {
        return kilocalories;
    }

    @Override
    public int compareTo(s_2 other) {
        return Double.compare(kilocalories, other.kilocalories);
    }
}
