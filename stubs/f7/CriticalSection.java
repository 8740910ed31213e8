// Stand-in for the datatransport runtime's SynchronizationGuard.CriticalSection.
package f7;

public interface CriticalSection {
    Object execute();
}
