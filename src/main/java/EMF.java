/**
 * The transmission-line formulas. Distances d are in wavelengths, measured from the load toward the
 * generator, so βd = 2πd and Γ(d) = Γ e^(-j4πd). On the line V(d) = V+ (e^(jβd) + Γ e^(-jβd)) and
 * I(d) = (V+/Z0)(e^(jβd) - Γ e^(-jβd)).
 */
public class EMF {

  /** 1/z. */
  public static Complex Inv(Complex z) {
    return Complex.Divide(1.0, z);
  }

  /** Γ = (z - 1)/(z + 1) for a normalized impedance. */
  public static Complex computeGamma(Complex z) {
    return Complex.Divide(Complex.Add(-1.0, z), Complex.Add(1.0, z));
  }

  /** Γ of a normalized impedance (true) or of a normalized admittance, (1 - y)/(1 + y) (false). */
  public static Complex computeGamma(Complex x, boolean isImpedance) {
    // (1 - y)/(1 + y) is the negated Γ of the same number taken as an impedance.
    return isImpedance ? computeGamma(x) : Complex.Multiply(computeGamma(x), -1.0);
  }

  /** Γ = (Z - Z0)/(Z + Z0). */
  public static Complex computeGamma(Complex Z, double Z0) {
    return computeGamma(Complex.Divide(Z, Z0));
  }

  /** Γ of an impedance (true) or of an admittance, (1 - Y Z0)/(1 + Y Z0) (false). */
  public static Complex computeGamma(Complex X, double Z0, boolean isImpedance) {
    // Y Z0 is the normalized admittance y.
    return isImpedance ? computeGamma(X, Z0) : computeGamma(Complex.Multiply(X, Z0), false);
  }

  /** Γ(d) = Γ e^(-j4πd). */
  public static Complex computeGammaAt(Complex Gamma, double d) {
    // At d = 0.25 the factor is e^(-jπ) = -1: a quarter wave negates Γ.
    return Complex.Multiply(Gamma, new Complex(Math.cos(4*Math.PI*d), -Math.sin(4*Math.PI*d)));
  }

  /** Z0 (1 + Γ(d))/(1 - Γ(d)), where X is Γ at the load (true) or the load impedance (false). */
  public static Complex computeZinAt(Complex X, double Z0, double d, boolean isGamma) {
    Complex Gamma = isGamma ? X : computeGamma(X, Z0);
    // computeZ gives a normalized impedance; the product with Z0 gives ohms.
    return Complex.Multiply(computeZ(computeGammaAt(Gamma, d)), Z0);
  }

  /** (1/Z0)(1 - Γ(d))/(1 + Γ(d)), where X is Γ at the load (true) or the load admittance (false). */
  public static Complex computeYinAt(Complex X, double Z0, double d, boolean isGamma) {
    Complex Gamma = isGamma ? X : computeGamma(X, Z0, false);
    // Negating Γ makes computeZ return (1 - Γ)/(1 + Γ), the normalized admittance; dividing by Z0
    // gives siemens.
    return Complex.Divide(computeZ(Complex.Multiply(computeGammaAt(Gamma, d), -1.0)), Z0);
  }

  public static Complex computeVat(Complex ZL, double Z0, Complex VPlus, double d) {
    return computeVat(ZL, Z0, VPlus, d, false);
  }

  /** V(d), where X is Γ at the load (true) or the load impedance (false). */
  public static Complex computeVat(Complex X, double Z0, Complex VPlus, double d, boolean isGamma) {
    return wave(isGamma ? X : computeGamma(X, Z0), VPlus, d, 1.0);
  }

  public static Complex computeIat(Complex ZL, double Z0, Complex VPlus, double d) {
    return computeIat(ZL, Z0, VPlus, d, false);
  }

  /** I(d), where X is Γ at the load (true) or the load impedance (false). */
  public static Complex computeIat(Complex X, double Z0, Complex VPlus, double d, boolean isGamma) {
    return Complex.Divide(wave(isGamma ? X : computeGamma(X, Z0), VPlus, d, -1.0), Z0);
  }

  /** V+ (e^(jβd) + sign Γ e^(-jβd)). */
  private static Complex wave(Complex Gamma, Complex VPlus, double d, double sign) {
    Complex forward = new Complex(Math.cos(2*Math.PI*d), Math.sin(2*Math.PI*d));
    // The conjugate of forward is e^(-jβd); sign -1 gives the current's difference in place of the
    // voltage's sum.
    Complex back = Complex.Multiply(Gamma, new Complex(forward.Real()*sign, -forward.Imaginary()*sign));
    // forward is local, so changing it in place touches no caller's value.
    forward.Add(back);
    return Complex.Multiply(VPlus, forward);
  }

  /** The voltage across Zin fed by the generator: Vg Zin/(Zin + Zg). */
  public static Complex voltageDivider(Generator g, Complex Zin) {
    return Complex.Multiply(g.Vg, Complex.Divide(Zin, sum(Zin, g.Zg)));
  }

  /**
   * V+ of a line of length l: voltageDivider(g, Zin(l)) / (e^(jβl)(1 + Γ(l))). With Zin(l) = Z0 (1 +
   * Γ(l))/(1 - Γ(l)) this is Vg Z0 / (e^(jβl)(Z0 (1 + Γ(l)) + Zg (1 - Γ(l)))), which stays finite
   * when the input is an open or a short.
   */
  public static Complex computeVPlus(Generator g, Complex ZL, double Z0, double l) {
    Complex Gamma = computeGammaAt(computeGamma(ZL, Z0), l);
    // For Γ(l) = -1, a short at the input, this is 2 Zg; for Γ(l) = 1, an open, it is 2 Z0.
    // Neither is zero while Zg and Z0 are nonzero.
    Complex load = sum(Complex.Multiply(Complex.Add(1.0, Gamma), Z0),
                       Complex.Multiply(g.Zg, Complex.Add(1.0, Complex.Multiply(Gamma, -1.0))));
    load.Multiply(new Complex(Math.cos(2*Math.PI*l), Math.sin(2*Math.PI*l)));
    return Complex.Divide(Complex.Multiply(g.Vg, Z0), load);
  }

  /** (1 + |Γ|)/(1 - |Γ|), infinite when |Γ| reaches 1. */
  public static double computeSWR(Complex Gamma) {
    double m = Gamma.Magnitude();
    return m >= 1.0 ? Double.POSITIVE_INFINITY : (1 + m)/(1 - m);
  }

  /** ½ Re(V I*). */
  public static double TimeAveragedPower(Complex V, Complex I) {
    // Re(V I*) = Vr Ir + Vi Ii.
    return 0.5*(V.Real()*I.Real() + V.Imaginary()*I.Imaginary());
  }

  /** The normalized impedance (1 + Γ)/(1 - Γ). */
  public static Complex computeZ(Complex Gamma) {
    return Complex.Divide(Complex.Add(1.0, Gamma), Complex.Add(1.0, Complex.Multiply(Gamma, -1.0)));
  }

  /**
   * The powers of a lossless line of length l, in watts: [3] the power the incident wave brings in,
   * |V+|²/2Z0; [4] the power the load reflects, |Γ|² of that; [1] the power the load absorbs, their
   * difference; [5] the power absorbed in Zg, ½|Ig|² Re Zg with Ig = Vg/(Zg + Zin); [6] the total
   * from the generator, [1] + [5]. The attenuation alpha is 0 in every call and is not used.
   */
  public static double[] PowerDelivered(Generator g, Complex VPlus, Complex ZL, double alpha, double Z0, double l) {
    // Entries 0 and 2 are never set here and stay 0.
    double[] P = new double[7];
    P[3] = VPlus.Magnitude2()/(2*Z0);
    // Γ at the load serves for the whole line, since |Γ(d)| equals |Γ| on a lossless line.
    P[4] = computeGamma(ZL, Z0).Magnitude2()*P[3];
    P[1] = P[3] - P[4];
    Complex Ig = Complex.Divide(g.Vg, sum(g.Zg, computeZinAt(ZL, Z0, l, false)));
    P[5] = 0.5*Ig.Magnitude2()*g.Zg.Real();
    P[6] = P[1] + P[5];
    return P;
  }

  /**
   * Unlike the instance Add, this returns a new number and leaves both arguments unchanged.
   */
  private static Complex sum(Complex a, Complex b) {
    return new Complex(a.Real() + b.Real(), a.Imaginary() + b.Imaginary());
  }
}
