// Stand-in for the datatransport event Priority.
package datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW
}
