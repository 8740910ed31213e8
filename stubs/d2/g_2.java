// Stand-in for a Play services result listener: receives one result.
package d2;

public interface g_2 {
    void a(Object result);
}
