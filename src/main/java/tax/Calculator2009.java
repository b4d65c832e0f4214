package tax;

/**
 * Holds tax year 2009 as set by Budget 2009, before April 2009's supplementary budget. It differs
 * from 2010 only in the income levy, the health levy and the PRSI ceiling, so the 2010 steps do
 * the work with these figures.
 */
final public class Calculator2009 implements TaxCalculator {
    private Calculator2010 calculator = new Calculator2010("2009", new float[] {100100.0F, 250120.0F},
            new float[] {1.0F, 2.0F, 3.0F}, 18304.0F, new float[] {100100.0F, 0}, new float[] {2.0F, 2.5F}, 52000.0F);

    public final String getTaxYear() {
        return calculator.getTaxYear();
    }

    public final TaxReport calculate(TaxInput taxinput) {
        return calculator.calculate(taxinput);
    }

    /**
     * Returns 0 until calculate has run once, and 45400 after that.
     */
    public final float getSelfIncomeTaxBand() {
        return calculator.getSelfIncomeTaxBand();
    }
}
