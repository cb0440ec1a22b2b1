/*
 * Lets the user enter the load as an impedance or an admittance and writes it into a shared
 * Trans_State. Two grouped checkboxes pick the form. Switching relabels the field and its unit and
 * refills both text fields with the state's real and imaginary parts for that form. An action
 * stores the value in ZL or YL and calls state.ignition. Components sit at fixed pixel positions,
 * and paint draws a bevelled border and red frames around them.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PC implements ItemListener {

  public Checkbox c1;
  public Checkbox c2;
  public Checkbox c3;
  public Checkbox c4;

	protected CheckboxGroup cgrp;
  
  private Trans_State state;
	
  private final static Color bgcolor = new Color(236,236,221);
  private final static Color tinta = new Color(236,236,221);
	
	public TransLoadPanel(String title_,String[] labels1,String[] labels2,Trans_State state){

		super(title_,labels1,labels2);
		
  	setLayout(null);
		setFont(TheFonts.sanSerif14);

    this.state = state;
    
  	// Grouping makes the two boxes exclusive; Impedance starts checked.
  	cgrp=new CheckboxGroup();
   	c1 =new Checkbox("Impedance", cgrp, true);
   	c2 =new Checkbox("Admittance", cgrp, false);
   	
   	add(c1);
   	add(c2); 
    
		titlelabel.setBounds(5,82,300,30);   
    
    // text field 1
    
    lab1[0].setBounds(10, 134, 11, 25);     
    text1[0].setBounds(50, 137,80, 20);    
     
    lab2[0].setBounds(138, 134, 30, 25);
    text2[0].setBounds(173, 137,80, 20); 

    lab3[0].setBounds(260, 134, 45, 25);

    c1.setBounds(50, 184,120, 25);
    c1.setBackground(bgcolor);
    c2.setBounds(170, 184,120, 25);
    c2.setBackground(bgcolor);

    b1.setBounds(105, 236, 100, 20);
    
    // The panel itself listens, so itemStateChanged handles both boxes.
    c1.addItemListener(this);
    c2.addItemListener(this);

	}

	public void paint(Graphics screen){    
    
        // Darker 2-pixel bands on the bottom and right and lighter ones on the top and left give a
        // raised edge.
        screen.clearRect(0,0,getSize().width,getSize().height);
        screen.setColor(bgcolor.darker());
        screen.fillRect(0,getSize().height-2,getSize().width,2);
        screen.fillRect(getSize().width-2,0,2,getSize().height);
        screen.setColor(bgcolor.brighter());
        screen.fillRect(0,0,2,getSize().height-1);
        screen.fillRect(0,0,getSize().width-2,2);
        
        screen.setColor(Color.red.darker());
        // Each red frame sits 3 pixels outside the field it surrounds: text1 at (50,137,80,20)
        // gets (47,134,85,26), and text2 at x 173 gets x 170.
        screen.drawRect(47,134,85,26);
        screen.drawRect(170,134,85,26);
        screen.drawRect(102,233,105,25);
        
        screen.setColor(Color.black);  
        // The L sits 5 pixels lower than the equals sign, just right of lab1's letter at x 10.
        screen.drawString("L",22,156);
        screen.drawString("=",35,151);
    
	}
    
  /**
   * Update: PC reads the fields, then the value goes to the state as the load impedance or the load
   * admittance, as the checked box says. Unparsable text stops in PC, leaving the state as it was.
   */
  public void actionPerformed(ActionEvent e){
    super.actionPerformed(e);
    // The box checked at the moment of the action decides the target, whichever form last filled
    // the fields.
    state.is_Load_Ztype = c1.getState();
    if (state.is_Load_Ztype) state.ZL = getValue(0);
    else state.YL = getValue(0);
    state.ignition();
  }

  public void itemStateChanged(ItemEvent e){
    
    if (e.getSource()==c1){
      lab1[0].setText("Z");
      lab3[0].setText("  [ \u03a9 ]");
      // The fields are refilled from the state, so switching form shows the stored value rather
      // than converting the typed one.
      text1[0].setText(""+state.ZL.Real()); 
      text2[0].setText(""+state.ZL.Imaginary());
      
    }else if (e.getSource()==c2){
      lab1[0].setText("Y");
      lab3[0].setText("  [ S ]");
      text1[0].setText(""+state.YL.Real());
      text2[0].setText(""+state.YL.Imaginary());
      
    }
  }
  
}
