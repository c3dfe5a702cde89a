/*
 * Draws a rectangular outline, with stroke width size, along the paper's edges.
 */
package workshop.shapes;

import java.awt.BasicStroke;

import workshop.surfaces.Paper;

/**
 * TODO: only rectangular
 */
public class BorderStamp  extends GenericStamp {

    public BorderStamp(Paper paper, String color) {
        super(paper, color);
    }
    
    @Override
    public void stamp() {
        graphics.setStroke(new BasicStroke(size));
        // The stroke is centred on the path, so insetting by size/2 puts its outer edge on the
        // paper edge.
        graphics.drawRect(size/2, size/2, paper.getWidth()-size, paper.getHeight()-size);
        
        lazyRepaint();
    }

}
