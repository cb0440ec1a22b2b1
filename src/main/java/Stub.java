/**
 * One stub of the tuner, open or shorted at its far end, placed at a position on the line. Lengths
 * and positions are in wavelengths, Zchar in ohms.
 */
public class Stub {

  private double length, position, Zchar;
  private boolean parallel, open, enabled;

  public Stub(double length, double position, double Zchar, boolean parallel, boolean open, boolean enabled) {
    this.length = length;
    this.position = position;
    this.Zchar = Zchar;
    this.parallel = parallel;
    this.open = open;
    this.enabled = enabled;
  }

  public double getPosition() { return position; }
  public void setPosition(double position) { this.position = position; }
  public double getLength() { return length; }
  public void setLength(double length) { this.length = length; }
  public double getZchar() { return Zchar; }
  public void setZchar(double Zchar) { this.Zchar = Zchar; }
  public void Open() { open = true; }
  public void Short() { open = false; }
  public boolean isOpen() { return open; }
  public boolean isParallel() { return parallel; }
  public boolean isEnable() { return enabled; }
  /**
   * This overload is the setter, despite the name of the getter above.
   */
  public void isEnable(boolean enabled) { this.enabled = enabled; }

  /**
   * The stub's admittance in siemens, enabled or not: j tan(βl)/Zchar when open, -j cot(βl)/Zchar
   * when shorted, with βl = 2πl. Where the tangent or cotangent is unbounded, Complex.Divide gives
   * its huge stand-in.
   */
  public Complex getYAsIfOn() {
    // At length 0.125, s = c = √2/2, so tan(βl) = cot(βl) = 1.
    double s = Math.sin(2*Math.PI*length), c = Math.cos(2*Math.PI*length);
    // Near 0.25 λ, cos(π/2) is about 6e-17 in doubles, not 0, so an open stub gives a large finite
    // value rather than HUGE.
    if (open) return Complex.Divide(new Complex(0.0, s), c*Zchar);
    // At length 0, sin is exactly 0, so the zero branch of Divide gives -j HUGE, never NaN.
    return Complex.Divide(new Complex(0.0, -c), s*Zchar);
  }

  /** The admittance the stub adds to the line: zero while it is disabled. */
  public Complex getYstub() {
    // A new zero each time, so callers can change it freely.
    return enabled ? getYAsIfOn() : new Complex();
  }
}
