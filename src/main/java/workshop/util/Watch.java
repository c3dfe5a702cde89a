/*
 * Formats the current local date and time as dot-separated text, creating a new SimpleDateFormat
 * on every call.
 */
package workshop.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Watch {

    public static String currentDateTime(){
        return new SimpleDateFormat("yyyy.MM.dd:HH.mm.ss").format(new Date());
    }
    
    public static String currentDate(){
        return new SimpleDateFormat("yyyy.MM.dd.").format(new Date());
    }
    
    public static String currentTime(){
        return new SimpleDateFormat("HH.mm.ss").format(new Date());
    }
        
    
}
