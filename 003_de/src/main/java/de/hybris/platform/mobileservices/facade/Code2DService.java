package de.hybris.platform.mobileservices.facade;

import java.awt.image.BufferedImage;

/**
 * The Code2DService encodes and decodes QR codes and DataMatrix codes.
 *
 */
public interface Code2DService {

    /**
     * Create a QR code image with the given width and height.
     */
	BufferedImage encodeQrCode(String text, int width, int height) throws EncodeBarcodeException;
	
	/**
     * Decode a QR code and return the text.
     */
	String decodeQrCode(BufferedImage image) throws DecodeBarcodeException;

    /**
     * Create a DataMatrix code.
     */
    BufferedImage encodeDatamatrixCode(String text, int width, int height) throws EncodeBarcodeException;

    /**
     * Resize the image to the given width and height.
     */
	BufferedImage resize(BufferedImage image, int width, int height);

    /**
     * Resize the image to the given size.
     */
    BufferedImage resize(BufferedImage image, int size);


}
