// Stand-in for the shaded collections library's Function.
package app.contacts2;

public interface MapFunction {
    Object apply(Object input);
}
