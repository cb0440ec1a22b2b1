/*
 * Panel for the line parameters: a units choice (wavelengths or metres) and a PR input block for
 * characteristic impedance, relative permittivity and total length. Choosing a unit checkbox
 * relabels the length units and sets Trans_State.Is_Wavelength at once. The PR block's Update
 * button copies the three values into the state, zeroes the cursor, resets the slide panel and
 * calls state.ignition(). The constructor leaves slidepanel unset, so the owner must assign it
 * before Update is pressed. paint draws a two-pixel bevel around the panel.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LinePanel extends Panel implements ActionListener, ItemListener {

	protected static final Color labcolor = Color.red; 
    protected static final Font labfont = TheFonts.sanSerif12 ;
    protected static final Font titlefont = TheFonts.bold12;
    protected static final Font labfont10 = TheFonts.sanSerif10;
    
    
    /**
     * Being static, these labels are shared by every LinePanel. An AWT component has a single
     * parent, so adding them moves them into the panel built most recently.
     */
    private static final Label titlelabel = new Label("", Label.CENTER); 
    private static final Label lengthlabel = new Label("Choose length units:", Label.CENTER);
    private static final Label choicelabel = new Label("(press Update to activate choice)", Label.CENTER);
    /**
     * Kept alongside state.Is_Wavelength. actionPerformed reads this copy to decide which length
     * field receives the value.
     */
    public boolean Is_Wavelength;
    
    
    private static final Color bgcolor = new Color(0xECECDD);
    private static final Color tinta =new Color(0xECECDD);
    
    public Checkbox c1,c2;
    protected CheckboxGroup ceps;
    Checkbox c3,c4;
    CheckboxGroup cgrp2;
    
    PR lowpanel;
    
    Trans_State state;
    
    TransSlidePanel slidepanel;
    
    SmithPanel sp;
    
    /**
     * Row labels and units for the three PR rows. Index 2 of arg2A is rewritten when the units
     * change.
     */
    String[] arg1A = {
           "Char. Imp. Zo  = ",
           "Rel. Permittivity \u03b5  =  ","Total Length  L  =  "};
    String[] arg2A = {"  [ \u03a9 ]","",
      "  [ m ]"
	};
    
    CircuitCanvas ccan;
    
    
    public LinePanel(Trans_State state) {
		super();
	    setBackground(bgcolor);	
		this.state = state;
		
	    setLayout(null);
		add(lengthlabel);
		add(choicelabel);
		titlelabel.setFont(titlefont);
		lengthlabel.setBounds(10,15, 140,16);
		lengthlabel.setFont(labfont);
		choicelabel.setBounds(10+10, 40, 270,16);
		choicelabel.setFont(labfont);
		choicelabel.setForeground(Color.red);
		
		cgrp2 = new CheckboxGroup();
		
		// Metres is the initial choice, matching Is_Wavelength = false.
		c3 = new Checkbox("[ \u03bb ]", cgrp2, false);
		c3.setFont(labfont);
		c4 = new Checkbox("[ m ]", cgrp2, true);
		c4.setFont(labfont);
		Is_Wavelength = false;
	    c3.setBackground(bgcolor);
	    c4.setBackground(bgcolor);
	    
		add(c3);
	    add(c4);
	    c3.setBounds(10+155,15,65,16);
	    c4.setBounds(10+220,15,65,16);
						     						
		// speed-of-light options are created but not added to the panel
		ceps = new CheckboxGroup();
		
		c1 = new Checkbox("Exact speed of light", ceps, false);
		c1.setFont(labfont10);
		
		c2 = new Checkbox("Approximate speed of light", ceps, true);
		c2.setFont(labfont10);
		
	    c1.setBounds(10,23,130,16);
	    c2.setBounds(10,40,180,16);
		
		lowpanel = new PR("Set Line", arg1A, arg2A);
		add(lowpanel);
		lowpanel.setBounds(10,75,290,190);
		
		// Rows are seeded from the state in the order Z0, permittivity, length in metres.
		// actionPerformed reads them back by the same indices.
		lowpanel.setValue(state.lineZ0, 0);
		lowpanel.setValue(state.epsilon_r, 1);
		lowpanel.setValue(state.lineLength_meters, 2);
		
		c3.addItemListener(this);
		c4.addItemListener(this);
		lowpanel.b1.addActionListener(this);
		
    }
    
    
    public void paint (Graphics g) {
	 	// Clears, then draws the bevel: darker along the bottom and right, brighter along the top
	 	// and left.
	 	g.clearRect(0, 0, this.getSize().width, this.getSize().height);
		
		g.setColor(bgcolor.darker());
		
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2); 
		
    	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                                    RenderingHints.VALUE_ANTIALIAS_ON);
	}
	

	public void itemStateChanged(ItemEvent args) {
		if (args.getSource() == c3) {
			Is_Wavelength = true;
			// No length value is converted here. The state only records the chosen unit.
			arg2A[2] = " [ \u03bb ] ";
			lowpanel.setStrings(arg1A, arg2A);
			state.Is_Wavelength = true;
			
		}
		else if (args.getSource() == c4) {
			Is_Wavelength = false;
			arg2A[2] = " [ m ] ";
			lowpanel.setStrings(arg1A, arg2A);
			state.Is_Wavelength = false;
		}
	}
	

	/**
	 * Update: PR, listening first, has just read its fields. Z0, permittivity and the length go to
	 * the state, the length as wavelengths or metres as the units choice says. The cursor goes back
	 * to the load, so that it stays on the new line.
	 */
	public void actionPerformed(ActionEvent args) {
		state.lineZ0 = lowpanel.getValue(0);
		state.epsilon_r = lowpanel.getValue(1);
		// In wavelength mode only state.lineLength is written, and in metre mode only
		// state.lineLength_meters. The other field is left as it was.
		if (Is_Wavelength) state.lineLength = lowpanel.getValue(2);
		else state.lineLength_meters = lowpanel.getValue(2);
		// Chained assignment zeroes the cursor position in both units.
		state.xpos = state.xpos_meters = 0;
		slidepanel.reset();
		state.ignition();
    }
		
}
