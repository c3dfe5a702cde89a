package workshop.tools;

import workshop.surfaces.Paper;

/**
 * Der Bleistift zeichnet dünne schwarze Linien auf das Papier.
 */
public class Pencil extends Pen {

    /**
     * Create a new black pen of size 1.
     *
     * @param paper The piece of paper to use.
     */
    public Pencil(Paper paper) {
        super(paper, "black");
        // Overrides the size 3 set by Pen.
        size = 1;
    }

}
