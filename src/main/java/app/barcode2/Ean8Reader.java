package app.barcode2;

/**
 * Reads EAN-8 rows: four digits, the middle guard, four digits, the last one the check digit.
 */
public class Ean8Reader extends BarcodeReaderBase {
    @Override
    public int getDigitCount() {
        return  8;
    }
}
