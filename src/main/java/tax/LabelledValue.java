package tax;

/**
 * A value with a label; the incomes, deductions and credits of a report are labelled amounts.
 */
public class LabelledValue {
    private String label;
    private Object value;

    public LabelledValue(String inputLabel, Object inputValue) {
        label = inputLabel;
        value = inputValue;
    }

    public final String getLabel() {
        return label;
    }

    public final Object getValue() {
        return value;
    }
}
