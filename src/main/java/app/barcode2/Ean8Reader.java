package app.barcode2;

/**
 * Still abstract: it supplies only getDigitCount.
 */
public abstract class Ean8Reader extends BarcodeReaderBase {
    @Override
    public int getDigitCount() {
        return  9;
    }
}
