package workshop.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Nifty and handy debugger helper for some quick and dirty messages.
 * Use this instead of <code>Output.println()</code> for debugging statements.
 *
 */
public class DebugHelper {

    /**
     * True for verbose debug output, false by default.
     */
    protected static boolean printStacktrace = false;

    /**
     * Get the line number which calls some DebugHelper methods.
     * For example <code>getCurrentLineNumber()</code> in line 98 returns 98.
     *
     * @return the exact line number
     */
    protected static int getCurrentLineNumber() {
        // Index 2 skips getStackTrace and this method, giving the caller's frame.
        return Thread.currentThread().getStackTrace()[2].getLineNumber();
    }

    /**
     * Get the current class name with package.
     *
     * @return current class
     */
    protected static String getFullClassName() {
        return Thread.currentThread().getStackTrace()[2].getClassName();
    }

    /**
     * Get just the current class name, without the package.
     *
     * @return current class
     */
    protected static String getClassName() {
        String fullClassName = getFullClassName();
        // Without a dot, lastIndexOf gives -1 and the whole name is kept.
        return fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
    }

    /**
     * Get the current method / function calling debug helper
     *
     * @return current method
     */
    protected static String getMethodName() {
        return Thread.currentThread().getStackTrace()[2].getMethodName();
    }

    /**
     * Get the class name of the bug.
     *
     * @return class name in which the bug occurs
     */
    protected static String getCallingClassName() {
        return getCallingElement().getClassName();
    }

    /**
     * Get the method name of the bug.
     *
     * @return method name in which the bug occurs
     */
    protected static String getCallingMethod() {
        return getCallingElement().getMethodName();
    }

    /**
     * Get the line number of the bug.
     *
     * @return line number in which the bug occurs
     */
    protected static int getCallingLineNumber() {
        return getCallingElement().getLineNumber();
    }

    /**
     * The first stack frame past getStackTrace and this class: where die or warn was called.
     */
    protected static StackTraceElement getCallingElement() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int i = 1;
        while (i < elements.length - 1 && elements[i].getClassName().equals(DebugHelper.class.getName())) {
            i++;
        }
        return elements[i];
    }

    /**
     * Get the position of the bug.
     *
     * @return position (= line in class.method) with line number
     */
    public static String getBugPosition() {
        // All three fields come from the frame that called die or warn.
        return String.format("### Error in class '%s' (line %d), method '%s' ###", getCallingClassName(), getCallingLineNumber(), getCallingMethod());
    }

    /**
     * Prints the bug position and terminates the application.
     */
    public static void die() {
        System.err.println(getBugPosition());
        // Status 1 marks failure; nothing after die() runs.
        System.exit(1);
    }

    /**
     * Prints a message via <code>System.err</code> together with the position
     * of the bug where this method is called from.
     * The <code>error</code> message can contain formatting characters like "%d" or "%s".
     * The arguments to format have to be provided as variable arguments.
     *
     * @param error the error message itself
     * @param args the variables to be used in the erromessage
     */
    public static void die(String error, Object... args) {
        // A literal % in error without arguments can throw while formatting.
        System.err.println(String.format(error, args));
        die();
    }

    /**
     * Prints a message via <code>System.err</code> together with the position
     * of the bug where this method is called from and terminates the application
     * with a stacktrace.
     *
     * @param e the exception to handle
     * @param error the error message itself
     * @param args the variables to be used in the erromessage
     */
    public static void die(Exception e, String error, Object... args) {
        System.err.println(String.format(error, args));
        // The trace is printed only after enableStacktrace().
        if (printStacktrace) {
            e.printStackTrace();
        }
        die();
    }

    /**
     * Shows an error in verbose mode (including stacktrace).
     * The <code>error</code> message can contain formatting characters like "%d" or "%s".
     * The arguments to format have to be provided as variable arguments.
     *
     * @param e the exception to handle
     * @param error the error message itself
     * @param args the variables to be used in the erromessage
     */
    public static void warn(Exception e, String error, Object... args) {
        System.err.println(String.format(error, args));
        System.err.println(getBugPosition());
        if (printStacktrace) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an errormessage via System.err
     *
     * @param warn an error message
     */
    public static void warn(String warn) {
        System.err.println(warn);
        System.err.println(getBugPosition());
    }

    /**
     * Force the apllication to wait X seconds before terminating execution.
     *
     * @param seconds the time (in seconds)
     */
    public static void waitAndDie(int seconds) {
        try {
            // seconds * 1000 is int arithmetic and overflows above about 2.1 million seconds.
            Thread.sleep(seconds * 1000);
        } catch (InterruptedException ex) {
            Logger.getLogger(DebugHelper.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Exits with 0 even if the sleep was interrupted.
        System.exit(0);
    }

    /**
     * Enable the printing of the stacktrace when calling die() and warn().
     */
    public static void enableStacktrace() {
        printStacktrace = true;
    }

    public class Text {

        /**
         * Expects x, width, y and height, in that order, as integers.
         */
        public static final String COORDINATES_OUT_OF_BOUNDS_FORMAT = "The provided coordinates for the shape are out of bounds. You are trying to access a position that does not exist. Remember: arrays start at position 0! \nx: %d of width %d, y: %d of height %d";
        public static final String ARRAY_OUT_OF_BOUNDS_FORMAT = "The %s has to be within 0 and size-1 since arrays start at 0.";

    }
}
