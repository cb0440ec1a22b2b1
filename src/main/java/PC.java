import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**	PC (Parameters with Complex components) is a rectangular Panel having a Title at top,
 * and a 2-element matrix of TextFields below, each row corresponding to an indepen-
 * pendent variable or parameter, each with an aditional Label
 * at left, representing its names, and another at right representing the unity
 * (or whatever you want). Like this:
 * <p>
 * title<br>
 * name1: text11 + j text12 unit1<br>
 * ...<br>
 * namen: textn1 + j textn2 unitn<br>
 * <p>
 * The unity makes reference to the text interpreted as the real part of a Complex, the imaginary
 * part presumed to be dimensionless.
 * <p>
 * It's just a way to edit a Complex vetor.
 * @see Complex
**/
public class PC extends Panel implements ActionListener {

	/** Labels and TextFields **/
	protected TextField text1[],text2[];
	protected Label lab1[],lab2[],lab3[];
	protected Label titlelabel;

	/** the public Button object 
	 */
	public Button b1;


	/** the numeric value of the parameters **/
	protected Complex CValue[];

	/**
	 * the Parameter Array size
	 */
	protected int  indexsize;


	private static final Color
		bgcolor	     = new Color(236, 236, 221),
		tinta	     = new Color(236, 236, 221);

	protected static final Font
		labfont    = TheFonts.sanSerif12,
		titlefont  = TheFonts.bold16;



	/** The Title **/
	protected String titulo = "Unknown Title";
	/** the Parameter name array.
	 */
	protected String[]
		nome, unidade;


	/**
	 * Draws a 2-pixel bevel, darker along the bottom and right edges and brighter along the top
	 * and left. It then draws three red frames at fixed positions, whatever indexsize is.
	 */
	public void paint(Graphics g) {
	    g.clearRect(0,0,getSize().width,getSize().height);

		g.setColor(bgcolor.darker());
	 	g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0, 2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0, 2,getSize().height-1);
		g.fillRect(0, 0,getSize().width-2, 2);
		g.setColor(Color.red.darker());

		g.drawRect(127,37,105,25);	// text1
		g.drawRect(127,77,105,25);	// text1
		g.drawRect(127,117,105,25);	// text1

	}

	/**
	 * The most important function, to instatiate a PC with a name, name[0/1...]
	 * and unit name's array, unit[0/1],
	 */
	 public PC (String Title,String[] name,String[] unit) {

	    setBackground(bgcolor);
	    // With no layout manager, a child shows only where its own setBounds call puts it.
	    setLayout(null);
		// The row count comes from name, so unit must have at least as many entries, or the loop
		// throws ArrayIndexOutOfBoundsException.
		indexsize = name.length;

		titulo = Title;

		nome = new String[indexsize];
		unidade = new String[indexsize];

		CValue = new Complex[indexsize];

		text1 = new TextField[indexsize];
		text2 = new TextField[indexsize];

		lab1 = new Label[indexsize];
		lab2 = new Label[indexsize];
		lab3 = new Label[indexsize];

		titlelabel = new Label(Title,Label.CENTER);
		titlelabel.setFont(titlefont);
		add(titlelabel);
		titlelabel.setBounds( 150, 40, 60, 20);


		for (int i=0;i<indexsize;i++) {
			nome[i] = name[i];
			unidade[i] = unit[i];

			// Each value starts at 0 + j0 to match the "0.0" text, so getValue before any Update
			// returns zero.
			CValue[i] = new Complex(0.,0.);
			text1[i] = new TextField("0.0",8);
			text2[i] = new TextField("0.0",8);

			text1[i].setBackground(Color.white);
			text2[i].setBackground(Color.white);

	       	lab1[i] = new Label(name[i],Label.LEFT);
	        lab2[i] = new Label(" + j ",Label.CENTER);
	        lab3[i] = new Label(unit[i],Label.LEFT);

			lab1[i].setFont(labfont);
			lab2[i].setFont(labfont);
			lab3[i].setFont(labfont);

			add(text1[i]);
			add(text2[i]);
	        add(lab1[i]);
	        add(lab2[i]);
	        add(lab3[i]);

			// Row i lies 40 pixels below the title or the row above it.
			lab1[i].setBounds(10, 80 + 40*i, 115, 20);
			text1[i].setBounds(130, 80 + 40*i, 100, 20);
			lab2[i].setBounds(235, 80 + 40*i, 30, 20);
			text2[i].setBounds(270, 80 + 40*i, 100, 20);
			lab3[i].setBounds(375, 80 + 40*i, 60, 20);
		}
		b1 = new Button("Update");
		b1.setBackground(bgcolor);
		b1.setFont(labfont);
		add ( b1 );
		b1.setBounds(130, 80 + 40*indexsize, 100, 20);
		b1.addActionListener(this);
	} // PC constructor



	/**
	 * Values change only when Update is pressed. Unparsable text makes Double.valueOf throw
	 * NumberFormatException, leaving earlier rows updated and later rows unchanged.
	 */
	public void actionPerformed(ActionEvent  evento) {
		if (evento.getSource() == b1) {
			for (int i=0;i<indexsize;i++)
				CValue[i] = new Complex(
					(Double.valueOf(text1[i].getText())).doubleValue(),
					(Double.valueOf(text2[i].getText())).doubleValue()
				);

		}
	}



	/**
	 * Returns CValue[i].clone() rather than the stored element itself.
	 */
	public Complex getValue(int i) {
		return (Complex) CValue[i].clone();
	}
	/**
	 * Changes only the text. CValue[i] keeps its old value until Update is pressed, so getValue(i)
	 * straight after this still returns the previous value.
	 */
	public void setValue(Complex v, int i) {
		text1[i].setText(String.valueOf(v.Real()));
		text2[i].setText(String.valueOf(v.Imaginary()));
	}


} // PC
