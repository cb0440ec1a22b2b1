import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds the full line configuration and its derived results. After any input changes, ignition()
 * must run before the Scan methods, because they read SPos0-2, Y0-Y2, Gamma0-Gamma2, VPP and
 * VPlus. The Scan methods are not synchronized and all write the shared x, y1 and y2 arrays.
 */
public class Trans_State {

  // Class containing variables defining the transmission line configuration.

  // General parameters
  public double xpos; // Position on the line in wavelengths
  public double xpos_meters; // Position on the line in meters
  public double lineLength; // Length of the line in wavelengths.
  public double lineLength_meters; // Length of the line in meters.
  public double lineLength_part1;
  public double lineLength_part2;
  public double frequency; // The operating frequency of the line.
  public double frequency_maximum,frequency_minimum; // Frequency range
  public double f_top, f_bottom; // Frequency bounds used when scanning along the line.
  public int linecounter1 = 1667, linecounter2 = 820;
  public double epsilon_r; // The relative permitticity of the dielectric used in the line.
  public double mu_r; // The relative permeability of the dielectric used in the line.
  public double lineZ0; // The characteristic impedance of the line.
  public Complex Zin; //The input impedance at specified x position
  public Complex Yin; //The input admittance at specified x position
  public Complex Gammain;//The reflection coefficient at specified x position
  public Complex GammaL;
  public Complex Vin;//The input Voltage at specified x position
  public Complex Iin;//The input current at specified x position
  public Complex VPlus;//The input V+ voltage to the line from the generator at the input to the line.
  public double VSWR;//The VSWR on the line
  public double wavelength;


  // Variables for the load
  public Complex ZL; // The load impedance
  public Complex YL;
  public Generator generator; // The generator
  public double[] Pw; // An array containing the power results for the generator and for the load.

  // Variables for stubs.
  public Stub[] stub; // Array of stubs.
  public double maxR=0,maxX=0,minX=0;

  // Switches to control load type, input arguments, etc.
  public boolean is_Load_Ztype; // True if the load is specified in impedance form
  public boolean Is_Wavelength; // True if lengths and positions are specified in wavelengths 

  // Arrays used for plotting along the line.
  Complex[] Voltage, Current, Impedance, Admittance, RefCoef, Power;
  double[] x, y1, y2;
  /**
   * Must stay 1001 while the scans divide by the fixed 1000.
   */
  public final static int NPoints = 1001; // The number of points on the curves, in plotting subroutines.


  // Variables that determine which load condition exists. Only one of them is true at a time.
  public boolean IsLoadShort,IsLoadOpen,IsLoadRegular,IsLoadImaginary;
  public boolean IsLengthTooLarge, IsLengthTooSmall,
  IsLengthTooLarge2, IsLengthTooSmall2;

  // Option switches.
  public boolean OptionOne;
  public boolean OptionTwo;
  public boolean OptionThree;


  // Parameters involved in transient analysis
  public boolean UseExactLight; // True if light velocity is to be calculated from epsilon0 and mu0		
  public int NTime; // The number of points used to determine the period of the function.
  public int ctime; // The current time step.
  public int dtime; // The amount of time increment with each step.
  Complex timeFactor; // The factor e^(j*2*PI*t/Tmax), for use in calculating time dependent things


  // Internal state for the stub calculations.
  Complex Gamma0, Gamma1, Gamma2; // Gammas at Stub Loads.
  Complex Y0, Y1, Y2; // Admittances at Stub locations in array.
  Complex Zinput,Yinput; // Input impedance and admittance at the line input, seen past the last stub.
  int SPos0,SPos1,SPos2; // Positions of stubs in integer order (ranges from 0 to NPoints) for use in sorting and plotting.
  int[] iarray; // Indices of the stubs in ascending order of position.
  Complex VPP[]; // The V+ voltages at each stub position.
  private final static Complex one = new Complex(1.0, 0.0);

  // These are physical constants used in the simulation.
  private final static double epsilon0=8.8541878176e-12;
  private final static double mu0=1.25663706144e-6;
  public double light_velocity;
  public final static double exact_light_velocity = Math.sqrt(1/(epsilon0*mu0));
  public final static double approximate_light_velocity = 3E8; 

  // Current date and time fields
  public int this_month, today_week, this_year, this_hour, this_minute, today_month, today_year;
  public int this_zone;
  public int saving_time;
  //GregorianCalendar with program's environmental parameters
  GregorianCalendar Greg = new GregorianCalendar();
  public boolean LicenseExpired; 



  // Fonts used for display
  public Font ttfFont, sanSerifFont;
  public Font serifFont;
  public Font symbolFont;
  public Font italicFont;



  //**************************************************************************************************

  //Standard constructor for this class. This class sets up all of the default options for the Transmission
  //	line simulation and calculates all of the relevant state information associated with the simulation.
  // The default line parameters are as follows:
  //		Frequency = 1 GHz
  //		epsilon_r = 1 
  //		mu_r = 1
  //		Length of line set to 0.5 m
  //		Position on the line set to 0
  //		Z0 = 50 Ohm
  public Trans_State() {

    // Read the current date and time.
    this_month = (Greg).get(Calendar.MONTH);
    today_week = (Greg).get(Calendar.DAY_OF_WEEK);
    this_year = (Greg).get(Calendar.YEAR);
    this_hour = (Greg).get(Calendar.HOUR_OF_DAY);
    this_minute = (Greg).get(Calendar.MINUTE);
    today_month = (Greg).get(Calendar.DATE);
    today_year = (Greg).get(Calendar.DAY_OF_YEAR);
    this_zone = (Greg).get(Calendar.ZONE_OFFSET);
    saving_time = (Greg).get(Calendar.DST_OFFSET);


    xpos_meters=0.0;
    frequency=1e9;
    frequency_minimum=0.0;
    frequency_maximum=200e9;

    epsilon_r=1;
    mu_r=1;
    f_bottom = f_top = 1;
    UseExactLight=false;
    if (UseExactLight) light_velocity = exact_light_velocity;
    else light_velocity = approximate_light_velocity;
    lineLength=1.66782;
    lineLength_part1=1.667;
    lineLength_part2=0.00082;
    linecounter1 = 1667;
    linecounter2 = 820;
    lineLength_meters=0.5;
    lineZ0=50.0;
    ZL=new Complex(25.0,-50.0);
    // This is 1/ZL for the default ZL: 1/(25 - j50) = (25 + j50)/3125 = 0.008 + j0.016.
    YL=new Complex(0.008,0.016000000000000004);
    generator=new Generator();
    //Set the default parameters for each stub.
    stub=new Stub[3];
    stub[0]=new Stub(0.25,0.0, lineZ0, true, false, false);
    stub[1]=new Stub(0.25,0.5, lineZ0, true, false, false);
    stub[2]=new Stub(0.25,1.0, lineZ0, true, false, false);

    // Default values for Program
    wavelength = light_velocity/(Math.sqrt(epsilon_r*mu_r)*frequency);
    lineLength=lineLength_meters/wavelength;
    xpos=xpos_meters/wavelength;

    // Generic state variables
    Pw=new double[3];
    // True if load is defined in ZL form.
    is_Load_Ztype=true;
    Is_Wavelength=false;
    // Key switches
    IsLengthTooLarge=false;IsLengthTooSmall=false; 
    IsLengthTooLarge2=false; IsLengthTooSmall2=false;
    OptionOne=true;
    OptionTwo=false;OptionThree=false;

    Zin = EMF.computeZinAt(ZL,lineZ0,lineLength,false);
    Yin = EMF.computeYinAt(YL,lineZ0,lineLength,false);
    GammaL=EMF.computeGamma(ZL,lineZ0);
    Gammain = EMF.computeGammaAt(GammaL, lineLength);
    VPlus = EMF.computeVPlus(generator,ZL,lineZ0,lineLength);
    Vin = EMF.computeVat(ZL,lineZ0,VPlus,xpos);
    Iin = EMF.computeIat(ZL,lineZ0,VPlus,xpos);
    VSWR=EMF.computeSWR(GammaL);
    Pw = EMF.PowerDelivered(generator,VPlus,ZL,0.0,lineZ0,lineLength);

    // Allocation of arrays used for plotting and calculation of important things
    Voltage=new Complex[NPoints]; Current=new Complex[NPoints];
    Impedance=new Complex[NPoints];Admittance = new Complex[NPoints];
    RefCoef=new Complex[NPoints]; Power=new Complex[NPoints];
    x=new double[NPoints]; y1=new double[NPoints]; y2=new double[NPoints];

    NTime=360;
    ctime=0;
    dtime=10;
    // At ctime 0 this is 1 + j0, so the first time plots equal the phasor real parts.
    timeFactor=new Complex(Math.cos(2*Math.PI*ctime/NTime),Math.sin(2*Math.PI*ctime/NTime));

    iarray=new int[3];
    VPP=new Complex[3];

    IsLoadRegular=true;IsLoadShort=false;IsLoadOpen=false;IsLoadImaginary=false;

    // Recomputes every derived value, including the stub cascade, so the values set just above are
    // overwritten.
    ignition();
  }


  //Public Method synchronized *******************************************************************
  //	This method is used to recalculate the state of the line after
  //		some change of the input parameters.
  public synchronized void ignition() {

    if (UseExactLight) light_velocity = exact_light_velocity;
    else light_velocity = approximate_light_velocity;
    wavelength = light_velocity/(Math.sqrt(epsilon_r*mu_r)*frequency);
    // Is_Wavelength picks which member of each pair is the input. The other member is derived from
    // the current wavelength.
    if (Is_Wavelength) {
      // In this case, length is represented in wavelengths.
      lineLength_meters = lineLength*wavelength;
      xpos_meters = xpos*wavelength;
    }
    else {
      // In this case, length is represented in meters.
      lineLength = lineLength_meters/wavelength;
      xpos = xpos_meters/wavelength;
    }
    // The length parts follow the span R of TransSlidePanel's fine slider: 0.001 for 1 <= l < 10,
    // ten times that each decade up and a tenth each decade down, from 1e-8 to 100. part1 is l cut
    // to whole R: 1.66782 gives 1.667 and 0.00082, counted as 1667 steps of R and 820 of R/1000.
    double R = Math.min(100, Math.max(1e-8, Math.pow(10, Math.floor(Math.log10(lineLength)) - 3)));
    lineLength_part1 = Math.floor(lineLength/R + 1e-9)*R;
    lineLength_part2 = lineLength - lineLength_part1;
    linecounter1 = (int) Math.round(lineLength_part1/R);
    linecounter2 = (int) Math.round(lineLength_part2/(R/1000));

    // Frequency bounds for scanning
    f_bottom = (light_velocity/Math.sqrt(epsilon_r*mu_r))*0.0001/lineLength_meters;
    f_top = (light_velocity/Math.sqrt(epsilon_r*mu_r))*100000/lineLength_meters;

    // The order of the tests matters. A zero ZL is a short before the imaginary-load test can
    // catch it, and any |ZL| above 1e130 counts as open. Exactly one of the four flags is left
    // true.
    if (is_Load_Ztype) {// Load is defined in Impedance form
	GammaL=EMF.computeGamma(ZL,lineZ0,true);
	// A purely reactive load gives YL = -j/X directly. Example: ZL = j50 gives YL = -j0.02.
	if((Complex.Real(ZL)==0)&&(Complex.Imaginary(ZL)!=0)){YL=new Complex(0,-1.0/Complex.Imaginary(ZL));}
	else{YL=EMF.computeYinAt(GammaL, lineZ0, 0.0, true);}

	if((Complex.Real(ZL)==0)&&(Complex.Imaginary(ZL)==0)){// Check for shorted load
	    IsLoadShort=true;IsLoadOpen=false;IsLoadImaginary=false;IsLoadRegular=false;}
	else if( ((Complex.Real(ZL)==0)&&(Complex.Imaginary(ZL)<-1e130)) ||
		 Complex.Magnitude(ZL)>1e130){// Check for open-circuited load
	    IsLoadOpen=true;IsLoadShort=false;IsLoadImaginary=false;IsLoadRegular=false;}
	else if( ((Complex.Real(ZL)==0)&&(Complex.Imaginary(ZL)!=0)) ){// Check for imaginary-load
	    IsLoadImaginary=true;IsLoadShort=false;IsLoadOpen=false;IsLoadRegular=false;}
	else if( ((Complex.Real(ZL)!=0)&&(Complex.Imaginary(ZL)!=0)) ||		
		 ((Complex.Real(ZL)!=0)&&(Complex.Imaginary(ZL)==0)) )
	    {										
		IsLoadRegular=true;IsLoadShort=false;IsLoadOpen=false;IsLoadImaginary=false;}// for complex load										
		} 											
    else{
	// Load is defined in Admittance form. Set the equivalent Impedance grid											
	GammaL=EMF.computeGamma(YL,lineZ0,false);
	// A purely susceptive load gives ZL = -j/B directly. Example: YL = j0.02 gives ZL = -j50.
	if((Complex.Real(YL)==0)&&(Complex.Imaginary(YL)!=0)){ZL=new Complex(0,-1.0/Complex.Imaginary(YL));}	
	else{ZL=EMF.computeZinAt(GammaL,lineZ0,0.0,true);}								
										
	// In admittance form a zero YL is an open circuit. A huge YL, or a ZL that has come out zero,
	// is a short.
	if((Complex.Real(YL)==0)&&(Complex.Imaginary(YL)==0)){// Check for open-circuited load				
	    IsLoadShort=false;IsLoadOpen=true;IsLoadImaginary=false;IsLoadRegular=false;} 	
	else if((Complex.Real(YL)==0)&&(Complex.Imaginary(YL)<-1e130) ||	
		(Complex.Magnitude(YL)>1e100) || Complex.Magnitude(ZL) == 0){// Check for shorted load		
	    IsLoadShort=true;IsLoadOpen=false;IsLoadImaginary=false;IsLoadRegular=false;} 		
	else if( ((Complex.Real(YL)==0)&&(Complex.Imaginary(YL)!=0)) ){// Check for imaginary-load
	    IsLoadImaginary=true;IsLoadShort=false;IsLoadOpen=false;IsLoadRegular=false;}
	else if( ((Complex.Real(YL)!=0)&&(Complex.Imaginary(YL)!=0)) ||		
		 ((Complex.Real(YL)!=0)&&(Complex.Imaginary(YL)==0)) )
	    {												
		IsLoadRegular=true;IsLoadShort=false;IsLoadOpen=false;IsLoadImaginary=false;}// for complex load	
		}	// Check to see if stubs are applied
    // When all three stubs are disabled, the closed-form single-line formulas apply. Otherwise all
    // three stubs go through the sorted cascade below.
    if ((stub[0].isEnable() == false)&&(stub[1].isEnable() == false)&&(stub[2].isEnable() == false)) {
	// No stubs are present.
	// Update input impedance and input admittance
	if (is_Load_Ztype) {
	    Gammain = EMF.computeGammaAt(GammaL,xpos);
	    Zin = EMF.computeZinAt(GammaL,lineZ0,xpos,true);
	    // A purely reactive load with a nearly real Gammain sits at an open or short point. If |Im
	    // Zin| > Z0 it is treated as open, with Zin = -j2e140 and Yin = 0. Otherwise it is treated
	    // as a short. The 2e140 magnitude exceeds the 1e130 open test used above.
	    if((Complex.Real(ZL)==0)&&(Math.abs(Zin.Imaginary())>lineZ0)&&(Math.abs(Gammain.Imaginary())<1.e-10)){
		Zin=new Complex(0,-2.e+140);Yin=new Complex(0,0);
	    }
	    else if((Complex.Real(ZL)==0)&&(Math.abs(Zin.Imaginary())<lineZ0)&&(Math.abs(Gammain.Imaginary())<1.e-10)){
		Yin=new Complex(0,-2.e+140);Zin=new Complex(0,0);
	    }
	    else{
		Zin = EMF.computeZinAt(GammaL,lineZ0,xpos,true);
		Yin = EMF.Inv(Zin);
	    }
	}
	else {
	    Gammain = EMF.computeGammaAt(GammaL,xpos);
	    Yin = EMF.computeYinAt(GammaL,lineZ0,xpos,true);
	    if((Complex.Real(YL)==0)&&(Math.abs(Yin.Imaginary())>1/lineZ0)&&(Math.abs(Gammain.Imaginary())<1.e-10)){
		Yin=new Complex(0,-2.e+140);Zin=new Complex(0,0);
	    }
	    else if((Complex.Real(YL)==0)&&(Math.abs(Yin.Imaginary())<1/lineZ0)&&(Math.abs(Gammain.Imaginary())<1.e-10)){
		Zin=new Complex(0,-2.e+140);Yin=new Complex(0,0);
	    }
	    else{
		Yin = EMF.computeYinAt(GammaL,lineZ0,xpos,true);
		Zin = EMF.Inv(Yin);
	    }
	}
	VPlus = EMF.computeVPlus(generator,ZL,lineZ0,lineLength);
	Vin = EMF.computeVat(ZL,lineZ0,VPlus,xpos);
	Iin = EMF.computeIat(ZL,lineZ0,VPlus,xpos);
	VSWR=EMF.computeSWR(GammaL);
	Pw = EMF.PowerDelivered(generator,VPlus,ZL,0.0,lineZ0,lineLength);
    }
    else {
	// Sort the stubs in ascending order of position
	sortStubs();

	// Cascade from the load toward the generator. Each admittance is carried over the gap from the
	// previous sorted stub, and the stub's own admittance is then added in parallel. The gaps are
	// differences of sorted positions, so sortStubs() must run first. The result of Add is not
	// used, so the sum relies on Add changing Y0 in place.
	Y0 = EMF.computeYinAt(YL,lineZ0,stub[iarray[0]].getPosition(),false);
	Y0.Add(stub[iarray[0]].getYstub());
	Gamma0 = EMF.computeGamma(Y0,lineZ0,false);
	Y1 = EMF.computeYinAt(Y0,lineZ0,stub[iarray[1]].getPosition()-stub[iarray[0]].getPosition(),false);
	Y1.Add(stub[iarray[1]].getYstub());
	Gamma1 = EMF.computeGamma(Y1,lineZ0,false);
	Y2 = EMF.computeYinAt(Y1,lineZ0,stub[iarray[2]].getPosition()-stub[iarray[1]].getPosition(),false);
	Y2.Add(stub[iarray[2]].getYstub());
	Gamma2 = EMF.computeGamma(Y2,lineZ0,false);
	// Maps a stub position to a plot index on the 0..1000 grid used by x[i]. Example: position 0.5
	// on a 2.0-wavelength line gives 250. The scan loops need 0 <= SPos0 <= SPos1 <= SPos2 <=
	// NPoints, so stub positions must lie within 0..lineLength.
	SPos0=(int)(1000*stub[iarray[0]].getPosition()/lineLength);			
	SPos1=(int)(1000*stub[iarray[1]].getPosition()/lineLength);			
	SPos2=(int)(1000*stub[iarray[2]].getPosition()/lineLength);

	// Calculate the input impedance to the last stub. This should always exist, whether it is used or not.
	Zinput = EMF.computeZinAt(Gamma2,lineZ0,lineLength-stub[iarray[2]].getPosition(),true);
	Yinput = EMF.computeYinAt(Gamma2,lineZ0,lineLength-stub[iarray[2]].getPosition(),true);

	// Calculate the final voltage V+ to the last stub. (Essentially an integration from the output backwards.)
	Complex expfactor = new Complex(Math.cos(2*Math.PI*(lineLength-stub[iarray[2]].getPosition())),
					Math.sin(2*Math.PI*(lineLength-stub[iarray[2]].getPosition())));

	VPlus = Complex.Divide(
			       EMF.voltageDivider(generator,Zinput),
			       Complex.Multiply(expfactor, Complex.Add(1.0,EMF.computeGammaAt(Gamma2,lineLength-stub[iarray[2]].getPosition())))
			       );

	// Calculate voltages V+ at each stub.
	VPP[2] = Complex.Divide(EMF.computeVat(Gamma2,lineZ0,VPlus,0.0,true),
				EMF.computeVat(Gamma1,lineZ0,one,stub[iarray[2]].getPosition()-stub[iarray[1]].getPosition(),true));
		
	VPP[1] = Complex.Divide(EMF.computeVat(Gamma1,lineZ0,VPP[2],0.0,true),
				EMF.computeVat(Gamma0,lineZ0,one,stub[iarray[1]].getPosition()-stub[iarray[0]].getPosition(),true));
	VPP[0] = Complex.Divide(EMF.computeVat(Gamma0,lineZ0,VPP[1],0.0,true),
				EMF.computeVat(GammaL,lineZ0,one,stub[iarray[0]].getPosition(),true));


	// Picks the section holding xpos from the sorted stub positions. A point exactly at a stub
	// belongs to the section on the generator side, after that stub's admittance was added.
	if(xpos<stub[iarray[0]].getPosition()) {
	    if (is_Load_Ztype) {
		Yin = EMF.computeYinAt(GammaL,lineZ0,xpos,true);
		Zin = EMF.Inv(Yin);
	    }
	    else {
		Zin = EMF.computeZinAt(GammaL,lineZ0,xpos,true);
		Yin = EMF.Inv(Zin);
	    }	
	    Gammain = EMF.computeGammaAt(GammaL,xpos);
	    Vin = EMF.computeVat(GammaL,lineZ0,VPP[0],xpos,true);
	    Iin = EMF.computeIat(GammaL,lineZ0,VPP[0],xpos,true);
	}
	else if(xpos<stub[iarray[1]].getPosition()) {		
	    if (is_Load_Ztype) {
		Yin = EMF.computeYinAt(Gamma0,lineZ0,xpos-stub[iarray[0]].getPosition(),true);
		Zin=EMF.Inv(Yin);
	    }
	    else {
		Zin = EMF.computeZinAt(Gamma0,lineZ0,xpos-stub[iarray[0]].getPosition(),true);
		Yin = EMF.Inv(Zin);
	    }	
	    Gammain = EMF.computeGammaAt(Gamma0,xpos-stub[iarray[0]].getPosition());
	    Vin = EMF.computeVat(Gamma0,lineZ0,VPP[1],xpos-stub[iarray[0]].getPosition(),true);
	    Iin = EMF.computeIat(Gamma0,lineZ0,VPP[1],xpos-stub[iarray[0]].getPosition(),true);
	}
	else if(xpos<stub[iarray[2]].getPosition()){		    
	    if (is_Load_Ztype) {
		Yin = EMF.computeYinAt(Gamma1,lineZ0,xpos-stub[iarray[1]].getPosition(),true);
		Zin =EMF.Inv(Yin);
	    }
	    else {
		Zin = EMF.computeZinAt(Gamma1,lineZ0,xpos-stub[iarray[1]].getPosition(),true);
		Yin = EMF.Inv(Zin);
	    }	
	    Gammain = EMF.computeGammaAt(Gamma1,xpos-stub[iarray[1]].getPosition());
	    Vin = EMF.computeVat(Gamma1,lineZ0,VPP[2],xpos-stub[iarray[1]].getPosition(),true);
	    Iin = EMF.computeIat(Gamma1,lineZ0,VPP[2],xpos-stub[iarray[1]].getPosition(),true);
	}
	else {
	    if (is_Load_Ztype) {
		Yin = EMF.computeYinAt(Gamma2,lineZ0,xpos-stub[iarray[2]].getPosition(),true);
		Zin = EMF.Inv(Yin);
	    }
	    else {	
		Zin = EMF.computeZinAt(Gamma2,lineZ0,xpos-stub[iarray[2]].getPosition(),true);
		Yin = EMF.Inv(Zin);
	    }	
	    Gammain = EMF.computeGammaAt(Gamma2,xpos-stub[iarray[2]].getPosition());
	    Vin = EMF.computeVat(Gamma2,lineZ0,VPlus,xpos-stub[iarray[2]].getPosition(),true);
	    Iin = EMF.computeIat(Gamma2,lineZ0,VPlus,xpos-stub[iarray[2]].getPosition(),true);
	}	   		
    }	   	 
  }

  //Public Method synchronized ********************************************************************
  // Increments the time for use with time-dependent analysis
  public synchronized void increment() {

    ctime+=dtime;
    // Wraps the phase step into 1..NTime. Example: with NTime 360 and dtime 10, ctime 360 is kept,
    // and the next step gives 370 - 360 = 10. ctime equal to NTime gives the same phase as 0.
    if (ctime>NTime) ctime-=NTime;	
  }

  //Public Method synchronized ********************************************************************
  //Resets the time to zero
  public synchronized void reset() {

    ctime=0;
  }

  //Method ***************************************************************************************
  //Computes the impedance along the line.
  public void ScanImpedance() {

    //No stubs are present
    if ((!stub[0].isEnable()) && (!stub[1].isEnable()) && (!stub[2].isEnable())) {
        ScanImpedanceWithoutStubs();
        return;
    }
	    
    //At least one stub present. Compute parameters.
    for(int i=0;i<SPos0;i++) {
        // x spans 0..lineLength in 1000 steps. The divisor 1000 matches NPoints - 1 only while
        // NPoints is 1001.
        x[i]=i*lineLength/1000.0;
        Admittance[i] = EMF.computeYinAt(YL,lineZ0,x[i],false);
    }

    for(int i=SPos0;i<SPos1;i++) {
        x[i]=i*lineLength/1000.0;
        Admittance[i] = EMF.computeYinAt(Y0,lineZ0,x[i]-stub[iarray[0]].getPosition(),false);
    }

    for(int i=SPos1;i<SPos2;i++) {
        x[i]=i*lineLength/1000.0;
        Admittance[i] = EMF.computeYinAt(Y1,lineZ0,x[i]-stub[iarray[1]].getPosition(),false);
    }
	    
    for(int i=SPos2;i<NPoints;i++) {
        x[i]=i*lineLength/1000.0;
        Admittance[i] = EMF.computeYinAt(Y2,lineZ0,x[i]-stub[iarray[2]].getPosition(),false);
    }
	
    // Convert the admittances to impedances
    for (int i=0;i<NPoints;i++){
        Impedance[i] = EMF.Inv(Admittance[i]);
        y1[i]=Impedance[i].Real();
        y2[i]=Impedance[i].Imaginary();
    }
  }

  // Method *******************************************************************************************
  //  No stubs are present
  public void ScanImpedanceWithoutStubs()
  {
      // For Z0 = 50 the clip is 1000 ohm, and resistances below 0.001 ohm are shown as 0.
      double limit = 20*lineZ0, low_limit = 1/(limit); 
      // The extremes are reset only here. Scans with stubs leave maxR, maxX and minX unchanged.
      maxX=minX=maxR=0;// Reset the plot extremes
      for(int i=0;i<NPoints;i++) {
          x[i]=i*lineLength/1000.0;
          Impedance[i]=EMF.computeZinAt(ZL,lineZ0,x[i],false);
          // A shorted load gives zero resistance everywhere
          if(Complex.Real(ZL)==0 && Complex.Imaginary(ZL)==0) {y1[i]=0;}else{y1[i]=Impedance[i].Real();}
          y2[i]=Impedance[i].Imaginary();
          if (y1[i] < low_limit) {y1[i]=0;}
          if (y1[i] > limit) {y1[i]= limit;}
          if (y2[i] > limit) {y2[i]= limit;}// Limit the maximum computed impedance so as not to interfere with plotting.
          if (y2[i] < -limit) {y2[i]=-limit;}
          // maxX holds the largest reactance magnitude, and minX the most negative reactance.
          if (y1[i] > maxR) {maxR=y1[i];}
          if(Math.abs(y2[i]) > maxX) {maxX = Math.abs(y2[i]);}
          if (y2[i] < minX) {minX=y2[i];}
          if(maxX>0.0 && minX>0.0) {minX=0.0;}
          if((maxX>0.0 && minX>0.0) || (maxX<0.0 && minX<0.0)) {maxX=0.0;}
      }
  }

  //Function ******************************************************************************************
  // Calculate the state variables for the admittance Smith chart
  public void ScanAdmittance() {

    //No stubs are present
    if ((!stub[0].isEnable()) && (!stub[1].isEnable()) && (!stub[2].isEnable())) {
        ScanAdmittanceWithoutStubs();
        return;
    }

    //At least one stub present. Compute parameters.
    for(int i=0;i<SPos0;i++) {
	x[i]=i*lineLength/1000.0;
	Admittance[i] = EMF.computeYinAt(YL,lineZ0,x[i],false);
    }

    for(int i=SPos0;i<SPos1;i++) {
	x[i]=i*lineLength/1000.0;
	Admittance[i] = EMF.computeYinAt(Y0,lineZ0,x[i]-stub[iarray[0]].getPosition(),false);
    }

    for(int i=SPos1;i<SPos2;i++) {
	x[i]=i*lineLength/1000.0;
	Admittance[i] = EMF.computeYinAt(Y1,lineZ0,x[i]-stub[iarray[1]].getPosition(),false);
    }

    for(int i=SPos2;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Admittance[i] = EMF.computeYinAt(Y2,lineZ0,x[i]-stub[iarray[2]].getPosition(),false);
    }

    for(int i=0;i<NPoints;i++) {
	y1[i]=Admittance[i].Real();
	y2[i]=Admittance[i].Imaginary();
    }
  }

  //Method ********************************************************************************************
  // Helps calculate the admittance smith chart with no stubs present
  public void ScanAdmittanceWithoutStubs() {
	
    // Admittances are clipped to 300 S, and susceptance is also clipped to -300 S. The conductance
    // has no lower clip.
    double limit=300.0;// Set an arbitrary computational limit to the values of Admittance.
    for(int i=0;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Admittance[i] = EMF.computeYinAt(YL, lineZ0, x[i],false);
	y1[i]=Admittance[i].Real();
    y2[i]=Admittance[i].Imaginary();
    if (y1[i] > limit) {y1[i]= limit;}
    if (y2[i] > limit) {y2[i]= limit;}// Limit the maximum computed admittance so as not to interfere with plotting.
    if (y2[i] < -limit) {y2[i]=-limit;}
    }
  }

  //Method *******************************************************************************************
  // Calculate the state variables for the reflection coefficient Smith chart
  public void ScanReflectionCoefficient() {

    //No stubs are present.
    if ((!stub[0].isEnable()) && (!stub[1].isEnable()) && (!stub[2].isEnable())) {
	ScanReflectionCoefficientWithoutStubs();
	return;
    }	    

    //At least one stub present. Compute parameters.
    for(int i=0;i<SPos0;i++) {
	x[i]=i*lineLength/1000.0;
	RefCoef[i] = EMF.computeGammaAt(GammaL,x[i]);
    }    
    for(int i=SPos0;i<SPos1;i++) {
	x[i]=i*lineLength/1000.0;
	RefCoef[i] = EMF.computeGammaAt(Gamma0,x[i]-stub[iarray[0]].getPosition());
    }    
    for(int i=SPos1;i<SPos2;i++) {
	x[i]=i*lineLength/1000.0;
	RefCoef[i] = EMF.computeGammaAt(Gamma1,x[i]-stub[iarray[1]].getPosition());
    }

    for(int i=SPos2;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	RefCoef[i] = EMF.computeGammaAt(Gamma2,x[i]-stub[iarray[2]].getPosition());
    }
    for(int i=0;i<NPoints;i++) {
	y1[i]=RefCoef[i].Real();
	y2[i]=RefCoef[i].Imaginary();
    }
  }

  //Method ************************************************************************************************
  // Used to help calculate gamma in the case of no stubs
  public void ScanReflectionCoefficientWithoutStubs() {

    // Uses ZL even in admittance form, which relies on ignition() having set ZL from YL.
    Complex Gamma=EMF.computeGamma(ZL,lineZ0);
    for(int i=0;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	RefCoef[i] = EMF.computeGammaAt(Gamma,x[i]);
	y1[i]=RefCoef[i].Real();
	y2[i]=RefCoef[i].Imaginary();
    }
  }

  //Method **************************************************************************************************
  // Calculate the state of voltage at all points of the line
  public void ScanVoltage() {

    //No stubs are present.
    if ((!stub[0].isEnable()) && (!stub[1].isEnable()) && (!stub[2].isEnable())) {
	ScanVoltageWithoutStubs();
	return;
    }
	    
    //At least one stub present. Compute parameters.
    for(int i=0;i<SPos0;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(GammaL,lineZ0,VPP[0],x[i],true);
    }

    for(int i=SPos0;i<SPos1;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(Gamma0,lineZ0,VPP[1],x[i]-stub[iarray[0]].getPosition(),true);
    }	 

    for(int i=SPos1;i<SPos2;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(Gamma1,lineZ0,VPP[2],x[i]-stub[iarray[1]].getPosition(),true);
    }	 

    for(int i=SPos2;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(Gamma2,lineZ0,VPlus,x[i]-stub[iarray[2]].getPosition(),true);
    }

    for(int i=0;i<NPoints;i++) {
	y1[i]=Voltage[i].Real();
	y2[i]=Voltage[i].Imaginary();
    }
  }

  //Method *****************************************************************************************************
  // Used to calculate the voltage without stubs present
  public void ScanVoltageWithoutStubs() {
	
    for(int i=0;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(ZL,lineZ0,VPlus,x[i]);
	y1[i]=Voltage[i].Real();
	y2[i]=Voltage[i].Imaginary();
    }
  }

  //Method ***************************************************************************************************
  // Calculate the current at all points of the line
  public void ScanCurrent() {

    //No stubs are present.
    if ((!stub[0].isEnable()) && (!stub[1].isEnable()) && (!stub[2].isEnable())) {
	ScanCurrentWithoutStubs();
	return;
    }

    //At least one stub present. Compute parameters.
    for(int i=0;i<SPos0;i++) {
	x[i]=i*lineLength/1000.0;
	Current[i] = EMF.computeIat(GammaL,lineZ0,VPP[0],x[i],true);
    }	
    
    for(int i=SPos0;i<SPos1;i++) {
	x[i]=i*lineLength/1000.0;
	Current[i] = EMF.computeIat(Gamma0,lineZ0,VPP[1],x[i]-stub[iarray[0]].getPosition(),true);
    }
	
    for(int i=SPos1;i<SPos2;i++) {
	x[i]=i*lineLength/1000.0;
	Current[i] = EMF.computeIat(Gamma1,lineZ0,VPP[2],x[i]-stub[iarray[1]].getPosition(),true);
    }

    for(int i=SPos2;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Current[i] = EMF.computeIat(Gamma2,lineZ0,VPlus,x[i]-stub[iarray[2]].getPosition(),true);
    }	


    for(int i=0;i<NPoints;i++) {
	y1[i]=Current[i].Real();
	y2[i]=Current[i].Imaginary();
    }
  }

  //Method ***************************************************************************************************
  //Method to calculate current when there are no stubs.
  public void ScanCurrentWithoutStubs() {
	
    for(int i=0;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Current[i] = EMF.computeIat(ZL,lineZ0,VPlus,x[i]);
	y1[i]=Current[i].Real();
	y2[i]=Current[i].Imaginary();
    }
  }

  //Method ****************************************************************************************************
  // Determine the magnitude of the voltage and current along the line position
  public void ScanVoltageCurrent() {

    //No stubs are present.
    if ((!stub[0].isEnable()) && (!stub[1].isEnable()) && (!stub[2].isEnable())) {
	ScanVoltageCurrentWithoutStubs();
	return;
    }

    //At least one stub present. Compute parameters.
    for(int i=0;i<SPos0;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(GammaL,lineZ0,VPP[0],x[i],true);
	Current[i] = EMF.computeIat(GammaL,lineZ0,VPP[0],x[i],true);
    }	
    
    for(int i=SPos0;i<SPos1;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(Gamma0,lineZ0,VPP[1],x[i]-stub[iarray[0]].getPosition(),true);
	Current[i] = EMF.computeIat(Gamma0,lineZ0,VPP[1],x[i]-stub[iarray[0]].getPosition(),true);
    }	

    for(int i=SPos1;i<SPos2;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(Gamma1,lineZ0,VPP[2],x[i]-stub[iarray[1]].getPosition(),true);
	Current[i] = EMF.computeIat(Gamma1,lineZ0,VPP[2],x[i]-stub[iarray[1]].getPosition(),true);
    }

    for(int i=SPos2;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(Gamma2,lineZ0,VPlus,x[i]-stub[iarray[2]].getPosition(),true);
	Current[i] = EMF.computeIat(Gamma2,lineZ0,VPlus,x[i]-stub[iarray[2]].getPosition(),true);
    }	

    for(int i=0;i<NPoints;i++) {
	y1[i]=Voltage[i].Magnitude();
	y2[i]=Current[i].Magnitude();
    }
  }

  //Method *****************************************************************************************************
  //Method to calculate voltage and current with no stubs present
  public void ScanVoltageCurrentWithoutStubs() {

    for(int i=0;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	Voltage[i] = EMF.computeVat(ZL,lineZ0,VPlus,x[i]);
	Current[i] = EMF.computeIat(ZL,lineZ0,VPlus,x[i]);
	y1[i]=Voltage[i].Magnitude();
	y2[i]=Current[i].Magnitude();
    }
  }

  //Method ******************************************************************************************************
  // Calculate the time averaged power as a function of line position
  public void ScanTimeAveragePower() {

    //Call the method Scanvoltagecurrent to figure out the voltage and current at all points along line
    ScanVoltageCurrent();
    // ScanVoltageCurrent fills x, Voltage and Current, and this loop replaces only y1 and y2.
    for(int i=0;i<NPoints;i++) {
	y1[i]=EMF.TimeAveragedPower(Voltage[i],Current[i]);
	y2[i]=0.0;
    }
  }

  //Method ******************************************************************************************************
  // Calculate a random plot for testing.
  public void ScanRandom() {
		
    for(int i=0;i<NPoints;i++) {
	x[i]=i*lineLength/1000.0;
	y1[i]=-100+200*Math.random();
	y2[i]=-100+200*Math.random();	
    }
  }

  //Method ******************************************************************************************************
  // Calculate the time Dependent voltage
  public void ScanTimeDependentVoltage() {	
    // Multiply the voltages by a time dependent function.
    timeFactor.setReal(Math.cos((2.0f*Math.PI*ctime)/NTime));
    timeFactor.setImaginary(Math.sin((2.0f*Math.PI*ctime)/NTime));
    ScanVoltage();
    for(int i=0;i<NPoints;i++) {
	Voltage[i].Multiply(timeFactor);
	y1[i]=Voltage[i].Real();
	y2[i]=0.0;
    }
  }

  //Method *******************************************************************************************************
  // Calculate the time dependent current
  public void ScanTimeDependentCurrent() {
    timeFactor.setReal(Math.cos((2.0f*Math.PI*ctime)/NTime));
    timeFactor.setImaginary(Math.sin((2.0f*Math.PI*ctime)/NTime));
    ScanCurrent();
    for(int i=0;i<NPoints;i++) {
	Current[i].Multiply(timeFactor);
	y1[i]=Current[i].Real();
	y2[i]=0.0;
    }
  }

  //Method *********************************************************************************************************
  // Calculate the time dependent power
  public void ScanTimeDependentPower() {
    timeFactor.setReal(Math.cos((2.0f*Math.PI*ctime)/NTime));
    timeFactor.setImaginary(Math.sin((2.0f*Math.PI*ctime)/NTime));
    ScanVoltageCurrent();
    for(int i=0;i<NPoints;i++) {
	Voltage[i].Multiply(timeFactor);
	Current[i].Multiply(timeFactor);
	// Both phasors are rotated; the power at this instant is v(t) i(t), the product of their real parts.
	Power[i]=new Complex(Voltage[i].Real()*Current[i].Real(),0.0);
	y1[i]=Power[i].Real();
	y2[i]=0.0;
    }
  }

  //Method *********************************************************************************************************
  // Calculates the maximum range of Yrange to place on the graph.
  // 1. Twice the magnitude of V+ (maximum voltage).
  // 2. Twice the magnitude of V+ divided by Z0 (maximum current).
  // 3. Twice Magnitude2() of V+ divided by Z0 (maximum power).
  // Any other value gives 0.
  public double getYRangeMax(int iframe) {

    // Takes V+ from ZL and the full line length with no stubs, not from the VPlus field. The
    // factor 2 covers incident plus reflected waves, since |Gamma| <= 1.
    Complex vplus = EMF.computeVPlus(generator,ZL,lineZ0,lineLength);
    double yrangemax = 0.0;
    switch(iframe) {
    case 1:
      yrangemax = 2*vplus.Magnitude();
      break;
    case 2:
      yrangemax = 2*vplus.Magnitude()/lineZ0;
      break;
    case 3:
      yrangemax = 2*vplus.Magnitude2()/lineZ0;
      break;
    default:
      break;
    }
    return yrangemax;
  }
	
  // Sorts the stub indices into iarray in ascending order of position
  private void sortStubs() {
    // After this, each slot holds a stub index from 0 to 2.
    iarray[0]=iarray[1]=iarray[2]=-1;
    iarray[0]=0;
    //Find the stub closest to the load
    double position = stub[iarray[0]].getPosition();
    for (int i=0; i<3; i++){
      if (position > stub[i].getPosition()) {
        position = stub[i].getPosition();
        iarray[0] = i;
      }
    }
    // Then find the "second" stub to be considered ...
    if(iarray[0] != 0) iarray[1]=0; else iarray[1]=1;
    double position1 = stub[iarray[1]].getPosition();

    for (int i=0; i<3; i++){
      if ((i != iarray[0]) & (position1 > stub[i].getPosition())) {
        position1 = stub[i].getPosition();
        iarray[1] = i;
      }
    }

    // The third index is whichever of 0, 1, 2 was not chosen.
    if(iarray[0] != 0 && iarray[1] != 0) {iarray[2]=0;} 		 
    else if(iarray[0] != 1 && iarray[1] != 1) {iarray[2]=1;} 		 
    else {iarray[2]=2;}	
  }

}
