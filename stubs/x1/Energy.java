// Stand-in for the Health Connect client's energy value.
package x1;

/**
 * equals is by identity here, unlike Health Connect.
 */
public final class Energy implements Comparable<Energy> {
    private final double kilocalories;

    public Energy(double kilocalories) {
        this.kilocalories = kilocalories;
    }

    public double getInKilocalories() {
        return kilocalories;
    }

    @Override
    public int compareTo(Energy other) {
        return Double.compare(kilocalories, other.kilocalories);
    }
}
