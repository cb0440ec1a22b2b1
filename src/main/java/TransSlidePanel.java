/*
 * Shows two horizontal scrollbars that turn a thumb position into a distance. slider gives a
 * coarse value of up to lineLength_part1, and slider2 gives a fine offset whose step depends on
 * lineLength's decade. Both read 0 at their right end and grow toward the left. setLineLength sets
 * the scale, setValue and setValue2 move the thumbs, and reset returns both thumbs to the right
 * end.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class TransSlidePanel extends Panel implements AdjustmentListener{

  public Scrollbar slider;
  public Scrollbar slider2;  
  public Label vlab1;
  public Label vlab2;
  
  /**
   * Default scale: lineLength picks the decade used by getValue2, and lineLength_part1 is the full
   * span of getValue.
   */
  private double lineLength=1.66782;
  private double lineLength_part1=1.667;
  private double lineLength_part2=0.00082;
  private double linecounter1=3335;
  private double linecounter2=641;
  
  private final Font labelfont= TheFonts.sanSerif12;
 
  private static final Color bgcolor = Color.white; 
  private static final Color tinta = new Color(236,236,236);

	/**
	 * Scroll bounds; getValue and getValue2 reread them from the scrollbars, and both share the
	 * one SCROLLMIN.
	 */
	public int SCROLLMIN = 0;
  public int SCROLLMAX = 3336;
  public int SCROLLMAX2 = 1000;

	public TransSlidePanel(){
    
    this.setLayout(null);
    this.setBackground(bgcolor);
    
    lineLength=1.66782;
    
    vlab1 = new Label( "d =", Label.LEFT);
    vlab1.setFont(labelfont);
    
    vlab2 = new Label( " \u03bb" , Label.LEFT);
    vlab2.setFont(labelfont);
    
        
    vlab1.setBackground(Color.white);    
    
    vlab2.setBackground(Color.white);
        
    // With a visible amount of 1, AWT holds each value at no more than maximum minus 1, so the
    // right ends read 3335 and 999.
    slider = new Scrollbar(Scrollbar.HORIZONTAL, 3336, 1, SCROLLMIN, SCROLLMAX);
    slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 1000, 1, SCROLLMIN, SCROLLMAX2);
    
    slider.addAdjustmentListener(this);
    slider2.addAdjustmentListener(this);
    
    // Starts each thumb at its right end, where both getters return 0.
    slider.setValue(slider.getMaximum());
    slider2.setValue(slider2.getMaximum());
    
    this.add(slider);
    this.add(slider2);
    this.add(vlab1);
    this.add(vlab2);
    
    vlab1.setBounds(2,8,45,15);
    vlab2.setBounds(604,8,20,15);
    
    slider.setBounds(50,3,553,15);
    slider2.setBounds(50,19,553,15);
    
    slider.setBackground(new Color(245,255,235));
    slider2.setBackground(Color.white);
    
    // Added after the sliders, so it lies beneath them in AWT's order; at (49,2,555,33) it shows a
    // 1-pixel black edge around both and a black line in the 1-pixel gap at row 18.
    Panel p = new Panel();
    p.setBackground(Color.black);
    this.add(p);
    p.setBounds(49,2,555,33);
    
  }

	public void paint(Graphics screen){
    
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    
	  if (e.getSource()==slider){ 
        SCROLLMAX = slider.getMaximum();
        SCROLLMIN = slider.getMinimum();    
	      // Only slider changes are handled here, and the first move replaces the d label with z;
	      // slider2 events change nothing here.
	      vlab1.setText("z =");
    }
  }

	/**
	 * Counts steps left of the right end and scales by part1 over the 3335 usable steps; value
	 * 2335 gives 1000 × 1.667 / 3335, about 0.49985, before MaestroA.rounder with 5.
	 */
	public double getValue(){
    
    SCROLLMAX = slider.getMaximum();
    SCROLLMIN = slider.getMinimum();
    return MaestroA.rounder( (SCROLLMAX-SCROLLMIN-1 - slider.getValue() )*lineLength_part1/(SCROLLMAX-SCROLLMIN-1) , 5 );   
  }
 
  /**
   * The full span is 1e-3 times the power of ten at the bottom of lineLength's decade, with 1e-8
   * for anything below 1e-4 and 100 from 1e5 up. Each tenfold drop in span adds one rounding
   * digit. For the default 1.66782, value 0 gives 999 × 0.001 / 1000 = 0.000999, rounded to 6.
   */
  public double getValue2(){
    
    SCROLLMAX2 = slider2.getMaximum();
    SCROLLMIN = slider2.getMinimum();
    if(lineLength < 0.0001){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.00000001/(SCROLLMAX2-SCROLLMIN) , 11 ); 
    }else if(lineLength >= 0.0001 && lineLength < 0.001){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.0000001/(SCROLLMAX2-SCROLLMIN) , 10 ); 
    }else if(lineLength >= 0.001 && lineLength < 0.01){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.000001/(SCROLLMAX2-SCROLLMIN) , 9 );
    }else if(lineLength >= 0.01 && lineLength < 0.1){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.00001/(SCROLLMAX2-SCROLLMIN) , 8 );    
    }else if(lineLength >= 0.1 && lineLength < 1){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.0001/(SCROLLMAX2-SCROLLMIN) , 7 );
    }else if(lineLength >= 1 && lineLength < 10){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.001/(SCROLLMAX2-SCROLLMIN) , 6 );
    }else if(lineLength >= 10 && lineLength < 100){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.01/(SCROLLMAX2-SCROLLMIN) , 5 );
    }else if(lineLength >= 100 && lineLength < 1000){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*0.1/(SCROLLMAX2-SCROLLMIN) , 4 );
    }else if(lineLength >= 1000 && lineLength < 10000){
      return MaestroA.rounder( (double)(SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )/(SCROLLMAX2-SCROLLMIN) , 3 );
    }else if(lineLength >= 10000 && lineLength < 100000){
      return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*10.0/(SCROLLMAX2-SCROLLMIN) , 2 );
    }else return MaestroA.rounder( (SCROLLMAX2-SCROLLMIN-1 - slider2.getValue() )*100.0/(SCROLLMAX2-SCROLLMIN) , 1 );
    
  }

  /**
   * The double is truncated to an int, and the scrollbar keeps it within its own bounds.
   */
  public synchronized void setValue(double value){
   slider.setValue((int)value);
 }
  
 public synchronized void setValue2(double value){
   slider2.setValue((int)value);
 }
  
 /**
  * lineLength picks getValue2's decade and lineLength_part1 scales getValue; the new scale applies
  * from the next read.
  */
 public synchronized void setLineLength(double lineLength, double lineLength_part1, double lineLength_part2, int counter1, int counter2){
   this.lineLength=lineLength;
   this.lineLength_part1=lineLength_part1;
   this.lineLength_part2=lineLength_part2;
   linecounter1=counter1;
   linecounter2=counter2;
 }
 
 public synchronized void reset(){
   vlab1.setText("z =");
   slider.setValue(slider.getMaximum());
   // slider2 is given slider's maximum, 3336, which its own bounds hold to 999, its right end.
   slider2.setValue(slider.getMaximum());
 }
  
}
