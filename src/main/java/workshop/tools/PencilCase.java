package workshop.tools;

/**
 * Mit Hilfe eines Federmäppchens ({@link workshop.tools.PencilCase}) können verschiedene Stifte erstellt werden.
 * <pre>
 * Pen nicePen = ToolCase.getNewPen(paper, "red")
 * nicePen.down()
 * nicePen.moveTo(10, 10)
 * ...
 * AdvancedPen cleverPen = ToolCase.getNewAdvancedPen(paper, "blue");
 * cleverPen.drawCircle(25,35,14,false);
 * ...
 * </pre>
 */
public class PencilCase extends ToolCase {

}
