/*
 * A 3x3 shape with an empty top row, a full middle row and the bottom-centre cell filled.
 */
package workshop.demos.tetris;

import workshop.shapes.PixelShape;

public class PixelShapeT extends PixelShape {

    public PixelShapeT(String color) {
        super(3, color);
        defineShape(0, 0, 0, 1, 1, 1, 0, 1, 0);
    }
}
