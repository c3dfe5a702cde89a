/*
 * Window surface whose three constructors pass their arguments unchanged to GenericSurface.
 */
package workshop.surfaces;

import java.awt.Color;

public class Paper extends GenericSurface {
	public Paper(Color c, int width, int height) {
		super(c, width, height);
	}
	
	public Paper(Color c) {
		super(c);
	}

	public Paper(int width, int height) {
		super(width, height);
	}
}
