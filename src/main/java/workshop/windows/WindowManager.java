/*
 * Factory that returns a newly built EncryptionWindow on each call.
 */
package workshop.windows;

public class WindowManager {
    
    public static EncryptionWindow getNewEncryptionWindow() {
        return new EncryptionWindow();
    }
    
}
