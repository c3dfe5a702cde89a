/*
 * Counts clicks on registered Swing buttons so that a polling loop can ask whether each one was
 * clicked since its last check. One shared listener routes every click to that button's GuiAction
 * counter in map, and the poll delay shrinks as more buttons are registered.
 */
package workshop.util;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JButton;

public class GuiManager {

    public static final int MAX_DELAY = 250; // in milliseconds
    protected static int pollDelay = MAX_DELAY;  // in milliseconds
    /**
     * Keyed by component identity; registering a button twice replaces its counter but adds the
     * listener again.
     */
    protected static final HashMap<Component, GuiAction> map = new HashMap<>();
    protected static final ActionListener KEY_LISTENER = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            for (Map.Entry<Component, GuiAction> entrySet : map.entrySet()) {
                Component key = entrySet.getKey();
                GuiAction value = entrySet.getValue();
                if (e.getSource().equals(key)) {
                    value.actionPerformed(e);
                }
            }
        }
    };

    /**
     * Only JButtons are added. With 3 registered buttons, pollDelay becomes 250 / 3 = 83 ms.
     */
    public static void registerComponent(Component comp) {
        if (comp instanceof JButton) {
            ((JButton) comp).addActionListener(KEY_LISTENER);
            map.put(comp, new GuiAction());
        }
        if (!map.isEmpty()) {
            pollDelay = MAX_DELAY / map.size();
        }
    }

    /**
     * Reading resets the button's count, so any number of clicks between two polls reports true
     * once. An unregistered component makes map.get return null, and this throws.
     */
    public static boolean wasActionPerformed(Component comp) {
        boolean res = map.get(comp).wasPressed();
        Util.sleep(pollDelay);
        return res;
    }

    /**
     * Synchronized because the event thread increments the count while the polling thread reads
     * and resets it.
     */
    private static class GuiAction extends AbstractAction {

        int pressed;

        public synchronized boolean wasPressed() {
            boolean res = pressed > 0;
            pressed = 0;
            return res;
        }

        @Override
        public synchronized void actionPerformed(ActionEvent e) {
            pressed++;
        }
    }
}
