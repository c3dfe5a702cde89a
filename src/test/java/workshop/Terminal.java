package workshop;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The terminal of a test: what the program prints is read back, and lines are typed as a user
 * types them, each once its prompt is shown or several ahead of their prompts.
 */
public final class Terminal implements AutoCloseable {

    private final InputStream originalIn = System.in;
    private final PrintStream originalOut = System.out;
    private final PrintStream originalErr = System.err;
    private final PipedOutputStream keyboard = new PipedOutputStream();
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    /**
     * Index in the screen text just past the last awaited text; later awaits search only from here
     * on.
     */
    private int seen;

    public Terminal() throws IOException {
        // What is written to keyboard arrives here, where the program reads its input.
        System.setIn(new PipedInputStream(keyboard));
        // Autoflush makes printed text reach the buffer at once. Out and err share one buffer, so
        // their order is kept.
        PrintStream shown = new PrintStream(screen, true, StandardCharsets.UTF_8);
        System.setOut(shown);
        System.setErr(shown);
    }

    public String text() {
        return screen.toString(StandardCharsets.UTF_8);
    }

    /** Waits for the text to be shown after all that was awaited before. */
    public void await(String shown) {
        // Searching from seen makes a repeated text, such as a menu shown again, match its next
        // showing.
        DemoRunner.await(() -> text().indexOf(shown, seen) >= 0, "'" + shown + "' in:\n" + text());
        // The text only grows, so the match found by the wait is found again.
        seen = text().indexOf(shown, seen) + shown.length();
    }

    /** Waits for the prompt, then types the line (or lines, with line breaks between them). */
    public void answer(String prompt, String line) {
        await(prompt);
        try {
            // The added line break completes the line for a reader waiting on whole lines. Breaks
            // inside the line type several lines at once.
            keyboard.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            keyboard.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Gives the streams back; the keyboard stays open, so a waiting demo waits on. */
    @Override
    public void close() {
        // The pipe is not closed, so a demo still reading blocks instead of seeing the end of
        // input.
        System.setIn(originalIn);
        System.setOut(originalOut);
        System.setErr(originalErr);
    }
}
