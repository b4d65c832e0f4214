package tax;

/**
 * One labelled deduction of a report, in euro a year.
 */
final public class DeductionItem extends LabelledValue {
    public DeductionItem(String inputLabel, float inputAmount) {
        super(inputLabel, Float.valueOf(inputAmount));
    }

    public final float getAmount() {
        return ((Float) getValue()).floatValue();
    }
}
