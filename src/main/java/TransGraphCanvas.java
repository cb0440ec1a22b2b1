/*
 * Draws one curve of y against x on an AWT canvas, with white axes, scaled top and bottom labels,
 * a red zero line and a green marker line at a chosen x. plot copies in new samples and keeps the
 * previous pixel curve for the trace view. It then calls ignition to turn the samples into pixel
 * arrays before asking for a repaint. paint renders everything into an off-screen image through
 * drawGraph and copies that image to the screen. The range flags decide whether each axis limit
 * comes from the data or from a setter, and drawAxis runs before the other drawing steps because
 * it sets VPos, the baseline row they use.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class TransGraphCanvas extends Canvas implements ComponentListener{
                                                  
  private static final Color bgcolor=Color.gray; 
  
  /**
   * Data limits for y and x; ignition replaces each one from the data unless its matching Is...Set
   * flag is true.
   */
  private double ymax;
  private double ymin;
  private double xmax;
  private double xmin;
  /**
   * IsYRangeMinSet starts true here and in reset, so ymin keeps the constructor's -2 or a
   * setYRangeMin value, while the other three limits follow the data.
   */
  private boolean IsYRangeMaxSet;
  private boolean IsYRangeMinSet;
  private boolean IsXRangeMaxSet;
  private boolean IsXRangeMinSet;
  
  /**
   * Pixel gaps between the canvas edge and the plot box; the left one is wider to hold the
   * right-aligned Y labels.
   */
  private int LeftMargin=65;
  private int RightMargin=35;
  private int TopMargin=20;
  private int BottomMargin=20;
  private int WIDTH;
  private int HEIGHT;
  private String X1, X2, Y1, Y2, Y3, Y4, TITLE;
  /**
   * Off-screen image and its Graphics; paint draws into buf and then copies im to the screen in
   * one step.
   */
  private Image im;
  private Graphics buf;
  /**
   * Pixel row of the horizontal axis, set by drawAxis to height minus BottomMargin; it stays 0
   * until the first paint.
   */
  private int VPos=0;
  
  private static final Font TitleFont =TheFonts.serif12;
  private static final Font LabelFont =TheFonts.sanSerif11;
  private static final Font LabelFontIT =TheFonts.italic12;
  
  private double[] x;
  private double[] y;
  /**
   * Pixel coordinates of the current curve, stored in reverse sample order by ignition; xx_old and
   * yy_old hold the curve from before the last plot for the trace view.
   */
  private int[] xx;
  private int[] yy;
  private int[] xx_old;
  private int[] yy_old;
  /**
   * Sample count; the constructor's arrays use 1000, and plot and ignition set it to the new data
   * length.
   */
  private int N=1000;
  /**
   * Largest and smallest pixel row in yy, used as the band drawn when IsTooLarge is on.
   */
  private int maxY, minY;
  /**
   * Data x of the green reference line drawn by drawRef.
   */
  private double xpos;
  
  private boolean IsTraceOn;
  private boolean IsCleanUpOn;
  private boolean IsDynamic;
  private boolean IsVoltage;
  private boolean IsTooLarge;
  

	public TransGraphCanvas(){
  
    this.setBackground(bgcolor);
              
    xmax=1;
    xmin=0; 
    ymax=2;
		ymin=-2;
    
		X1 = " l";
	  X2 = "0";
	  Y1 = "  ";
	  Y2 = "  ";
	  TITLE = "  ";
    IsVoltage=true;
	  IsYRangeMaxSet=false;
	  IsYRangeMinSet=true;
    IsXRangeMaxSet=false;
	  IsXRangeMinSet=false;
    IsTraceOn=false;
    IsCleanUpOn=false;
    IsDynamic=false;
    IsTooLarge = false;
    
    try{
	    x = new double[N];
      y = new double[N];
      xx = new int[N];
      yy = new int[N];
      xx_old = new int[N];
      yy_old = new int[N];
    }catch(Exception e){
	    e.printStackTrace();
    }
        
    // Placeholder data: x runs 0 to 999 and y is flat at 0 until the first plot.
    for(int i=0;i<x.length;i++){
	    x[i]=i;
	    y[i]= 0; 
    }
        
    xpos=xmin;
    // All four ComponentListener methods are empty; a resize is picked up in paint by comparing
    // the image size instead.
    this.addComponentListener(this); 
  }
  
	public void paint(Graphics screen){
		// The off-screen image is made at the first paint, and again when the canvas changes size.
		// Other paints reuse it and its Graphics.
		if(im==null || im.getWidth(null)!=this.getSize().width || im.getHeight(null)!=this.getSize().height){
			im=createImage(this.getSize().width,this.getSize().height);
			buf=im.getGraphics();
			drawGraph(buf);
		}
		else drawGraph(buf);
		screen.drawImage(im,0,0,null);
	}
 
  
	public void drawGraph(Graphics screen){
		// In dynamic mode the old frame is left in place; drawLabels still clears the left and top
		// margins so the labels are redrawn on a blank strip.
		if (!IsDynamic) screen.clearRect(0,0,getSize().width-1,getSize().height-1);
		// Drawn first so VPos, WIDTH and HEIGHT match the current size before labels and points
		// use them, and drawn again at the end so the axes sit on top of the curve.
		drawAxis(screen);  
		labelDetect();
		drawLabels(screen);
    drawPoints(screen, 1);             
		drawZeroLine(screen);
    drawAxis(screen);
    drawRef(screen);         
	}
  
	private void ignition(){
    
    // Takes N from the sample array so the loops below match the data from the latest plot.
    N = x.length;

    if (!IsYRangeMaxSet) ymax=MaestroA.getMax(y); 
    if (!IsYRangeMinSet) ymin=MaestroA.getMin(y);
    if (!IsXRangeMaxSet) xmax=x[x.length-1];
    if (!IsXRangeMinSet) xmin=x[0];
    // When all data lies below zero the top limit is lifted to 0 so zero stays inside the range;
    // e.g. y from -5 to -1 gives ymax 0.
    if (ymax<0 && ymin<0) ymax=0;
    MaestroA.confiner(x,xmax,xmin);  
    MaestroA.confiner(y,ymax,ymin);    
        
    maxY=0;
    minY=Integer.MAX_VALUE; 
    for(int i=0;i<xx.length;i++){
      // Index N-1-i reverses the order, so xx[0] and yy[0] hold the last sample. With both limits
      // 0 there is no span to map, so every point sits on the baseline VPos.
      if(ymax==0 && ymin==0) yy[N-1-i]=VPos;
      else yy[N-1-i]=(int)MaestroA.mapper(y[i],TopMargin+1.0,this.getSize().height-BottomMargin-1.0,ymax,ymin); 
      // x maps between one pixel right of the left axis and the right axis; y maps between one
      // pixel inside the top and bottom edges of the box.
      xx[N-1-i]=(int)MaestroA.mapper(x[i],LeftMargin+1.0,this.getSize().width-RightMargin,xmax,xmin);          
    } 
     // Starting from 0 and Integer.MAX_VALUE, the scan leaves maxY and minY as the largest and
     // smallest row numbers in yy.
     for(int i=0;i<xx.length;i++){
      if(yy[i]<minY) minY=yy[i]; 
      if(yy[i]>maxY) maxY=yy[i];
     }
	}
  
  /**
   * Only t 1 draws; t 2 only sets the background colour, and drawGraph passes 1.
   */
  private void drawPoints(Graphics screen, int t){
    Graphics2D g2D=(Graphics2D)screen;
    switch(t){
      
      case 1:    
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Trace view draws the current curve in green and, in black, the curve from before the
        // last plot or the flattened copy made by setTrace.
        if(IsTraceOn){
          screen.setColor(Color.green);
          screen.drawPolyline(xx,yy,xx.length);
          screen.setColor(Color.black);
          screen.drawPolyline(xx_old,yy_old,xx_old.length);
	      }else{
          if(IsVoltage){
            screen.setColor(Color.yellow);   
                 
            // Normal view joins consecutive points with N-1 segments; the length check skips
            // drawing when the arrays are shorter than N.
            if(!IsTooLarge){
		          if(xx.length>=N && yy.length>=N) 
                for(int k=0;k<N-1;k++) screen.drawLine(xx[k],yy[k],xx[k+1],yy[k+1]);
            }else{
              // Too-large view replaces the curve with a light grey box spanning the first and
              // last x pixels and the rows minY to maxY, outlined in yellow.
              screen.setColor(Color.lightGray);
              screen.fillRect(xx[0],minY,xx[N-1]-xx[0], maxY-minY);
              screen.setColor(Color.yellow);
              screen.drawRect(xx[0],minY,xx[N-1]-xx[0], maxY-minY);
            }            
          }else screen.setColor(Color.white);
          // Antialiasing is turned back off only in this branch; the trace branch leaves it on for
          // the later drawing steps.
          g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	      }
        break;
            
      case 2:
        screen.setColor(bgcolor);
      break;  
    }     
  }
  
	private void drawAxis(Graphics screen){
		VPos=this.getSize().height-BottomMargin;
		WIDTH=this.getSize().width-LeftMargin-RightMargin;
		HEIGHT=VPos-TopMargin;
		screen.setColor(Color.white);
		// The baseline runs 5 pixels past both vertical lines, and each vertical reaches 5 pixels
		// below the baseline.
		screen.drawLine(LeftMargin-5,VPos,this.getSize().width-RightMargin+5,VPos); 
		screen.drawLine(LeftMargin,TopMargin,LeftMargin,VPos+5);
		screen.drawLine(this.getSize().width-RightMargin,TopMargin,this.getSize().width-RightMargin,VPos+5); 
		screen.drawLine(LeftMargin,VPos,LeftMargin-5,VPos);
	}
  
	/**
	 * Scales ymax and ymin into Y1 and Y2 by the power of 1000 that brings m = max(ymax, |ymin|)
	 * into [1, 1000). For example, ymax 2500 and ymin -2 give m 2500 and labels 2.5 and -0.002,
	 * before MaestroA.rounder with 3. At 1e6 and above the factor stays 1e-6, so 5e9 shows as
	 * 5000. m of 0 gives labels from 0, and m below 1e-15 uses 1e18.
	 */
	private void labelDetect(){
		
		double scalex=0;
		double scaley=0;
		
		if(Math.max(ymax,Math.abs(ymin))==0){
			scalex=0;
			scaley=0;
		}else if (((Math.max(ymax,Math.abs(ymin))>=1))&&(Math.max(ymax,Math.abs(ymin))<1000)||
							(Math.max(ymax,Math.abs(ymin))==0)){
			scalex=ymax;
			scaley=ymin;
		}else if ((Math.max(ymax,Math.abs(ymin))<1e6)&&(Math.max(ymax,Math.abs(ymin))>=1e3)){   
      scalex=ymax*0.001;
      scaley=ymin*0.001;
		}else if (Math.max(ymax,Math.abs(ymin))>=1e6){ 
      scalex=ymax*0.000001;
      scaley=ymin*0.000001;
		}else if ((Math.max(ymax,Math.abs(ymin))<1)&&(Math.max(ymax,Math.abs(ymin))>=0.001)){
      scalex=ymax*1e3;
      scaley=ymin*1e3;
		}else if ((Math.max(ymax,Math.abs(ymin))<0.001)&&(Math.max(ymax,Math.abs(ymin))>=0.000001)){ 
		  scalex=ymax*1e6;
      scaley=ymin*1e6;
		}else if ((Math.max(ymax,Math.abs(ymin))<0.000001)&&(Math.max(ymax,Math.abs(ymin))>=0.000000001)){
      scalex=ymax*1e9;
      scaley=ymin*1e9;
    }else if ((Math.max(ymax,Math.abs(ymin))<0.000000001)&&(Math.max(ymax,Math.abs(ymin))>=0.000000000001)){
      scalex=ymax*1e12;
      scaley=ymin*1e12;
    }else if ((Math.max(ymax,Math.abs(ymin))<0.000000000001)&&(Math.max(ymax,Math.abs(ymin))>=0.000000000000001)){
      scalex=ymax*1e15;
      scaley=ymin*1e15;
    }else if ((Math.max(ymax,Math.abs(ymin))<0.000000000000001)){
      scalex=ymax*1e18;
      scaley=ymin*1e18;
    }
    
		// Y1 is the top label and Y2 the bottom one; drawLabels places them at TopMargin and just
		// above VPos.
		Y1 = String.valueOf(MaestroA.rounder(scalex,3))+" ";
		Y2 = String.valueOf(MaestroA.rounder(scaley,3))+" ";   
    Y3 = "_";
	  Y4 = "|";
        
	}
	
	private void drawLabels(Graphics screen){
		screen.setFont(LabelFont);
		screen.setColor(Color.white);
    // Clears the left margin and the top strip so new labels don't land on earlier ones, which
    // dynamic mode would otherwise keep.
    screen.clearRect(0,0,LeftMargin-1,getSize().height-1);
    screen.clearRect(0,0,getSize().width-1,TopMargin-1);
		screen.getFontMetrics();
		String s=X1;
		screen.setFont(LabelFontIT);
    
		FontMetrics fm1=screen.getFontMetrics(); 
		// X1 goes in italics just under the left end of the baseline; X2 is centred under the
		// right vertical.
		screen.drawString(s,LeftMargin-1,VPos+fm1.getHeight()+2);
        
		screen.setFont(LabelFont);     
		FontMetrics fm2=screen.getFontMetrics();    
		s=X2;
		screen.drawString(s,this.getSize().width-RightMargin-fm2.stringWidth(s)/2+1, VPos+fm2.getHeight()+2);
		
    s=Y1;
		// Y labels are right-aligned 10 pixels left of the left axis.
		screen.drawString(s,LeftMargin-fm2.stringWidth(s)-10,TopMargin);

    s=Y2;
		screen.drawString(s,LeftMargin-fm2.stringWidth(s)-10,VPos-5);
        
		s=Y3;
		// Y3 marks the top end of both vertical lines.
		screen.drawString(s,LeftMargin-5,TopMargin);
		screen.drawString(s,this.getSize().width-RightMargin,TopMargin);
		s=Y4;
				
		s=TITLE;
    screen.setFont(TitleFont);     
		// The title starts 40 pixels right of the left axis and 8 pixels above the plot box.
		screen.drawString(s, LeftMargin+40, TopMargin-8);
        
	}
	
	private void drawZeroLine(Graphics screen){
        
		// Zero's row is mapped between TopMargin and VPos; with both limits 0 it falls back to the
		// baseline.
		int zeroY=(int)MaestroA.mapper(0.0,TopMargin,VPos,ymax,ymin);
    if (ymax==0 && ymin==0) zeroY=VPos;
		screen.setColor(Color.red);
    
    // Skipped when ymin is 0, which leaves the white baseline as the only horizontal line.
    if (ymin!=0) screen.drawLine(LeftMargin+1,zeroY,this.getSize().width-RightMargin-1,zeroY);
    
	}
	
  /**
   * Restores the flags to the constructor's settings but keeps the stored limits, so the next plot
   * takes ymax, xmax and xmin from the data while ymin stays as it was.
   */
  public synchronized void reset(){
	  IsYRangeMaxSet=false;
    IsYRangeMinSet=true;
    IsXRangeMaxSet=false;
    IsXRangeMinSet=false;
    IsTraceOn=false;
    IsCleanUpOn=false;
  }
  
  public synchronized void cleanUp(){
    IsCleanUpOn=true;
  }
  
  /**
   * Each range setter fixes one limit and stops ignition from replacing it; the change shows only
   * after the next plot, because pixels are computed there.
   */
  public synchronized void setYRangeMax(double value){
	  ymax=value;
    IsYRangeMaxSet=true;
  }
  
  public synchronized void setYRangeMin(double value){
	  ymin=value;
    IsYRangeMinSet=true;
  }
  
  public synchronized void setXRangeMax(double value){
	  xmax=value;
    IsXRangeMaxSet=true;
  }
  
  public synchronized void setXRangeMin(double value){
	  xmin=value;
    IsXRangeMinSet=true;
  }
  
  
  /**
   * Also copies the current x pixels into the old trace and zeroes its rows, so the black curve
   * starts as a line along the top row until the next plot replaces it.
   */
  public synchronized void setTrace(boolean on){
    IsTraceOn=on;
    clean_memory();
  }
  
  public synchronized void setDynamics(boolean on){
    IsDynamic=on;
  }
  
  public synchronized void IsTooLarge(boolean on){
    IsTooLarge=on;
  }
  
	/**
	 * Overrides AWT's update, which would clear the canvas before calling paint; going straight to
	 * paint lets the off-screen copy replace the frame without a blank flash.
	 */
	public void update(Graphics screen){
		paint(screen);
	}
  
  public void drawRef(Graphics screen){ 
    // Drawn only when xpos lies within [xmin, xmax], mapped with the same pixel span as the
    // curve's x; the local ymin and ymax are pixel rows, not the data limits.
    if(xpos<=xmax && xpos>=xmin){
      int xpixel = (int)MaestroA.mapper(xpos,LeftMargin+1.0,this.getSize().width-RightMargin,xmax,xmin);
      int ymin   = TopMargin;
      int ymax   = this.getSize().height-BottomMargin;
      screen.setColor(Color.green);
      screen.drawLine(xpixel,ymin,xpixel,ymax);  
    }
  }
  
  
  
  /**
   * Replaces the data with copies of listX and listY. listY needs at least listX.length entries,
   * and unless both X limits are set listX must be non-empty, since ignition reads x[0] and
   * x[N-1].
   */
  public void plot(double[] listX, double[] listY){
    push(); // the curve shown so far becomes the old trace
    N=listX.length;
    x = new double[N];
    y = new double[N];
    xx = new int[N];
    yy = new int[N];
    
    for(int i=0;i<N;i++){
      x[i]=listX[i];
      y[i]=listY[i];
    } 
    // Pixel arrays are built here from the current canvas size, so a later resize keeps the old
    // mapping until the next plot.
    ignition();
    repaint();
    
  }
   
   
  /**
   * The old arrays are resized to the current length first, so the copy never runs past them.
   */
  private void push(){
    if(xx.length!=xx_old.length){
      xx_old= new int[xx.length];
      yy_old= new int[xx.length];
    }
    for(int i=0;i<xx.length;i++){  
      xx_old[i]=xx[i];
      yy_old[i]=yy[i]; 
    }   
  }
  
  /**
   * Same resizing as push, but the rows are set to 0 instead of copied.
   */
  private void clean_memory(){
    if(xx.length!=xx_old.length){
      xx_old= new int[xx.length];
      yy_old= new int[xx.length];
    }
    for(int i=0;i<xx.length;i++){  
      xx_old[i]=xx[i];
      yy_old[i]=0; 
    }
  }
  
  public synchronized void setTitle(String title){
    TITLE=title;
  }
  
  public void componentHidden(ComponentEvent e){
  }
    
  public void componentMoved(ComponentEvent e){  	
  }
  
  public void componentResized(ComponentEvent e){
  }
  
	public void componentShown(ComponentEvent e){
  }
  
  public double getXpos(){
    return xpos;
  }
  
  public synchronized void setXpos(double xpos){
    this.xpos=xpos;
  } 
   
  /**
   * Off draws no curve in the normal view; the trace view ignores this flag.
   */
  public synchronized void setIsVoltage(boolean on){
    IsVoltage=on;
  } 
      
}
