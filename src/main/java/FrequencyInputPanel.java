/*
 * Turns two horizontal scrollbars into one frequency written to the shared Trans_State. The coarse
 * bar picks both the band (Hz, kHz, MHz, GHz) and the whole-step value inside it. The fine bar
 * adds a fraction of one coarse step. Each move rewrites the readout label and then calls
 * state.ignition(). Moving the coarse bar zeroes the fine bar, so the fine offset always refers to
 * the current coarse step, and the constructor places every component by absolute bounds, using
 * stacked panels as borders.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class FrequencyInputPanel extends Panel implements AdjustmentListener {
    
    private Trans_State state;

    private static final Color bgcolor = Color.white;
    private static final Font labfont =  TheFonts.sanSerif12 ;
    private static final Font normalfont = TheFonts.sanSerif14 ;

	/**
	 * Top of the coarse bar. Values run 0 to ScrollMax because the bar's maximum is ScrollMax+1
	 * with a visible amount of 1. At ScrollMax the frequency is pinned to state.frequency_maximum.
	 */
	public int ScrollMax = 4990;
	public int offset=20;
	
	private Label titlelabel,lab1, lab2, lab3, lab4, lab5, lab6, lab7;
	private Label ulab1, ulab2, ulab3, ulab4, ulab5, ulab6;
	public TextField text1,text2,text3,text4,text5,text6,text7,text8;
	public Scrollbar slider1,slider2,slider3, slider5;
    public Checkbox ch1,ch2,ch3;
    public Checkbox cg1,cg2,cg3,cg4,cg5,cg6;
    public CheckboxGroup  cgrp, cgauge;
    public Button b1,b2,b3,b5,bupdate;     
    
    public Panel ps1, ps2;

    public FrequencyInputPanel(Trans_State state) {
         super();
         setLayout(null);
         setBackground(bgcolor);
         this.state = state;
         setFont(labfont);
         
         // coarse slider selects the decade band, fine slider adds a fraction of one step
         slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
         // Starts at 3000, the 1 GHz point, which matches the initial label text.
         slider2.setValue(3000);
         // The fine bar runs 0..999 (maximum 1000 minus visible amount 1), so it adds at most 999
         // thousandths of a coarse step.
         slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 1000);
         slider1.setValue(0);

         this.add(slider2);
         this.add(slider1);

         lab1 = new Label("f = 1.0 GHz", Label.LEFT);
         this.add(lab1);
         lab1.setBounds(10, 10, 105, 16);
                  
         lab2 = new Label("frequency", Label.LEFT);
         lab2.setBounds(520, 7, 80, 20);
         
         lab3 = new Label("[ range: 1.0 Hz to 200.0 GHz ]", Label.LEFT);
         lab3.setBounds(450, 18, 200, 15);

		 slider2.setBounds(120,3,383,15);
		 slider1.setBounds(120,19,383,15);
 		 slider2.setBlockIncrement(10);
 		 slider2.setBackground(new Color(0xf5ffeb));
 		 slider1.setBackground(Color.white);
 		 slider2.addAdjustmentListener(this);
         slider1.addAdjustmentListener(this);       
                  
		 // The black panel is added after the sliders, so in AWT stacking it lies beneath them.
		 // Being one pixel larger on each side, it shows as a thin frame around both bars.
		 Panel p=new Panel();
		 p.setBackground(Color.black);
		 p.setBounds(119,2,385,33);
		 this.add(p);
		 
		 bupdate = new Button("Instructions");
         bupdate.setBackground (new Color(0xf0f0ff));
	 	 this.add(bupdate);
	 	 int x = 520;
	 	 int y=7;
	 	 int width = 90;
	 	 int height = 22;
	 	 bupdate.setBounds(x,y,width,height);
	 	 
	 	 // Same layering for the button: light grey one pixel out, black two pixels out, each
	 	 // added after what it surrounds.
	 	 Panel pb = new Panel();
 		 pb.setBackground(Color.lightGray);
		 this.add(pb);
 		 pb.setBounds(x-1,y-1,width+2,height+2);
 		 Panel pbl = new Panel();
 		 pbl.setBackground(Color.black);
		 this.add(pbl);
       	 pbl.setBounds(x-2,y-2,width+4,height+4);
     } 
     

	public void paint (Graphics g) {
		// nothing to draw; the child components paint themselves
	}
	

	/**
	 * Both branches map the coarse value v by band. 1..999 gives v Hz, 1001..1999 gives (v-1000)
	 * kHz, and 2001..2999 gives (v-2000) MHz. 3001 up to ScrollMax-1 gives 1 GHz plus (v-3000)
	 * tenths of a GHz. 0, 1000, 2000 and 3000 are the exact 1 Hz, 1 kHz, 1 MHz and 1 GHz points.
	 * Example: v=3500 gives 50e9+1e9 = 51 GHz.
	 */
	public void adjustmentValueChanged(AdjustmentEvent event) {
		if(event.getSource() == slider2 ) {
		  // Clears the fine offset before the new coarse value is applied. setValue on an AWT
		  // Scrollbar fires no AdjustmentEvent, so this does not re-enter the handler.
		  slider1.setValue(0);
		  if (state.frequency >= 1e9) slider2.setBlockIncrement(10);
		  else 	slider2.setBlockIncrement(10);
		
		  // At the top the fine bar is disabled, so nothing can be added past the maximum.
		  if (slider2.getValue() >= ScrollMax) {
		  	state.frequency = state.frequency_maximum;
		  	lab1.setText("f = 200.0 GHz");
		  	slider1.setEnabled(false);
		  }
		  else { slider1.setEnabled(true);
			// Coarse values 0 and 1 both give 1 Hz.
			if (slider2.getValue() == 0 ) {
				state.frequency = 1.0; 
				lab1.setText("f = 1.0 Hz");
			}
			if (slider2.getValue() < 1000 && slider2.getValue() > 0) {
				  	state.frequency = 1.0 * slider2.getValue(); 
				  	lab1.setText("f = "+MaestroA.rounder(state.frequency,3)+" Hz");
			}			
			if (slider2.getValue() == 1000 ) {
				state.frequency = 1e3;
				lab1.setText("f = 1.0 kHz");
			}
			if (slider2.getValue() < 2000 && slider2.getValue() > 1000) {
	        	state.frequency = (slider2.getValue()-1000)*1.E3;
	        	lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e3,3)+" kHz");
            }			
			
			if (slider2.getValue() == 2000 ) {
				state.frequency = 1e6;
				lab1.setText("f = 1.0 MHz");
			}
			if (slider2.getValue() > 2000 && slider2.getValue() < 3000) {
				state.frequency = (slider2.getValue()-2000)*1.e6;
	        	lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e6,3)+" MHz");
            }			
			if (slider2.getValue() == 3000) {
		  		state.frequency = 1e9;
		  		lab1.setText("f = 1.0 GHz");
            }
            if (slider2.getValue() > 3000 && slider2.getValue() <= ScrollMax) {
          		state.frequency = (slider2.getValue()-3000)*1.e8+1e9;
          		lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e9,3)+" GHz");
            }
             
          } 
		  
		  state.ignition();  
		} 
		// The fine value s (0..999) scales to a thousandth of the current coarse step: 0.001 Hz, 1
		// Hz, 1 kHz or 100 kHz, so the sum stays below the next coarse value. Example: coarse
		// 2500, fine 250 gives 500e6+250e3 = 500.25 MHz.
		if(event.getSource() == slider1 ) {
			if (slider2.getValue() == 0) {
				// Coarse 0 is treated as 1 Hz, so the fine offset starts from 1.0.
				state.frequency = slider2.getValue()+1.0+slider1.getValue()*0.001;
				lab1.setText("f = "+MaestroA.rounder(state.frequency,6)+" Hz");
			}
			if (slider2.getValue() < 1000 && slider2.getValue() > 0) {
				state.frequency = slider2.getValue()+slider1.getValue()*0.001;
				lab1.setText("f = "+MaestroA.rounder(state.frequency,6)+" Hz");
			}
			if (slider2.getValue() == 1000) {
				// At exactly 1000 the first term is zero and the base is the 1 kHz point.
				state.frequency = (slider2.getValue()-1000)*1.e3+1e3+slider1.getValue();
				lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e3,6)+" kHz");
			}
			if (slider2.getValue() < 2000 && slider2.getValue() > 1000) {
				state.frequency = (slider2.getValue()-1000)*1.e3+slider1.getValue();
				lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e3,6)+" kHz");
			}
			if (slider2.getValue() == 2000) {
				state.frequency = (slider2.getValue()-2000)*1.e6+1e6+slider1.getValue()*1.e3;
				lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e6,6)+" MHz");
			}
			if (slider2.getValue() > 2000 && slider2.getValue() < 3000) {
				state.frequency = (slider2.getValue()-2000)*1.e6+slider1.getValue()*1.e3;
				lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e6,6)+" MHz");
			}
			if (slider2.getValue() == 3000) {
				// Coarse 3000 sits at 1 GHz. Fine 999 adds 99.9 MHz, just below the 1.1 GHz of
				// coarse 3001.
				state.frequency = (slider2.getValue()-3000)*1.e9+1e9+slider1.getValue()*1.e5;
				lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e9,6)+" GHz");
			}
			if (slider2.getValue() > 3000 && slider2.getValue() <= ScrollMax) {
				state.frequency = (slider2.getValue()-3000)*1.e8+1e9+slider1.getValue()*1.e5;
				lab1.setText("f = "+MaestroA.rounder(state.frequency/1.e9,6)+" GHz");
			}
			state.ignition();
		}
    } 
}
