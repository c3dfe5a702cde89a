/*
 * Runs the text demos against a Terminal that stands in for System.in and System.out. Each answer
 * is typed only after its prompt appears, and output is awaited in the order it must appear. Demos
 * that loop are started in a daemon thread, while one that returns is called directly.
 */
package workshop.demos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;
import workshop.Terminal;

class TerminalDemosTest {

    /**
     * The menu's last line: waiting for it means the whole menu is printed before a choice is
     * typed.
     */
    static final String MENU_END = "3. enter encrypted text to decrypt";

    @Test
    void encryptionTerminalSetsTheKeyThenEncryptsAndDecrypts() throws Exception {
        try (Terminal terminal = new Terminal()) {
            DemoRunner.start(Demos::EncryptionTerminal);

            // "one" is not an integer, so the demo warns and shows the menu again, which the next
            // answer waits for.
            terminal.answer(MENU_END, "one");
            terminal.await("You should enter an integer!");
            terminal.answer(MENU_END, "1");
            terminal.answer("Key?", "3");
            terminal.await("The key was set to 3");
            terminal.answer(MENU_END, "2");
            terminal.answer("Plain text?", "hello");
            terminal.await("Encrypted text:");
            // Key 3 moves h→k, e→h, l→o, o→r.
            terminal.await("khoor");
            terminal.answer(MENU_END, "3");
            terminal.answer("Encrypted text?", "khoor");
            terminal.await("Plain text:");
            terminal.await("hello");
        }
    }

    @Test
    void caesarEncryptionTerminalShiftsHolaByOneTwice() throws Exception {
        try (Terminal terminal = new Terminal()) {
            // This demo returns, so it runs on the test thread and all its output is present
            // afterwards.
            Demos.CaesarEncryptionTerminal();

            // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus
            // one counts every "ipmb\n". Two are expected.
            assertEquals(2, terminal.text().split("ipmb\n", -1).length - 1, terminal.text());
        }
    }

    @Test
    void drawTestSwapsEndsGivenInTheWrongOrder() throws Exception {
        try (Terminal terminal = new Terminal()) {
            DemoRunner.start(Demos::DrawTest);

            // The start 70 is above the end 65, so the demo must swap them and list codes 65 to 70
            // with their characters.
            terminal.answer("What's the start character?", "70");
            terminal.answer("What's the end character?", "65");
            terminal.await("# Warning: I had to switch the boundaries.");
            terminal.await("65: A\n66: B\n67: C\n68: D\n69: E\n70: F\n");
        }
    }

    @Test
    void drawTestReadsAnAnswerTypedAheadOfItsPrompt() throws Exception {
        try (Terminal terminal = new Terminal()) {
            DemoRunner.start(Demos::DrawTest);

            // Both lines are written before the second prompt appears, and the demo reads the
            // second from the pipe when it asks.
            terminal.answer("What's the start character?", "65\n67");
            terminal.await("65: A\n66: B\n67: C\n");
        }
    }

    @Test
    void drawTest2PrintsTheCodesFromTheStartToTheEndCharacter() throws Exception {
        try (Terminal terminal = new Terminal()) {
            DemoRunner.start(Demos::DrawTest2);

            // Here the ends are typed as characters: x is 120 and z is 122. They are already in
            // order, so no warning may appear.
            terminal.answer("What's the start character?", "x");
            terminal.answer("What's the end character?", "z");
            terminal.await("120: x\n121: y\n122: z\n");
            assertFalse(terminal.text().contains("Warning"));
        }
    }
}
