import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The model as the program drives it: set the inputs of a Trans_State, run ignition(), read. */
class TransStateTest {

  private static void assertComplex(double re, double im, Complex c) {
    // The message prints 9 decimals, so a failure shows the value at the precision compared.
    assertEquals(re, c.Real(), 1e-9, "real part of " + c.toString(0, 9));
    assertEquals(im, c.Imaginary(), 1e-9, "imaginary part of " + c.toString(0, 9));
  }

  private static void assertFinite(Complex... values) {
    for (Complex c : values) {
      assertTrue(Double.isFinite(c.Real()) && Double.isFinite(c.Imaginary()), c.toString(0, 3));
    }
  }

  /** The default state at d = x metres. */
  private static Trans_State at(double x) {
    Trans_State s = new Trans_State();
    // Only the metres are set; ignition() derives xpos, e.g. 0.075 m / 0.3 m = 0.25 λ.
    s.xpos_meters = x;
    s.ignition();
    return s;
  }

  @Test
  void defaultLineGivesHandWorkedValues() {
    Trans_State s = at(0.0);
    // 1 GHz in air: λ = 0.3 m, so the 0.5 m line is 5/3 λ.
    assertEquals(5.0/3.0, s.lineLength, 1e-12);
    // Γ = (25 - j50 - 50)/(25 - j50 + 50) = (625 - j5000)/8125
    assertComplex(625.0/8125, -5000.0/8125, s.GammaL);
    // |Γ|² = (625² + 5000²)/8125² = 5/13, so g is |Γ|.
    double g = Math.sqrt(5.0/13.0);
    assertEquals((1 + g)/(1 - g), s.VSWR, 1e-9);
    // d = 0 is the load itself, so Zin = ZL and Yin = (25 + j50)/3125.
    assertComplex(25, -50, s.Zin);
    assertComplex(0.008, 0.016, s.Yin);
    // With Zg = Z0 the generator is matched: V+ = (Vg/2) e^(-j2πl) = 0.5 e^(-j10π/3).
    assertComplex(-0.25, Math.sqrt(3)/4, s.VPlus);
    // V(0) = V+ (1 + Γ), I(0) = V(0)/ZL
    assertComplex(Complex.Multiply(s.VPlus, Complex.Add(1.0, s.GammaL)).Real(),
        Complex.Multiply(s.VPlus, Complex.Add(1.0, s.GammaL)).Imaginary(), s.Vin);
    assertComplex(Complex.Divide(s.Vin, s.ZL).Real(), Complex.Divide(s.Vin, s.ZL).Imaginary(), s.Iin);
    // The load absorbs (1 - |Γ|²) of |V+|²/2Z0, and the matched Zg as much as the line takes in.
    assertEquals(0.25/100, s.Pw[3], 1e-12);
    assertEquals(0.25/100*(8.0/13.0), s.Pw[1], 1e-12);
    assertEquals(0.25/100*(5.0/13.0), s.Pw[4], 1e-12);
    // Pw[6] is formed as exactly this sum, hence the tight tolerance.
    assertEquals(s.Pw[1] + s.Pw[5], s.Pw[6], 1e-15);
  }

  @Test
  void quarterWaveLineInvertsTheLoad() {
    Trans_State s = at(0.075);
    assertEquals(0.25, s.xpos, 1e-12);
    // Z0²/ZL = 2500/(25 - j50) = 20 + j40
    assertComplex(20, 40, s.Zin);
    assertComplex(0.01, -0.02, s.Yin);
    // e^(-j4π·0.25) = -1.
    assertComplex(Complex.Multiply(s.GammaL, -1.0).Real(), Complex.Multiply(s.GammaL, -1.0).Imaginary(), s.Gammain);
  }

  @Test
  void shortOpenAndReactiveLoadsSetTheirFlagAndStayFinite() {
    // A short on a half-wave line: the input is a short too, yet V+ keeps its matched value.
    Trans_State s = new Trans_State();
    s.ZL = new Complex(0, 0);
    // 0.15 m is half a wave, so Γ(l) = -1 and the VPlus denominator is 2 Zg e^(jπ) = -100: V+ =
    // 50/(-100) = -0.5.
    s.lineLength_meters = 0.15;
    s.ignition();
    assertTrue(s.IsLoadShort && !s.IsLoadOpen && !s.IsLoadImaginary && !s.IsLoadRegular);
    assertComplex(0, 0, s.Zin);
    assertComplex(0, -2e140, s.Yin);
    assertComplex(-0.5, 0, s.VPlus);
    assertEquals(Double.POSITIVE_INFINITY, s.VSWR);
    assertFinite(s.Vin, s.Iin, s.YL, s.Gammain);
    // |Γ| = 1, so the load absorbs nothing.
    assertEquals(0.0, s.Pw[1], 1e-15);

    // An open, given as a zero admittance.
    s = new Trans_State();
    s.YL = new Complex(0, 0);
    // This flag makes ignition() read YL instead of ZL.
    s.is_Load_Ztype = false;
    s.ignition();
    assertTrue(s.IsLoadOpen && !s.IsLoadShort && !s.IsLoadImaginary && !s.IsLoadRegular);
    assertTrue(s.ZL.Magnitude() > 1e130);
    assertComplex(0, -2e140, s.Zin);
    assertComplex(0, 0, s.Yin);
    // With ZL near HUGE, (z - 1)/(z + 1) rounds to exactly 1 in doubles.
    assertComplex(1, 0, s.GammaL);
    assertEquals(Double.POSITIVE_INFINITY, s.VSWR);
    assertFinite(s.Vin, s.Iin, s.VPlus, s.ZL);

    // A pure reactance.
    s = new Trans_State();
    s.ZL = new Complex(0, 50);
    s.ignition();
    assertTrue(s.IsLoadImaginary && !s.IsLoadShort && !s.IsLoadOpen && !s.IsLoadRegular);
    // 1/(j50) = -j0.02; a pure reactance keeps |Γ| = 1.
    assertComplex(0, -0.02, s.YL);
    assertEquals(1.0, s.GammaL.Magnitude(), 1e-12);
    assertEquals(Double.POSITIVE_INFINITY, s.VSWR);
    assertFinite(s.Zin, s.Yin, s.Vin, s.Iin, s.VPlus);
  }

  @Test
  void loadGivenAsAdmittanceMatchesTheSameImpedance() {
    Trans_State s = new Trans_State();
    // 0.008 + j0.016 is 1/(25 - j50), the default ZL, so both states should agree.
    s.YL = new Complex(0.008, 0.016);
    s.is_Load_Ztype = false;
    s.xpos_meters = 0.02;
    s.ignition();
    Trans_State z = at(0.02);
    assertTrue(s.IsLoadRegular);
    assertComplex(25, -50, s.ZL);
    assertComplex(z.Zin.Real(), z.Zin.Imaginary(), s.Zin);
    assertComplex(z.Vin.Real(), z.Vin.Imaginary(), s.Vin);
  }

  @Test
  void enabledStubOfZeroAdmittanceChangesNothing() {
    for (double x : new double[] {0.0, 0.2, 0.4}) {
      Trans_State plain = at(x);
      Trans_State s = new Trans_State();
      // cos(π/2) is about 6e-17 in doubles, leaving a residue far inside the 1e-9 tolerance.
      s.stub[1].isEnable(true); // shorted, a quarter wave long: no admittance
      s.xpos_meters = x;
      s.ignition();
      assertComplex(plain.Zin.Real(), plain.Zin.Imaginary(), s.Zin);
      assertComplex(plain.Vin.Real(), plain.Vin.Imaginary(), s.Vin);
      assertComplex(plain.Iin.Real(), plain.Iin.Imaginary(), s.Iin);
    }
  }

  @Test
  void stubAdmittanceFollowsItsEnd() {
    Trans_State s = new Trans_State();
    Stub stub = s.stub[0];
    stub.setLength(0.125);
    stub.Open();
    // tan(π/4) = 1, so 0.02 S means a stub Zchar of 50 Ω.
    assertComplex(0, 0.02, stub.getYAsIfOn()); // j tan(π/4)/50
    assertComplex(0, 0, stub.getYstub());      // disabled
    stub.Short();
    stub.isEnable(true);
    assertComplex(0, -0.02, stub.getYstub());  // -j cot(π/4)/50
    // A shorted stub of no length shorts the line at its position, without NaN.
    stub.setLength(0.0);
    s.ignition();
    assertFalse(Double.isNaN(s.Zin.Real()) || Double.isNaN(s.Vin.Real()));
    assertEquals(0.0, s.Zin.Magnitude(), 1e-9);
  }

  @Test
  void powerInTimeIsVoltageTimesCurrent() {
    Trans_State s = at(0.0);
    s.ScanTimeDependentPower(); // at ctime 0, v = Re V and i = Re I
    assertEquals(s.Vin.Real()*s.Iin.Real(), s.y1[0], 1e-12);
  }

  @Test
  void valuesPrintInTheFormsTheViewsUse() {
    Trans_State s = at(0.0);
    // Java prints 25.0, not 25.000; digits only bound the rounding.
    assertEquals("25.0 - j 50.0", s.ZL.toString(0, 3));
    // Γ = 0.620 at -82.87°, or -1.4464 rad; cut rather than rounded, 0.0769 stays 0.076.
    assertEquals("0.62 \u2220 -82.87\u00ba", s.GammaL.toString(1, 2));
    assertEquals("0.6202 \u2220 -1.4464 rad", s.GammaL.toString(2, 4));
    assertEquals("0.076 - j 0.615", s.Gammain.toString(0, 3, false));
    assertEquals("-0.25 + j 0.433", s.VPlus.toString(0));
  }
}
