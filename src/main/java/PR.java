import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**	PR (Parameters with Real components) is a rectangular Panel having a Title at top
 * and a bidimensional matrix of TextFields below, each row corresponding to an indepen-
 * pendent variable or parameter, each with an aditional Label
 * at right representing the unity
 * (or whatever you want). Like this:
 * <p>
 * name1: Number1 (unit1)<br>
 * ...<br>
 * <p>
 * The shown units can be changed later with setStrings(..).
**/
public class PR extends Panel  implements ActionListener  {


	/** Labels and TextFields **/
	protected TextField text1[];
	protected Label lab1[],lab2[];
	public Label titlelabel;

	/** the public Button object
	 */
	public Button b1;


	/** the numeric value of the parameters **/
	protected double[] DValue;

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
	 * Row names are drawn here rather than held in labels, at fixed positions for exactly three
	 * rows.
	 */
	public void paint(Graphics g) {
		Font fsym = TheFonts.symbol12,
			f12 = TheFonts.sanSerif12,
			f10 = TheFonts.sanSerif10;

		g.setFont(fsym);

		String Zo = ""+'\u03a9',
			epsr = ""+'\u03b5',
			lamb = ""+'\u03bb',
			alpha = ""+'\u03b1',
			gam = ""+'\u0393',
			infty = ""+'\u221e';


		g.setFont(f12);

	    g.clearRect(0,0,getSize().width,getSize().height);

		g.setColor(bgcolor.darker());
	 	g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0, 2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0, 2,getSize().height-1);
		g.fillRect(0, 0,  getSize().width-2, 2);

		// Needs a Graphics2D context. Antialiasing affects only the text drawn after this call.
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		g.setColor(Color.black);
		MaestroG.subscripter("Z","0","",g,12,95,55);
		MaestroG.subscripterSymFirst2(""+epsr,"r","",g,14,97,95);
		MaestroG.subscripterIT("l","","",g,16,100,135);
		g.setFont(f12);
		g.drawString("= ",115,55);
		g.drawString("= ",115,95);
		g.drawString("= ",115,135);
		g.setFont(f10);

		g.setColor(Color.blue.darker());
		g.drawString("Characteristic",15,48);
		g.drawString("Impedance",15,61);
		g.setColor(Color.red.darker());
		g.drawString("Relative",15,88);
		g.drawString("Permittivity",15,101);
		g.setColor(Color.blue.darker());
		g.drawString("Line Length",15,135);


		g.setColor(Color.red.darker());

		// Each frame sits 3 pixels outside its field: text1[0] spans x 130..230 and y 40..60, and
		// the frame spans x 127..232 and y 37..63.
		g.drawRect(127,37,105,26);	// text1[0]
		g.drawRect(127,77,105,26);	// text1[1]
		g.drawRect(127,117,105,26);	// text1[2]
		g.drawRect(127,157,105,25);	//b1

	}

	/**
	 * The most import function, to instatiate a PR with an Title, a
	 * titluo string[] and a unitario[] strings
	 */
	public PR(String Title,String[] titluo,String[] unitario) {

	    setLayout(null);
		// The row count comes from titluo, so unitario must be at least as long.
		indexsize = titluo.length;

		titulo = Title;

		nome = new String[indexsize];
		unidade = new String[indexsize];

		DValue = new double[indexsize];

		text1 = new TextField[indexsize];

		lab1 = new Label[indexsize];
		lab2 = new Label[indexsize];

		titlelabel = new Label(Title,Label.CENTER);
		titlelabel.setFont(titlefont);

		for (int i=0;i<indexsize;i++) {
			nome[i] = titluo[i];
			unidade[i] = unitario[i];

			DValue[i] = 0.;
			text1[i] = new TextField("0.0",8);

	        lab2[i] = new Label(unitario[i],Label.LEFT);

			lab2[i].setFont(labfont);

			add(text1[i]);
	        add(lab2[i]);
		}
		titlelabel.setBounds( 100, 10, 90, 20);
		add(titlelabel);

		// Fixed bounds for indices 0..2 mean the constructor needs at least three names, or it
		// throws ArrayIndexOutOfBoundsException.
		text1[0].setBounds( 130, 40, 100, 20);
		text1[1].setBounds( 130, 80, 100, 20);
		text1[2].setBounds( 130, 120, 100, 20);

		// lab2[1] gets no bounds, so under the null layout the relative-permittivity row shows no
		// unit.
		lab2[0].setBounds( 235, 40, 50, 20);
		lab2[2].setBounds( 235, 120, 50, 20);

		setBackground(bgcolor);

		b1 = new Button("Update");
		b1.setBackground(bgcolor);
		b1.setFont(labfont);
		b1.setBounds(130,160,100,20);
		add ( b1 );
		b1.addActionListener(this);

	} // constr PR



	/**
	 * DValue changes only when Update is pressed. Unparsable text throws NumberFormatException and
	 * stops at that row.
	 */
	public void actionPerformed(ActionEvent  evento) {
		if (evento.getSource() == b1) {
			for (int i=0;i<indexsize;i++)
				DValue[i] = (Double.valueOf(text1[i].getText())).doubleValue();
		}
	}



	public double getValue(int i) {
		return  DValue[i];
	}

	/**
	 * Changes only the text. DValue[i] keeps its old value until Update is pressed.
	 */
	public synchronized void setValue(double v, int i) {
		text1[i].setText(String.valueOf(v));
	}


	/**
	 * Loops over nms.length. unds must be at least that long, and nms must not be longer than
	 * indexsize. Rows past nms.length keep their strings.
	 */
	public synchronized void setStrings(String nms[], String unds[]) {
	for (int i=0; i< nms.length; i++){
		nome[i] = nms[i];
		unidade[i] = unds[i];
		lab2[i].setText(unds[i]);
	}
	}
} // PR
