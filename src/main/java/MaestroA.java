/**
 * Static numeric helpers: minimum and maximum of 1-D and 2-D arrays, decimal rounding, linear
 * mapping between two ranges, in-place clamping, filling arrays with random or sine test data, and
 * 2-D point rotation. No method keeps state between calls. confiner, randomizer and signal_stir
 * change the given array in place, while rotation and inv_rotation return new arrays.
 * FrequencyInputPanel uses rounder to format its frequency readout.
 */
public class MaestroA {

    MaestroA() {
    }
    
	public static final double getMin(double[] data) {
		// Needs at least one element. data[0] seeds the search, so an empty array throws
		// ArrayIndexOutOfBoundsException.
		double temp = data[0];
		for (int i = 1; i < data.length; i++) {
			if (temp > data[i]) temp = data[i];
		}
		return temp;
	}
	
	public static final double getMax(double[] data) {
		double temp = data[0];
		for (int i = 1; i < data.length; i++) {
			if (temp < data[i]) temp = data[i];
		}
		return temp;
	}

	public static final double getMin(double[][] data, int observables, int samples) {
		// The first index runs over observables and the second over samples, so data is read as
		// data[observable][sample].
		double temp = data[0][0];
		for (int y = 0; y < samples; y++) {
			for (int x = 0; x < observables; x++) {
				if (temp > data[x][y]) temp = data[x][y];
			}
		}
		return temp;
	}

	public static final double getMax(double[][] data, int observables, int samples) {
		double temp = data[0][0];
		for (int y = 0; y < samples; y++) {
			for (int x = 0; x < observables; x++) {
				if (temp < data[x][y]) temp = data[x][y];
			}
		}
		return temp;
	}

	public static final double getMin(double[][] data, int observables, int samples, int offset) {
		// Scans only column offset, across rows 0 to observables-1.
		double temp = data[0][offset];
		for (int i = 0; i < observables; i++) {
			if (temp > data[i][offset]) temp = data[i][offset];
		}
		return temp;
	}

	public static final double getMax(double[][] data, int observables, int samples, int offset) {
		double temp = data[0][offset];
		for (int i = 0; i < observables; i++) {
			if (temp < data[i][offset]) temp = data[i][offset];
		}
		return temp;
	}

	/**
	 * Rounds a double to the indicated number of decimals digits.
	 * @param a the number to be rounded
	 * @param dig the number of decimal(s):  0 = integer, 3 = thousandths, etc...
	 */
	public static double rounder(double a, int dig) {
		// Values whose scaled magnitude exceeds Integer.MAX_VALUE are returned unrounded, since
		// the int cast below could not hold them.
		if (Math.abs(a)*Math.pow(10, dig) > 2147483647) return a;
		else {
			 // Rounds half away from zero: the magnitude plus 0.5 is truncated by the int cast and
			 // the sign restored. Example: rounder(2.3456, 2) gives 234.56+0.5 = 235.06, truncated
			 // to 235, returned as 2.35.
			 double add = Math.abs(a) * Math.pow (10, dig)+0.5;
				if (a >= 0) return ((int) add/Math.pow(10,dig));
				else return -((int) add/Math.pow(10,dig));
		}
	}

	public static double rounder(double a, int dig, boolean switchraund) {
		double b;
		// true gives the same half-up rounding as rounder(a, dig). false truncates toward zero,
		// e.g. 2.349 with dig 2 gives 234.9, cast to 234, so 2.34.
		if (switchraund == true) b = 0.5;
		else b = 0;
		if (Math.abs(a)*Math.pow(10, dig) > 2147483647) return a;
		else {
			if (a >= 0) return ((int) ((Math.abs(a))*Math.pow (10, dig)+b))/Math.pow(10,dig);
			else return -((int) ((Math.abs(a))*Math.pow (10, dig)+b))/Math.pow(10,dig); 
		}
	}

	public static double mapper(double R1, double Rup1, double Rdwn1, double Upup1, double Updwn1) {
		// Straight line through (Updwn1, Rdwn1) and (Upup1, Rup1). Example: mapper(5, 100, 0, 10,
		// 0) gives m = 10 and q = 0, so the result is 50. Equal Upup1 and Updwn1 make the slope
		// infinite or NaN.
		double m = (Rup1-Rdwn1)/(Upup1-Updwn1);
		double q = Rup1-m*Upup1;
		double a = m*R1+q;
		return a;
	}

	public static void confiner(double[] data, double max, double min) {
		for (int i = 0; i < data.length; i++) {
			// min is applied before max, so if min exceeds max every element ends at max.
			if (data[i] < min) data[i] = min;
			if (data[i] > max) data[i] = max;
		}
	}

	public static void confiner(double[][] data, int observables, int samples, double max, double min) {
		for (int y = 0; y < samples; y++) {
			for (int x = 0; x < observables; x++) {
				if (data[x][y] < min) data[x][y] = min;
				if (data[x][y] > max) data[x][y] = max;
			}
		}
	}

	public static void confiner(double[][] data, int observables, int samples, double max, double min, int offset) {
		for (int i = 0; i < observables; i++) {
			if (data[i][offset] < min) data[i][offset] = min;
			if (data[i][offset] > max) data[i][offset] = max;
		}
	}

	public static void randomizer(double[] data, double max, double min, int pattern) { // 1 = random, 2 = sinusoidal with noise
		switch(pattern) {
		// Pattern 0, and any value not listed, leaves the array untouched.
		case 0:
			break;
		case 1:
			for (int x = 0; x < data.length; x++) data[x] =min+(max-min)*Math.random();
			break;
		case 2:
			// One sine period across the array, scaled by max-min, plus noise up to 0.2 before
			// scaling. min is not added as an offset, so values can fall below min.
			for (int x = 0; x < data.length; x++) data[x] =(max-min)*(Math.sin(2*Math.PI*x/data.length)+Math.random()*0.2);
			break;
		}
	}

	public static void signal_stir(double[] data, double phi, double max, double min, int pattern) { // 1 = sinusoidal, 2 = sinusoidal with noise
		switch(pattern) {
		case 0:
			break;
		case 1:
			// phi shifts the phase of the single period spanning the array.
			for (int x = 0; x < data.length; x++) data[x] =(max-min)*Math.sin(phi+2*Math.PI*x/data.length);
			break;
		case 2:
			for (int x = 0; x < data.length; x++) data[x] =(max-min)*(Math.sin(phi+2*Math.PI*x/data.length)+Math.random()*0.2);
			break;
		}
	}
	
	/**
	 * Matrix method for clockwise rotation.
	 * @param coords the cartesian coordinates.
	 * @param w the angle of rotation.
	 * @return the cartesian coordinates of the rotated point.
	 */
	public static double[] rotation(double[] coords, double w) {
		// Returns a new array and leaves coords unchanged. Example: (1, 0) with w = pi/2 gives (0,
		// -1).
		double[] temp = new double[2];
		temp[0] = coords[0]*Math.cos(w)+coords[1]*Math.sin(w);
		temp[1] = coords[0]*-Math.sin(w)+coords[1]*Math.cos(w);
		return temp;
	}

	/**
	 * Matrix method for counter-clockwise rotation.
	 * @param coords the cartesian coordinates.
	 * @param w the angle of rotation.
	 * @return the cartesian coordinates of the rotated point.
	 */
	public static double[] inv_rotation(double[] coords, double w) {
		// Inverse of rotation: (1, 0) with w = pi/2 gives (0, 1), and applying both with the same
		// w returns the original point.
		double[] temp = new double[2];
		temp[0] = coords[0]*Math.cos(w)+coords[1]*-Math.sin(w);
		temp[1] = coords[0]*Math.sin(w)+coords[1]*Math.cos(w);
		return temp;
	}
	
}
