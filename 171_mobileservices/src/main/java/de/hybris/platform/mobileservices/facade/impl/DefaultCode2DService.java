/*
 * Turns text into 2D barcode images and reads QR codes back from images. QR decoding and encoding
 * use ZXing, Data Matrix encoding uses barcode4j, and resizing is passed to the injected thumbnail
 * generator. Each library failure while encoding or decoding is rethrown as the service's own
 * checked exception. The thumbnail generator must be injected before either resize method is
 * called; the barcode methods do not use it.
 */
package de.hybris.platform.mobileservices.facade.impl;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import de.hybris.platform.mobileservices.facade.Code2DService;
import de.hybris.platform.mobileservices.facade.DecodeBarcodeException;
import de.hybris.platform.mobileservices.facade.EncodeBarcodeException;
import de.hybris.platform.mobileservices.util.ThumbnailGenerator;
import de.hybris.platform.util.Config;

import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.krysalis.barcode4j.BarcodeDimension;
import org.krysalis.barcode4j.impl.datamatrix.DataMatrixBean;
import org.krysalis.barcode4j.impl.datamatrix.SymbolShapeHint;
import org.krysalis.barcode4j.output.bitmap.BitmapCanvasProvider;
import org.krysalis.barcode4j.tools.UnitConv;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link Code2DService} using the ZXing and barcode4j libraries.
 */
public class DefaultCode2DService implements Code2DService
{

	private static final Logger LOG = Logger.getLogger(DefaultCode2DService.class.getName());

	/**
	 * Injected through the required setter and read only by the two resize methods.
	 */
	private ThumbnailGenerator thumbnailGenerator;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String decodeQrCode(final BufferedImage content) throws DecodeBarcodeException
	{
		final QRCodeReader reader = new QRCodeReader();
		// ZXing reads a binarized bitmap, so the image is wrapped first as luminance, then through
		// a hybrid binarizer.
		final BinaryBitmap source = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(content)));
		final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
		final Vector<BarcodeFormat> barcodeFormats = new Vector<BarcodeFormat>();
		barcodeFormats.add(BarcodeFormat.QR_CODE);
		// Limits the reader to QR codes, and TRY_HARDER trades speed for better detection on poor
		// images.
		hints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeFormats);
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		Result result;
		try
		{
			result = reader.decode(source, hints);
		}
		catch (final ReaderException e)
		{
			// A failed read, such as an image with no readable QR code, reaches the caller as
			// DecodeBarcodeException.
			throw new DecodeBarcodeException(e);
		}
		return result.getText();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BufferedImage encodeQrCode(final String content, final int width, final int height) throws EncodeBarcodeException
	{
		final QRCodeWriter writer = new QRCodeWriter();
		final Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// The level comes from configuration and defaults to M. The match is case-sensitive, so
		// any value other than L, M, Q or H adds no hint and the writer falls back to its own
		// default level.
		final String qrErrorCorrection = Config.getString("mobileservices.qrErrorCorrection", "M");
		if ("L".equals(qrErrorCorrection))
		{
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
		}
		else if ("M".equals(qrErrorCorrection))
		{
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
		}
		else if ("Q".equals(qrErrorCorrection))
		{
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
		}
		else if ("H".equals(qrErrorCorrection))
		{
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		}
		BitMatrix result;
		try
		{
			// Width and height are the requested pixel size, and the writer decides the final
			// matrix dimensions.
			result = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
		}
		catch (final WriterException e)
		{
			throw new EncodeBarcodeException(e);
		}
		return createImageFromMatrix(result);
	}

	/**
	 * Draws each matrix cell as one pixel: a set cell becomes black and every other cell becomes
	 * white.
	 */
	private BufferedImage createImageFromMatrix(final BitMatrix input)
	{
		final int width = input.getWidth();
		final int height = input.getHeight();
		// The image is exactly the size of the matrix, with one pixel per cell and no further
		// scaling.
		final BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < height; y++)
			{
				// The matrix and the image are both addressed with x first.
				if (input.get(x, y))
				{
					result.setRGB(x, y, 0x000000);
				}
				else
				{
					result.setRGB(x, y, 0xFFFFFF);
				}
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BufferedImage resize(final BufferedImage content, final int newsize)
	{
		return getThumbnailGenerator().createThumbnail(content, newsize);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BufferedImage resize(final BufferedImage content, final int width, final int height)
	{
		return getThumbnailGenerator().createThumbnail(content, width, height);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BufferedImage encodeDatamatrixCode(final String content, final int width, final int height)
			throws EncodeBarcodeException
	{
		final DataMatrixBean task = new DataMatrixBean();
		BufferedImage result = null;

		task.setShape(SymbolShapeHint.FORCE_SQUARE);
		task.doQuietZone(true);

		final BarcodeDimension size = task.calcDimensions(content);
		// The next line picks an integer scale: requested width divided by symbol width in points,
		// floored, then held between 1 and 8. For example, width 200 with a 10 mm symbol (about
		// 28.35 pt) gives about 7.05, so 7.
		final double widthMillis = size.getWidth();

		// calculation for the scale ratio
		final double zoom = Math.min(Math.floor(Math.max(width / UnitConv.mm2pt(widthMillis), 1)), 8);
		LOG.debug("pixel size ratio set to " + zoom);

		// One pixel at 150 dpi, about 0.169 mm. Quiet zones are one pixel wide, and each module is
		// zoom pixels wide.
		final double pixelSizeMillis = UnitConv.in2mm(1 / 150.0f);
		task.setQuietZone(pixelSizeMillis);
		task.setVerticalQuietZone(pixelSizeMillis);
		task.setModuleWidth(pixelSizeMillis * zoom);

		try
		{
			// The canvas resolution of 150 dpi must match the pixel size above, or modules would
			// not map to whole pixels.
			final BitmapCanvasProvider canvas = new BitmapCanvasProvider(150, BufferedImage.TYPE_INT_RGB, false, 0);
			task.generateBarcode(canvas, content);
			// The canvas has to be finished before its image can be read.
			canvas.finish();
			result = canvas.getBufferedImage();
		}
		catch (final Exception x)
		{
			// Any failure while generating becomes EncodeBarcodeException.
			throw new EncodeBarcodeException(x);
		}
		return result;
	}

	/**
	 * @param thumbnailGenerator
	 *           the thumbnailGenerator to set
	 */
	@Required
	public void setThumbnailGenerator(final ThumbnailGenerator thumbnailGenerator)
	{
		this.thumbnailGenerator = thumbnailGenerator;
	}

	/**
	 * @return the thumbnailGenerator
	 */
	protected ThumbnailGenerator getThumbnailGenerator()
	{
		return thumbnailGenerator;
	}

}
