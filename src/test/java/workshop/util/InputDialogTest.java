/*
 * Checks that Input.DialogInteger returns the number chosen in its dialog: the call runs off the
 * test thread while the test finds the dialog, sets its spinner to 42 and presses the button with
 * text.
 */
package workshop.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import workshop.DemoRunner;

class InputDialogTest {

    @Test
    void dialogIntegerReturnsTheNumberTheUserChose() throws Exception {
        // Run through supplyAsync so the test thread stays free to operate the dialog.
        CompletableFuture<Integer> answer = CompletableFuture.supplyAsync(() -> Input.DialogInteger("How many?"));

        // The predicate accepts any JDialog, so the first one found is taken as the input dialog.
        JDialog dialog = DemoRunner.awaitFrame(JDialog.class, shown -> true);
        DemoRunner.onEdt(() -> {
            DemoRunner.components(dialog, JSpinner.class).get(0).setValue(42);
            // the OK button: the spinner's arrows are buttons without text
            DemoRunner.components(dialog, JButton.class).stream()
                    .filter(button -> !button.getText().isEmpty()).findFirst().get().doClick();
        });

        // The timeout makes the test fail instead of hanging if no answer arrives.
        assertEquals(42, answer.get(30, TimeUnit.SECONDS));
    }
}
