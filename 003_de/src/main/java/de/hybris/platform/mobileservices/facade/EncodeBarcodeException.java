package de.hybris.platform.mobileservices.facade;

/**
 * Exception thrown when encoding a barcode (QR code) fails.
 */
@SuppressWarnings("serial")
public class EncodeBarcodeException extends Exception {

    public EncodeBarcodeException() {
        super();
    }

    /**
     * Keeps the original exception as the cause, so its stack trace is preserved.
     */
    @SuppressWarnings("UnusedDeclaration")
    public EncodeBarcodeException(Exception e) {
        super(e);
    }


}
