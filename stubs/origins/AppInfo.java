// Stand-in for the Health Connect client's data origin: the package name of the app that wrote a record.
package origins;

public final class AppInfo {
    public final String name;

    public AppInfo(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppInfo && name.equals(((AppInfo) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
