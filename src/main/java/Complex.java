/**
 * A complex number. The instance methods Add and Multiply change the number itself; the static
 * methods leave their arguments alone and return a new number.
 */
public class Complex {

  /**
   * Stands for an unbounded part: a nonzero value divided by zero gives this magnitude, with the
   * sign of that part, so an open or a short never turns into NaN or Infinity.
   */
  private static final double HUGE = 1.0e230;

  /**
   * Add, Multiply and the setters change these fields in place, so every holder of a shared
   * Complex sees the change.
   */
  private double re, im;

  public Complex() {
    this(0.0, 0.0);
  }

  public Complex(double re, double im) {
    this.re = re;
    this.im = im;
  }

  public double Real() { return re; }
  public double Imaginary() { return im; }
  public void setReal(double re) { this.re = re; }
  public void setImaginary(double im) { this.im = im; }

  public double Magnitude() { return Math.hypot(re, im); }

  /** The squared magnitude. */
  public double Magnitude2() { return re*re + im*im; }

  /** The angle in radians, from -π to π. */
  public double Arg2() { return Math.atan2(im, re); }

  /** The angle in degrees, whatever the argument. */
  public double Arg2(int degrees) { return Math.toDegrees(Arg2()); }

  /** Adds c to this number. */
  public void Add(Complex c) {
    re += c.re;
    im += c.im;
  }

  /** Multiplies this number by c. */
  public void Multiply(Complex c) {
    // r is taken before im is overwritten; the new im still needs the old re and im.
    double r = re*c.re - im*c.im;
    im = re*c.im + im*c.re;
    re = r;
  }

  public Object clone() {
    return new Complex(re, im);
  }

  public String toString(int form) {
    return toString(form, 3, true);
  }

  public String toString(int form, int digits) {
    return toString(form, digits, true);
  }

  /**
   * Form 0 is "a + j b" or "a - j b"; form 1 is the magnitude and the angle in degrees, form 2 the
   * magnitude and the angle in radians. Each number keeps digits decimals, rounded, or cut when
   * round is false. Adding 0.0 turns a rounded -0.0 into 0.0.
   */
  public String toString(int form, int digits, boolean round) {
    if (form == 0) {
      // The sign is read after rounding, and adding 0.0 turns -0.0 into 0.0, so a part that rounds
      // to zero prints as "+ j 0.0".
      double b = MaestroA.rounder(im, digits, round) + 0.0;
      return (MaestroA.rounder(re, digits, round) + 0.0) + (b < 0 ? " - j " : " + j ") + Math.abs(b);
    }
    // Any form other than 0 and 1 is printed in radians.
    double angle = form == 1 ? Arg2(1) : Arg2();
    return MaestroA.rounder(Magnitude(), digits, round) + " \u2220 "
      + (MaestroA.rounder(angle, digits, round) + 0.0) + (form == 1 ? "\u00ba" : " rad");
  }

  public static double Real(Complex c) { return c.re; }
  public static double Imaginary(Complex c) { return c.im; }
  public static double Magnitude(Complex c) { return c.Magnitude(); }

  public static Complex Add(double a, Complex c) {
    return new Complex(a + c.re, c.im);
  }

  public static Complex Multiply(Complex a, Complex b) {
    return new Complex(a.re*b.re - a.im*b.im, a.re*b.im + a.im*b.re);
  }

  public static Complex Multiply(Complex a, double b) {
    return new Complex(a.re*b, a.im*b);
  }

  /**
   * Scales by the larger part of b (Smith's method), so that huge values such as HUGE divide
   * without overflow. Division by zero gives HUGE in each nonzero part of a.
   */
  public static Complex Divide(Complex a, Complex b) {
    // An exact zero only; -0.0 also matches, and any nonzero b, however small, takes the scaled
    // branches.
    if (b.re == 0 && b.im == 0) {
      return new Complex(a.re == 0 ? 0.0 : Math.copySign(HUGE, a.re),
                         a.im == 0 ? 0.0 : Math.copySign(HUGE, a.im));
    }
    if (Math.abs(b.re) >= Math.abs(b.im)) {
      // r = b.im/b.re has |r| ≤ 1, and d = |b|²/b.re; for b = 4 + j3, r = 0.75 and d = 6.25.
      double r = b.im/b.re, d = b.re + b.im*r;
      return new Complex((a.re + a.im*r)/d, (a.im - a.re*r)/d);
    }
    // The same with the roles swapped when |b.im| is larger, so r still stays within ±1.
    double r = b.re/b.im, d = b.re*r + b.im;
    return new Complex((a.re*r + a.im)/d, (a.im*r - a.re)/d);
  }

  public static Complex Divide(Complex a, double b) {
    return Divide(a, new Complex(b, 0.0));
  }

  public static Complex Divide(double a, Complex b) {
    return Divide(new Complex(a, 0.0), b);
  }
}
