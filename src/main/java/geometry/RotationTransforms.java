package geometry;

import android.graphics.Matrix;

public final class RotationTransforms {
    private RotationTransforms() {
    }

    /** Maps a width x height frame's points to the frame turned clockwise by {@code rotation} quarter turns. */
    public static Matrix rotationMatrix(int width, int height, int rotation) {
        Matrix matrix = new Matrix();
        switch (rotation) {
            case 1:
                matrix.setRotate(90);
                matrix.postTranslate(height, 0);
                break;
            case 2:
                matrix.setRotate(180);
                matrix.postTranslate(width, height);
                break;
            case 3:
                matrix.setRotate(270);
                matrix.postTranslate(0, width);
                break;
            default:
                break;
        }
        return matrix;
    }
}
