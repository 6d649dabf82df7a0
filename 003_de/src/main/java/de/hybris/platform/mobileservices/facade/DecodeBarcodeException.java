package de.hybris.platform.mobileservices.facade;

/**
 * Exception thrown when decoding a barcode (QR code) fails.
 */
@SuppressWarnings("serial")
public class DecodeBarcodeException extends Exception {

    public DecodeBarcodeException() {
        super();
    }

    /**
     * Keeps the original exception as the cause, so its stack trace is preserved.
     */
    @SuppressWarnings("UnusedDeclaration")
    public DecodeBarcodeException(Exception e) {
        super(e);
    }
}
