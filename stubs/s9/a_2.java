// Stand-in for a Play services result consumer: the target a result listener hands its result to.
package s9;

public interface a_2 {
    void g(Object result);
}
