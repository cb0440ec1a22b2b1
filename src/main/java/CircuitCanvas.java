/*
 * Draws a transmission-line circuit from a shared Trans_State: two horizontal wires ending in a
 * load at the right, a distance axis, up to three stubs, a green position marker, and impedance
 * and length readouts. Drawing goes into an off-screen image. paint keeps that image sized to the
 * panel, drawCircuit recomputes a grid of x and y anchors from the current size and draws every
 * part against them, and the finished image is then copied to the screen. The state is only read
 * here. Mouse entry and exit set a flag and request a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CircuitCanvas extends Panel implements MouseListener
{
    
 /**
  * Anchor coordinates, filled in again by every drawCircuit call. Indexes 0 to 6 of x and 0 to 4
  * of y are used.
  */
 private int x[], y[];
 private Trans_State state;
 private Image    im;
 private Graphics buf;  
    
   
 private static final Color bgcolor = Color.gray;
 private static final Color ccolor1 = new Color(50,204,153);
 
 private static final double epsilon0 = 8.8541878176e-12;
 private static final double mu0 = 1.25663706144e-6;
 
 /**
  * 1/sqrt(epsilon0*mu0), the speed of light in vacuum, about 2.998e8 m/s.
  */
 private static final double light_velocity = Math.sqrt(1/(epsilon0*mu0));
 
 private boolean IsFocusOn;
 
   
 public CircuitCanvas(Trans_State state)
  {super();
   
  this.state = state;
   
  setBackground(bgcolor);         

  x=new int[10]; 
  y=new int[5];
         
  addMouseListener(this); 
  
  IsFocusOn = false;
  
 } 

 /**
  * Calls paint directly instead of letting the default update clear the panel first. Every pixel
  * comes from the buffered image, so that clearing step is not needed.
  */
 public void update(Graphics g)
 {
   this.paint(g);
 }
    
 public void paint(Graphics g)
 {
  
   // The buffer is created at the first paint, and again when the panel size changes.
   if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height){  
     im  = createImage(getSize().width,getSize().height); 
     buf = im.getGraphics(); 
     drawCircuit(buf);
   }
   else{
     drawCircuit(buf);
    }

   g.drawImage(im,0,0,null);  
  
  }
  
  /**
   * Anchor example for a 600x200 panel: x[0]=20, x[4]=580, x[2]=x[5]=70, x[3]=560, x[1]=45,
   * x[6]=348; y[4]=25, y[0]=165, y[2]=95, y[3]=60, y[1]=130. The top wire is at y[4] and the
   * bottom wire is at y[0].
   */
  public void drawCircuit(Graphics g)
  {
     
   x[0]=20; 
  
   x[4]= getSize().width-20;
   x[2]=x[0]+50; 
   x[3]=x[4]-20;
   x[1]=(x[0]+x[2])/2;
   x[5]=x[2];
   x[6] = 3*x[4]/5;
   
   y[4]=25;       
   y[0]=getSize().height-35;
   y[2]=(y[4]+y[0])/2;
   y[3]=(y[4]+y[2])/2;
   y[1]=(y[0]+y[2])/2;

/////////////Clear Draw Area/////////////////////////////////////////////////////
   
   g.clearRect(0,0,getSize().width-1,getSize().height-1);
   // The black border is drawn after clearing, so that the wires and labels drawn later sit on top
   // of it.
   g.setColor(Color.black);
   g.drawRect(0,0,getSize().width-1,getSize().height-1);

//////////////////Draw Green Arrows////////////////////////////////////////////  

   drawRef(g);
    
/////////////// Draw Line////////////////////////////////////////////////////
   
    drawWire(x[2],y[4],x[4],y[4],1,g);
    // Option 1 adds a black line one pixel below each horizontal wire. Option 2 adds one to the
    // right of the vertical load wire.
    drawWire(x[2],y[0],x[4],y[0],1,g);
    
    drawWire(x[4],y[4]+1,x[4],y[0]-1,2,g);

    drawAxis(g);
  
////////// Draw Load////////////////////////////////////////////////////////////

     draw3DRect( x[4], y[2], 18, (y[1]-y[3]),ccolor1,g);
     
     g.setColor(Color.black);
     // The load box is centred on the vertical wire at x[4] and y[2]. With the 200-pixel example
     // its height is y[1]-y[3] = 70.
     MaestroG.subscripter("Z","L","",g,11,x[4]-7,y[2]+2);
     
     drawConnect(x[2],y[4],g);
     drawConnect(x[2],y[0],g);
     drawConnect(x[3],y[4],g);
     drawConnect(x[3],y[0],g);     
     
     drawStrings(g);

/////////////////Stub Tuner ///////////////////////////////////////////////////  
    
    for(int i=0; i < 3; i++)
     {          
        // Reads indexes 0 to 2, so state.stub must hold at least three stubs. Disabled stubs draw
        // nothing.
        drawStub(state.stub[i]);      
      }
  
 } 
 
 /**
  * Draws yellow lines along the first five x and first five y anchors. Each line spans the outer
  * anchors x[0]..x[4] or y[0]..y[4].
  */
 private void drawGrid(int x[], int y[], Graphics g)
 {
 
    g.setColor(Color.yellow);
  
    for(int i=0; i < 5; i++)
    {
  
     g.drawLine(x[0],y[i],x[4],y[i]);
     g.drawLine(x[i],y[0],x[i],y[4]);
   
  }  
        
 }
 
  /**
   * The fill is centred on (cx, cy), with white top and left edges and black bottom and right
   * edges for a raised look. Integer halving can make odd sizes one pixel off. For example, wh =
   * 18 gives a span of cx-9 to cx+9.
   */
  private void draw3DRect(int cx, int cy, int wh, int wv, Color c, Graphics g)
 {

   g.setColor(c);

   g.fillRect(cx - wh/2, cy - wv/2, wh, wv);

   g.setColor(Color.white);

   g.drawLine(cx - wh/2, cy - wv/2, cx + wh/2, cy - wv/2);
   g.drawLine(cx - wh/2, cy - wv/2, cx - wh/2, cy + wv/2);

   g.setColor(Color.black);

   g.drawLine(cx - wh/2, cy + wv/2, cx + wh/2, cy + wv/2);
   g.drawLine(cx + wh/2, cy - wv/2, cx + wh/2, cy + wv/2);
   
 }
 
 private void drawRect(int cx, int cy, int wh, int wv, Color c, Graphics g)
 {
    g.setColor(c);
    
    g.fillRect(cx - wh/2, cy - wv/2, wh, wv);
    
 }
 
 /**
  * The black arc starts at 30 degrees and sweeps 120 degrees clockwise, one pixel outside the
  * white outline, which shades the lower-right rim.
  */
 private void drawCircle(int cx, int cy, int r, Color c, Graphics g)
 {
     g.setColor(c);
    
    g.fillOval(cx-r,cy-r, 2*r, 2*r);
    
    g.setColor(Color.white);
    g.drawOval(cx-r,cy-r, 2*r, 2*r);
    
    g.setColor(Color.black);
    
    g.drawArc(cx-r-1,cy-r-1, 2*r+2, 2*r+2,30,-120); 
     
 }
 
 /**
  * A 7-pixel white disk with a 5-pixel black centre. Antialiasing is switched on only for these
  * two ovals and then switched off, so drawing done later on the same Graphics stays aliased.
  */
 private void drawConnect(int xn, int yn, Graphics g)
 {
   int d1 = 7;
   int d2 = 5;
   
   Graphics2D g2 = (Graphics2D) g;
   
   g2.setStroke(new BasicStroke(1.0f));
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   
   g2.setPaint(Color.white);
   g.fillOval(xn-d1/2, yn-d1/2, d1, d1);
   
   g2.setPaint(Color.black);
   g.fillOval(xn-d2/2, yn-d2/2, d2, d2);
   
   g2.setStroke(new BasicStroke(1.0f));
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
   
 }
 
 /**
  * Any option other than 1 or 2 draws only the white line.
  */
 private void drawWire(int xa, int ya, int xb, int yb, int option, Graphics g)
 {
  g.setColor(Color.white);
          
  g.drawLine(xa,ya,xb,yb);
  
  if(option==1) 
  {
   g.setColor(Color.black);  
   g.drawLine(xa,ya+1,xb,yb+1);
  }
  
  else if(option==2) 
  {
    g.setColor(Color.black);
    g.drawLine(xa+1,ya,xb+1,yb);
    
  }  
 }
 
 /**
  * Draws into buf rather than into a Graphics argument, so it needs paint to have created the
  * buffer first. The position maps linearly onto the line: 0 lands at x[3] (the d = 0 end), and
  * lineLength lands at x[2]. The stub is drawn at a slant of about 30 degrees (theta in radians)
  * with a pixel length of m*length/0.5. For example, a length of 0.25 gives 20 pixels: about 17 to
  * the left and 10 down.
  */
 public void drawStub(Stub s)
 {
  int xn1, xn2, yn1, yn2;
  int xm1, xm2, ym1, ym2;
  double length=0.5;
  double theta = 0.5235;
  
  int m=40;
  
  if(s.isEnable()==true)
    { 
     xn1 = (int) (x[3]-(s.getPosition()/state.lineLength)*(x[3]-x[2]));
     yn1 = y[4]+2;
     
     xn2 = (int) (xn1 - (m*s.getLength()/length)*Math.cos(theta));
     yn2 = (int) (yn1 + (m*s.getLength()/length)*Math.sin(theta));
     
     xm1 = xn1;
     ym1 = y[0];
    
     xm2 = xn2;
     // The lower leg starts on the bottom wire and drops by the same amount as the upper leg, so
     // the two legs stay parallel.
     ym2 = (int) (ym1+(m*s.getLength()/length)*Math.sin(theta));
     
     buf.setColor(Color.white);
    
     buf.drawLine(xn1,yn1,xn2,yn2);
     buf.drawLine(xm1,ym1,xm2,ym2);
    
     buf.setColor(Color.blue);
    
     buf.drawLine(xn1,yn1+1,xn2,yn2+1);
     buf.drawLine(xm1,ym1+1,xm2,ym2+1);
     
     // a shorted stub gets a line closing its two ends
     if(s.isOpen()==false)
     {
      buf.setColor(Color.white);
     
      buf.drawLine(xn2, yn2, xm2, ym2);
      
     
      buf.setColor(Color.blue);
     
      // The blue copy is shifted right, not down, because this closing line is mostly vertical.
      buf.drawLine(xn2+1, yn2, xm2+1, ym2);
     }      
    }
  }
   
 
 /**
  * Drawn only while the frequency is within [f_bottom, f_top]. xpos is mapped to a pixel column
  * with the same formula drawStub uses, so the marker lines up with stubs at the same distance.
  */
 public void drawRef(Graphics g)
 {
/////draw the reference line//////////////////////////////////////
    
  int xa, ya, xb, yb;
  int arrow_width1 = 5;
  int arrow_width2 = 6;
  
    if (state.frequency >= state.f_bottom && state.frequency <= state.f_top)
    {
     if (state.Is_Wavelength == true)
     {  
      xa = (int) (x[3]-(state.xpos/state.lineLength)*(x[3]-x[2]));
     } 
     else
     {   
      xa = (int) (x[3]-(state.xpos/state.lineLength)*(x[3]-x[2]));
     }  
     ya= y[4]-3; 
     xb = xa;
     yb = y[0]+3;    
    
     g.setColor(Color.green);
     
     // The arrows sit just inside the two wires, and the short lines join each arrow to its wire.
     MaestroG.drawArrow(xa, y[4]+10, arrow_width1, g);
     MaestroG.drawArrow(xa, y[0]-9, arrow_width2, g);
    
     g.drawLine(xa,ya,xb, y[4]);
     g.drawLine(xa,yb,xb, y[0]);
     
    }
   }
   
  private void drawAxis(Graphics g)
  {
   Font font;
   FontMetrics fm;
     
   String alpha, lambda, omega, greater_equal, Gamma, epsilon0;
   
   font = TheFonts.symbol14;
     
   g.setFont(font);
     
   alpha = "\u03b1";     
  
   lambda = "\u03bb";
  
   omega = "\u03a9";
  
   greater_equal = "\u221e";
   
   Gamma = "\u0393";
   
   epsilon0 = "\u03b5";
   
  font = TheFonts.sanSerif12;     
  g.setFont(font);
  
  // The axis runs 15 pixels below the bottom wire, from the load side x[4] to x[0]. Ticks at x[2]
  // and x[3] mark the ends of the drawn line length.
  int yshift = y[0]+15;
  
   g.setColor(Color.black);
 
  g.drawLine(x[4],yshift,x[0],yshift);  // axis line 
 
   g.drawLine(x[2],yshift-4,x[2],yshift+4);  // tick mark 
   g.drawLine(x[3],yshift-4,x[3],yshift+4);  // tick mark 
   
   MaestroG.drawArrow(x[0],yshift,8,g);   
   
   font = TheFonts.serif12;
   g.setFont(font);
   fm = g.getFontMetrics();
   
   
   g.setColor(Color.white);
   
   g.drawString("d",x[2]-4,yshift+fm.getHeight());
 
   font = TheFonts.bold12;
  
   g.setFont(font);
   
   fm = g.getFontMetrics();
    
    g.drawString("d = 0",x[3]-13,yshift+fm.getHeight()+2);
  
  
  font = TheFonts.sanSerif12;
  g.setFont(font);
  
    if (state.frequency >= state.f_bottom && state.frequency <= state.f_top)
    {
    g.setColor(Color.green);
    
    // Both branches print the same readout. It shows xpos rounded to 8 digits, followed by the
    // wavelength symbol, above the top wire.
    if (state.xpos == 0.0) MaestroG.SansNosansSymb2("d = "+MaestroA.rounder(state.xpos,8)+"","",""+lambda+"", g, 11,x[5]+15,y[4]-10);  
    else
    MaestroG.SansNosansSymb2("d = "+MaestroA.rounder(state.xpos,8)+"","",""+lambda+"", g, 11,x[5]+15,y[4]-10);  
    }
  else  if (state.frequency < state.f_bottom)
  {
   // An out-of-range frequency replaces the distance readout with a yellow message below the axis.
   // The lower and upper bounds each get their own text.
   g.setColor(Color.yellow);
  MaestroG.superscripterSanSym2IT("Numerical Range is"," l", " > 10", "-4"," ",""+lambda, g, 11,x[2]+30, y[0]+13);   
  }
  else  if (state.frequency > state.f_top)
  {
   g.setColor(Color.yellow);
  MaestroG.superscripterSanSym2IT("Numerical Range is"," l"," < 10", "5"," ",""+lambda, g, 11,x[2]+30,y[0]+13);
   
  }     
  
    // The colour is left as white for drawing that follows on the same Graphics.
    g.setColor(Color.white);

  }
  
  private void drawStrings(Graphics g)
  {
   Font font;
   FontMetrics fm;
  
   String alpha, lambda, omega, greater_equal, Gamma, epsilon0;
   
   double rounded_length;
   
   double dist_diff;
   
   font = TheFonts.symbol14;
     
   g.setFont(font);
     
   alpha = "\u03b1";     
  
   lambda = "\u03bb";
  
   omega = "\u03a9";
  
   greater_equal = "\u221e";
   
   Gamma = "\u0393";
   
   epsilon0 = "\u03b5";
   
   font = TheFonts.sanSerif12;     
   g.setFont(font);
       
   g.setColor(Color.white);
  
   fm = g.getFontMetrics();
   
   MaestroG.subscripter("  Z", "0", "", g, 11, x[6]+15, y[0]-40);
   
   MaestroG.subscripterSanSym2("","","=  "+state.lineZ0+"  ",omega, g,11,x[6]+40,y[0]-40);
        
   MaestroG.subscripter(""+epsilon0+"", "r", "", g, 11, x[6]+25, y[0]-20);
   
   MaestroG.subscripterSymFirst2("", "", "=  "+MaestroA.rounder(state.epsilon_r,6), g, 11, x[6]+40, y[0]-20);
   
   // Fewer decimal places are kept as the length grows by each factor of ten. Lengths under 1 keep
   // 8, lengths from 10000 up to 100000 keep 3, and any other length shows as 1.0. The value
   // rounded is lineLength_part1 + lineLength_part2, while lineLength picks the number of places.
   if(state.lineLength < 1.0)
       rounded_length = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2, 8);
   else if(state.lineLength >= 1.0 && state.lineLength < 10.0)
       rounded_length = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2, 7);    
   else if(state.lineLength >= 10.0 && state.lineLength < 100.0)
       rounded_length = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2, 6);
   else if(state.lineLength >= 100.0 && state.lineLength < 1000.0)
       rounded_length = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2, 5);   
   else if(state.lineLength >= 1000.0 && state.lineLength < 10000.0)
       rounded_length = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2, 4); 
   else if(state.lineLength >= 10000.0 && state.lineLength <= 100000.0)
       rounded_length = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2, 3);    
   else rounded_length = 1.0; 
   
   
   double rounded_position = MaestroA.rounder(state.xpos,8);
   
   dist_diff = Math.abs(rounded_length-rounded_position);
   
   // The impedance label switches from Z(d) to Z_in once the rounded position reaches the rounded
   // length. Rounding both values first makes a position at the end of the line count as equal.
   if(rounded_position < rounded_length)
    {
     // A real part of exactly 0 and an imaginary part at or below -2e140 are shown as an open
     // circuit instead of as numbers.
     if(Complex.Real(state.Zin)==0.0 && Complex.Imaginary(state.Zin)<= -2e140)
       {
        MaestroG.subscripter("Z(d)","","", g, 11, x[5]+15, y[2]-10+15); 
        MaestroG.subscripterInfinityTwo("", "", "=   ", "", "     (Open Circuit)", g, 11, x[5]+40,y[2]-10+15); 
       }
    else
     {
      MaestroG.subscripter("Z(d)","","", g, 11, x[5]+15, y[2]-10+15); 
      MaestroG.subscripterSanSym2("","","=  "+state.Zin.toString(0,3)+"   ",omega, g,11,x[5]+40,y[2]-10+15);
     }
    }
    else
     {
      if(Complex.Real(state.Zin)==0.0 && Complex.Imaginary(state.Zin)<= -2e140)
       {
        MaestroG.subscripter("  Z", "in", "", g, 11, x[5]+15, y[2]-10+15); 
        MaestroG.subscripterInfinityTwo("", "", "=   ", "", "     (Open Circuit)", g, 11, x[5]+40,y[2]-10+15); 
       }
    else
     {
      MaestroG.subscripter("  Z", "in", "", g, 11, x[5]+15, y[2]-10+15); 
      MaestroG.subscripterSanSym2("","","=  "+state.Zin.toString(0,3)+"   ",omega, g,11,x[5]+40,y[2]-10+15);
      }
     }
    
g.setFont(TheFonts.sanSerif11); 
  

  if (state.frequency >= state.f_bottom && state.frequency <= state.f_top)
    { 
       // temp is built only to measure the width of the length readout, so the metric-length text
       // can be placed after it.
       String temp = new String("   = "+rounded_length+"  "+lambda+"");   
       MaestroG.SansNosansSymb2("   = "+rounded_length+"" ,"", ""+lambda+"", g, 11, x[2]-3, (getSize().height-3));
       g.setFont(TheFonts.sanSerif11);
       // The unit is chosen by decade range. For example, 0.0025 m falls in [1e-3, 1) and prints
       // as 2.5 mm. Exactly 0 prints in metres, and lengths of 1e6 m and above print as a
       // power-of-ten multiple of km.
       double final_length = state.lineLength_meters;
       // The x offset uses metrics captured while sanSerif12 was set, not the sanSerif11 font set
       // just before this.
       if(final_length < 1e-9 && final_length > 0.0) g.drawString(" = "+MaestroA.rounder(final_length*1e9,8)+" nm", x[2]+fm.stringWidth(temp), (getSize().height-3));
       else if(final_length < 1e-6 && final_length >= 1e-9) g.drawString(" = "+MaestroA.rounder(final_length*1e9,6)+" nm", x[2]+fm.stringWidth(temp), (getSize().height-3));
       else if(final_length < 1e-3 && final_length >= 1e-6) g.drawString(" = "+MaestroA.rounder(final_length*1e6,6)+" "+"\u00b5"+"m", x[2]+fm.stringWidth(temp), (getSize().height-3));
       else if(final_length < 1.0 && final_length >= 1e-3) g.drawString(" = "+MaestroA.rounder(final_length*1e3,6)+" mm", x[2]+fm.stringWidth(temp), (getSize().height-3));
       else if(final_length < 1e3 && final_length >= 1.0 || final_length == 0.0) g.drawString(" = "+MaestroA.rounder(final_length,6)+" m", x[2]+fm.stringWidth(temp), (getSize().height-3));
       else if(final_length < 1e6 && final_length >= 1e3) g.drawString(" = "+MaestroA.rounder(final_length/1e3,6)+" km", x[2]+fm.stringWidth(temp), (getSize().height-3));
       else if(final_length < 1e9 && final_length >= 1e6) MaestroG.superscripter(" = "+MaestroA.rounder(final_length/1e6,6)+" x 10", "3", " km", g, 11, x[2]+fm.stringWidth(temp), (getSize().height-3)); 
       else if(final_length >= 1e9) MaestroG.superscripter(" = "+MaestroA.rounder(final_length/1e9,6)+" x 10", "6", " km", g, 11, x[2]+fm.stringWidth(temp), (getSize().height-3));
    }
  else
  {
    // With the frequency out of range, the length readout is replaced by yellow advice, chosen by
    // which bound was crossed.
    if (state.frequency < state.f_bottom)
    {
   
      g.setColor(Color.yellow);
   
      MaestroG.superscripter("Increase Length or Frequency","","", g, 11, x[2]+30, (getSize().height-3));
    }
    else if (state.frequency > state.f_top)
    {   
     g.setColor(Color.yellow);
    
     MaestroG.superscripter("Decrease Length or Frequency","","", g, 11, x[2]+30, (getSize().height-3));
    }
   }
     
     g.setColor(Color.white);

     // A zero admittance is tested before a zero impedance, so a load whose admittance is zero is
     // labelled as an open circuit. Only a nonzero admittance together with a zero impedance shows
     // as a short circuit.
     if(Complex.Real(state.YL)==0.0 && Complex.Imaginary(state.YL)==0.0)
      { 
       MaestroG.subscripter("  Z", "L", "", g, 11, x[6]+15, y[4]-10);
       MaestroG.subscripterInfinityTwo("", "", "=   ", "", "     (Open Circuit)", g, 11, x[6]+40,y[4]-10);      
      }
        else if(Complex.Real(state.ZL)==0.0 && Complex.Imaginary(state.ZL)==0.0)
        {
         MaestroG.subscripter("  Z", "L", "", g, 11, x[6]+15, y[4]-10);
         MaestroG.subscripter("", "", "=  0    (Short Circuit)", g, 11, x[6]+40,y[4]-10);
        }
        else
      {
      MaestroG.subscripter("  Z", "L", "", g, 11, x[6]+15, y[4]-10);
      MaestroG.subscripterSanSym2("","","=  "+state.ZL.toString(0,3)+"   ",omega, g,11,x[6]+40,y[4]-10);
      }
    
  }

 
  public void mouseClicked(MouseEvent e)
 {
 }

 public void mouseEntered(MouseEvent e)
  {
  
   // Sets the flag and repaints whenever the pointer enters or leaves the panel.
   IsFocusOn = true;
   
   repaint();
         
  }

 public void mouseExited(MouseEvent e)
  {
   
   IsFocusOn = false;
   
   repaint();
  
  }

 public void mousePressed(MouseEvent e)
  {
  
 
    
 } 

 public void mouseReleased(MouseEvent e)
  {

  }

}
