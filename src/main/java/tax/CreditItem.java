package tax;

/**
 * One labelled credit of a report, in euro a year.
 */
final public class CreditItem extends LabelledValue {
    public CreditItem(String inputLabel, float inputAmount) {
        super(inputLabel, Float.valueOf(inputAmount));
    }

    public final float getAmount() {
        return ((Float) getValue()).floatValue();
    }
}
