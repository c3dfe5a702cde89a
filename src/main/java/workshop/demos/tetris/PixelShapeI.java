/*
 * A vertical bar one cell wide and four cells tall, with every cell filled.
 */
package workshop.demos.tetris;

import workshop.shapes.PixelShape;

public class PixelShapeI extends PixelShape {

    public PixelShapeI(String color) {
        super(1, 4, color);
        defineShape(1, 1, 1, 1);
    }

}
