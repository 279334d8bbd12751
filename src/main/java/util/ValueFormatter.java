package util;

/** How an axis writes its values: the digits after the decimal point. */
public class ValueFormatter {
    public final int decimalDigits;

    public ValueFormatter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }
}
