// Stand-in for the datatransport runtime's SynchronizationGuard.CriticalSection.
package f7;

public interface e_2 {
    Object f();
}
