package workshop.shapes;

import workshop.surfaces.Paper;
import workshop.tools.DrawTool;

/**
 * Generic stamp which can be used to stamp objects only by using the x and y
 * component.
 * 
 * <p>
 * This stamp does the same as a {@link PixelStamp} of dimension 1x1.
 */
public class GenericStamp extends DrawTool {

    public GenericStamp(Paper paper, String color) {
        super(paper, color);
        // The default cell edge length in drawing units; PixelStamp multiplies its grid
        // coordinates by it.
        size = 20;
    }

    public void stamp() {
        graphics.fill3DRect(x, y, size, size, true);

        lazyRepaint();
    }
}
