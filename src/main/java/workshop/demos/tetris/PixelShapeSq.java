/*
 * A 2x2 square with all four cells filled in the given color.
 */
package workshop.demos.tetris;

import workshop.shapes.PixelShape;

public class PixelShapeSq extends PixelShape {

    public PixelShapeSq(String color) {
        super(2, color);
        defineShape(1, 1, 1, 1);
    }
}
