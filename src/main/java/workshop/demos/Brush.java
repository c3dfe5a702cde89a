package workshop.demos;

import workshop.surfaces.Paper;
import workshop.tools.Pen;

/**
 * A Pen with a bigger default size.
 * 
 * - Brush IS-A Pen - So Brush can be used in Demos.DrawDemo where all other
 * pens are used as well.
 */
public class Brush extends Pen
{
	public Brush(Paper paper, String color)
	{
		super(paper, color);

		// change defaults to my likings:
		super.size = 8;
	}
}
