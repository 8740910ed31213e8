// Stand-in for the datatransport Transport (events are sent through runtime.EventTransport).
package datatransport;

public interface Transport {
}
