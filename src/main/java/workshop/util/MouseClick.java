/*
 * Wraps one mouse event together with the surface's pixel size and answers which button was
 * pressed and where, either in screen coordinates or as cell indices. A null event means no click:
 * button checks then return false and every coordinate getter returns -1.
 */
package workshop.util;

import java.awt.event.MouseEvent;

import workshop.surfaces.GenericSurface;

public class MouseClick {
    protected MouseEvent mouseEvent;
    protected int pixelSize;
    
    public MouseClick(GenericSurface gs, MouseEvent me){
        this.mouseEvent = me;
        // The size is copied once here, so later changes to the surface's pixel size do not affect
        // this click's cell indices.
        this.pixelSize = gs.getPixelSize();
    }
    
    public boolean wasNoClick(){
         return mouseEvent == null;
    }
            
    public boolean wasLeftClick(){
        if(mouseEvent == null) return false;
        return mouseEvent.getButton() == MouseEvent.BUTTON1;
    }
    
    public boolean wasMiddleClick(){
        if(mouseEvent == null) return false;
        return mouseEvent.getButton() == MouseEvent.BUTTON2;
    }
    
    public boolean wasRightClick(){
        if(mouseEvent == null) return false;
        return mouseEvent.getButton() == MouseEvent.BUTTON3;
    }
    
    public int getY(){
        if(mouseEvent == null) return -1;
        return mouseEvent.getPoint().y;
    }
    
    public int getX(){
        if(mouseEvent == null) return -1;
        return mouseEvent.getPoint().x;
    }

    public int getPixelX() {
        if(mouseEvent == null) return -1;
        // Integer division floors the screen coordinate into a cell index, e.g. x=37 with
        // pixelSize 10 gives 3. A pixelSize of 0 throws ArithmeticException.
        return mouseEvent.getPoint().x / pixelSize;
    }

    public int getPixelY() {
        if(mouseEvent == null) return -1;
        // Floors like getPixelX, e.g. y=59 with pixelSize 20 gives cell 2.
        return mouseEvent.getPoint().y / pixelSize;
    }
    
    
    
    
}
