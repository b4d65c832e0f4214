package tax;

/**
 * One tax year's rules. NorreDor and the examples table reach every year's calculator through
 * this type.
 */
public interface TaxCalculator
{
    TaxReport calculate(TaxInput taxinput);

    String getTaxYear();

    /**
     * The married one-earner standard rate band, once calculate has run.
     */
    float getSelfIncomeTaxBand();
}
