package tax;

/**
 * Declares no methods, so callers need the TaxCalculator2 type to reach calculate.
 */
public interface TaxCalculator
{

}
