package workshop;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import workshop.util.Util;

/**
 * Runs the demos as the program does and finds their windows among Window.getWindows().
 */
public final class DemoRunner {

    /**
     * One minute for every await, after which the test fails.
     */
    static final long TIMEOUT_MILLIS = 60_000;

    /** Starts a demo that loops forever in a daemon thread. */
    public static void start(Runnable demo) {
        Thread thread = new Thread(demo, "demo");
        // A daemon thread, so the endless demo loop does not keep the test JVM alive once the
        // tests end.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The shown windows (frames, or dialogs) of a type, oldest first. A window joins the list while
     * its constructor runs and is briefly visible then, so only windows with a peer count.
     */
    public static <T extends Window> List<T> frames(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Window window : Window.getWindows()) {
            // isDisplayable requires a native peer. A window that is still being built, or has
            // been disposed, is skipped.
            if (type.isInstance(window) && window.isShowing() && window.isDisplayable()) {
                found.add(type.cast(window));
            }
        }
        return found;
    }

    /** Waits for a shown window of the type that matches and returns the newest. */
    public static <T extends Window> T awaitFrame(Class<T> type, Predicate<T> matches) {
        List<T> found = new ArrayList<>();
        await(() -> {
            // Cleared on every poll, so only the matches of the latest poll remain.
            found.clear();
            frames(type).stream().filter(matches).forEach(found::add);
            return !found.isEmpty();
        }, "a window " + type.getSimpleName());
        // Windows are listed oldest first, so the last match is the newest window.
        return found.get(found.size() - 1);
    }

    public static void await(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!condition.getAsBoolean()) {
            // fail throws and so ends the loop. The timeout is checked only between polls, so a
            // condition that blocks is not cut short.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Polls every 20 ms.
            Util.sleep(20);
        }
    }

    /** Runs an action on the event dispatch thread, as a user's input would. */
    public static void onEdt(Runnable action) {
        try {
            SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            // Wraps the checked exceptions of invokeAndWait (an interruption, or the action
            // throwing) as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A mouse press on a surface's paint area, as a user's click starts, once the surface's
     * constructor has registered the area with InputManager.
     */
    public static void press(JPanel paintArea, int x, int y, int button) {
        // Without a listener the area is not registered yet, and an event sent now would be lost.
        await(() -> paintArea.getMouseListeners().length > 0, "the paint area's mouse listener");
        // No modifiers, one click, not a popup trigger, dispatched on the EDT as a real press
        // would be.
        onEdt(() -> paintArea.dispatchEvent(new MouseEvent(paintArea, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), 0, x, y, 1, false, button)));
    }

    /** Runs a class's main in a child JVM, since DebugHelper.die would end the test's JVM. */
    public static Process child(Class<?> main) throws IOException {
        // The child uses the same java binary and class path as the test JVM, so it finds the test
        // classes.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), main.getName()).start();
    }

    /** All components of a type inside a container, in the order they were added. */
    public static <T extends Component> List<T> components(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            // Recurses into nested containers, so components inside panels are found depth first.
            if (child instanceof Container) {
                found.addAll(components((Container) child, type));
            }
        }
        return found;
    }
}
