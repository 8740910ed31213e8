// Stand-in for the native OCR result's box: corner (x, y), size, and the angle in degrees the box is turned by.
package results;

public final class Box {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final float angle;

    public Box(int x, int y, int width, int height, float angle) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }
}
