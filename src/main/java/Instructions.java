/*
 * Draws a fixed help page into an off-screen image and copies it to the screen: inputs on the
 * left, displayed quantities on the right, a credits block at the bottom. paint builds or reuses
 * the image, and drawCanvas redraws every line into it. update is overridden to call paint
 * directly, so AWT's default background clear before painting is skipped. A CLOSE button sits at
 * fixed bounds inside a two-layer frame, and no listener is attached to it here.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

	private static final Color bgcolor = new Color(0xFFFFFA);

	
	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bupdate;	  
	Trans_State state;
				                
	public Instructions(Trans_State state) {
        super();
        this.state = state;
        setLayout(null);
        setBackground(bgcolor);
        
		bupdate = new Button("CLOSE");
	 	bupdate.setBackground (new Color(0xf0f0ff));
	 	
		this.add(bupdate);
		int x = 455;
		int y = 270;
		int width =70;
		int height=27;
 		bupdate.setBounds(x,y,width,height); 
 		// The frame panels are added after the button, so they sit beneath it and show one grey
 		// and one black pixel ring.
 		Panel pb=new Panel();
 		pb.setBackground(Color.lightGray);
		this.add(pb);
 		pb.setBounds(x-1,y-1,width+2,height+2);
 		Panel pbl = new Panel();
 		pbl.setBackground(Color.black);
		this.add(pbl);
 		pbl.setBounds(x-2,y-2,width+4,height+4); 
						
    }

   
    public void paint(Graphics g) {
     	
     	// The image is sized on the first paint, and again when the panel size changes.
     	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
     		im = createImage(getSize().width, getSize().height);
     		buf = im.getGraphics();
     		// The new Graphics is kept in buf and reused by later paints until the size changes
     		// again.
     		drawCanvas(buf);
    	} else {
    		// Content is redrawn on every paint, not only when the image is new.
    		drawCanvas(buf);
    	}
    	g.drawImage(im, 0, 0, null);
   	}

    public void update(Graphics g) {
    	paint(g);
   	}
   	
   	
  	/**
  	 * Blanks the on-screen area directly, then asks for a repaint, which redraws the buffered page
  	 * over it.
  	 */
  	public void clear() {
		getGraphics().clearRect(0, 0, getSize().width, getSize().height);
		repaint();
	}
    
    
    public void drawCanvas(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                                    RenderingHints.VALUE_ANTIALIAS_ON);
		
		g.clearRect(0,0,getSize().width-1,getSize().height-1);
        // MaestroG.useBiggerFont is a shared static flag. It is saved, forced off for the
        // subscripted and superscripted text below, and restored at the end, so other callers see
        // the value unchanged.
        boolean sav = MaestroG.useBiggerFont;
    	MaestroG.useBiggerFont = false;
		
		g.setColor(Color.black);
		g.drawRect(0,0,getSize().width-1,getSize().height-1);
		
		g.setFont(state.ttfFont.deriveFont(Font.BOLD, 16f));
		
		g.drawString("Instructions",20,25);
		g.setColor(Color.red);
		g.setFont(state.ttfFont.deriveFont(Font.BOLD, 15f));
		g.drawString("Inputs",25,50);
		
		
		g.drawString("Displayed Information",302,50);
		g.setColor(Color.black);
		g.setFont(state.ttfFont.deriveFont(14f));
		
		// Rows step 20 pixels from y=80. The left column starts at x=25 and the right at x=302.
		int space=20;
		int y = 80;
		g.drawString("Characteristic impedance",25,y);
		g.drawString("Load Parameters", 25, y+space);
		g.drawString("Line length", 25, y+2*space);
		g.drawString("Frequency", 25, y+3*space);
		MaestroG.subscripter("\u03b5","r"," = relative permittivity of dielectric",g,14,25,y+4*space);
		
		g.drawString("Z(d) = wave impedance at cursor location",302,y);
		
		MaestroG.subscripter("Z","in"," = input impedance (@d=l)",g,14,302,y+space);
		
		g.drawString("S = SWR",302,y+2*space);
						
		g.drawString("d(max) = distance to first voltage maximum",302,y+3*space);
		g.drawString("d(min) = distance to first voltage minimum",302,y+4*space);
		g.drawString("\u0393 = reflection coefficient of load",302,y+5*space);
		MaestroG.subscripter("\u0393","d"," = \u0393 exp(-j2\u03b2d), phase-shifted reflection ",g,14,302,y+6*space);
		// Continuation of the previous entry, indented 20 pixels.
		g.drawString("coefficient",322,y+7*space);
		
		drawCopyRight(g);
		 
		MaestroG.useBiggerFont = sav;
	}
	
	public void drawCopyRight(Graphics g) { 
		int space=20;
		// The block is anchored 70 pixels above the bottom, with its three text rows at 20, 40 and
		// 60 below y0.
		int y0 = getSize().height-70;
		int x0 = 0;
		g.setColor(Color.black);

		g.setColor(Color.black);
		g.setFont(state.ttfFont.deriveFont(14f));
		FontMetrics fmetrics = g.getFontMetrics();
				
		g.drawString("Applet Design: Jordan Sample",x0+15,y0+space);
		MaestroG.superscripter("Interactive Java","TM"," platform:  www.widgetworks.example",g,14,x0+15,y0+2*space);
		// Width is measured on the whole credit line as one plain string in the 14-point font. It
		// is then widened by 10, and a further 25 for the frame's right edge.
		int ww =  fmetrics. stringWidth("Interactive JavaTM platform:  www.widgetworks.example");

		int width = ww+10;
		g.setFont(state.ttfFont.deriveFont( 14f));
		g.drawString("All Rights Reserved",x0+15,y0+3*space);
		
		// frame along the top and right of the credits block
		g.drawLine(x0,y0,x0+width+25,y0);
		g.drawLine(x0+width+25,y0,x0+width+25,y0+4*space); 
	}

}
