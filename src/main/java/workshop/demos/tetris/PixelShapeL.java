/*
 * A 3x3 shape that fills the middle column plus the bottom-left cell.
 */
package workshop.demos.tetris;

import workshop.shapes.PixelShape;

public class PixelShapeL extends PixelShape {

    public PixelShapeL(String color) {
        super(3, color);
        defineShape(0, 1, 0, 0, 1, 0, 1, 1, 0);
    }
}
