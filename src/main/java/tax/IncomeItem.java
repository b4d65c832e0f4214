package tax;

/**
 * One labelled income of a report, in euro a year.
 */
final public class IncomeItem extends LabelledValue {
    public IncomeItem(String inputLabel, float inputAmount) {
        super(inputLabel, Float.valueOf(inputAmount));
    }

    public final float getAmount() {
        return ((Float) getValue()).floatValue();
    }
}
