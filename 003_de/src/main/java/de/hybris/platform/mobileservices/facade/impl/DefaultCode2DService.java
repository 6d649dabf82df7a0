/*
 * Turns text into QR and Data Matrix images, reads QR text back out of images, and resizes images.
 * QR encoding and decoding go through the ZXing reader and writer, Data Matrix encoding goes
 * through Barcode4J, and resizing is handed to the injected thumbnail generator. Library failures
 * are wrapped in the service's own encode or decode exceptions. The thumbnail generator is only
 * needed by the two resize methods, so it must be set before either of them is called.
 */
package de.hybris.platform.mobileservices.facade.impl;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.BufferedImageMonochromeBitmapSource;
import com.google.zxing.common.ByteMatrix;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import de.hybris.platform.mobileservices.facade.Code2DService;
import de.hybris.platform.mobileservices.facade.DecodeBarcodeException;
import de.hybris.platform.mobileservices.facade.EncodeBarcodeException;
import de.hybris.platform.mobileservices.util.ThumbnailGenerator;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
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

/**
 * Default implementation of {@link Code2DService}.
 * 
 * 
 */
public class DefaultCode2DService extends AbstractBusinessService implements Code2DService
{
    private static final Logger LOG = Logger.getLogger(DefaultCode2DService.class.getName());

    private ThumbnailGenerator thumbnailGenerator;

    public DefaultCode2DService()
    {
        super();
    }

    /*
     * (non-Javadoc)
     * @see
     * de.hybris.platform.mobileservices.facade.Code2DService#decodeQrCode(java
     * .awt.image.BufferedImage)
     */
    @Override
    public String decodeQrCode(final BufferedImage content) throws DecodeBarcodeException
    {
        // Decoding is limited to the QR format and asks the reader to try harder, which trades
        // speed for a better chance of finding a code in a poor image.
        final QRCodeReader reader = new QRCodeReader();
        final BufferedImageMonochromeBitmapSource source = new BufferedImageMonochromeBitmapSource(content);
        final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        final Vector<BarcodeFormat> barcodeFormats = new Vector<BarcodeFormat>();
        barcodeFormats.add(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        Result result;
        try
        {
            // When no QR code can be read from the image, the reader throws a ReaderException,
            // which is wrapped below, so callers only ever see DecodeBarcodeException.
            result = reader.decode(source, hints);
        }
        catch (final ReaderException e)
        {
            throw new DecodeBarcodeException(e);
        }

        return result.getText();
    }

    /*
     * (non-Javadoc)
     * @see
     * de.hybris.platform.mobileservices.facade.Code2DService#encodeQrCode(java
     * .lang.String, int, int)
     */
    @Override
    public BufferedImage encodeQrCode(final String content, final int width, final int height) throws EncodeBarcodeException
    {
        final QRCodeWriter writer = new QRCodeWriter();
        final Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();

        // Only the error correction level is configurable
        final String qrErrorCorrection = Config.getString("mobileservices.qrErrorCorrection", "M");
        // Any configured value other than L, M, Q or H leaves the hint unset, so the writer falls
        // back to its own default level.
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

        ByteMatrix result;
        try
        {
            // The writer can produce a matrix larger than the requested width and height when the
            // code does not fit, and the image is always built from the matrix's actual size.
            result = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        }
        catch (final WriterException e)
        {
            throw new EncodeBarcodeException(e);
        }
        return createImageFromMatrix(result);
    }

    private BufferedImage createImageFromMatrix(final ByteMatrix input)
    {
        // The image takes its size from the matrix, so one matrix cell becomes exactly one pixel.
        final int width = input.width();
        final int height = input.height();
        final BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);

        for (int x = 0; x < width; ++x)
        {
            for (int y = 0; y < height; ++y)
            {
                // A cell value of zero becomes a black pixel and any other value becomes white.
                if (input.get(y, x) == 0) // Note the transposition to correct the
                                          // encode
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

    /*
     * (non-Javadoc)
     * @see
     * de.hybris.platform.mobileservices.facade.Code2DService#resize(java.awt
     * .image.BufferedImage, int)
     */
    @Override
    public BufferedImage resize(final BufferedImage content, final int newsize)
    {
        return thumbnailGenerator.createThumbnail(content, newsize);
    }

    /*
     * (non-Javadoc)
     * @see
     * de.hybris.platform.mobileservices.facade.Code2DService#resize(java.awt
     * .image.BufferedImage, int, int)
     */
    @Override
    public BufferedImage resize(final BufferedImage content, final int width, final int height)
    {
        return thumbnailGenerator.createThumbnail(content, width, height);
    }

    /*
     * (non-Javadoc)
     * @see
     * de.hybris.platform.mobileservices.facade.Code2DService#encodeDatamatrixCode
     * (java.lang.String, int, int)
     */
    @Override
    public BufferedImage encodeDatamatrixCode(final String content, final int width, final int height)
            throws EncodeBarcodeException
    {
        // The Data Matrix symbol is forced to a square shape, and the quiet zone is switched on so
        // the margin sizes set below take effect.
        final DataMatrixBean task = new DataMatrixBean();

        BufferedImage result = null;
        task.setShape(SymbolShapeHint.FORCE_SQUARE);
        task.doQuietZone(true);

        // The symbol is measured first with the default module size, so the scale factor can be
        // worked out before the real module width is set.
        final BarcodeDimension size = task.calcDimensions(content);
        final double widthMillis = size.getWidth();

        // The scale is the requested width divided by the symbol's default width in points,
        // rounded down, and never less than 1; it is capped at 8 where it is used. For example,
        // with a width of 200 and a symbol 20 points wide, the scale is 10 and is used as 8.
        final double zoom = Math.floor(Math.max(width / UnitConv.mm2pt(widthMillis), 1));
        LOG.debug(new StringBuilder("pixel size ratio set to ").append(Math.min(zoom, 8)).toString());

        // Datamatrix has zero quiet zone, so set a default if none present
        final double pixelSizeMillis = UnitConv.in2mm(1.0f / 150);
        task.setQuietZone(pixelSizeMillis); // minimum with quiet zone on
        task.setVerticalQuietZone(pixelSizeMillis);
        task.setModuleWidth(pixelSizeMillis * Math.min(zoom, 8));

        try
        {
            // The resolution must match the 150 dpi used for the pixel size above, or modules
            // would no longer line up with whole pixels.
            final BitmapCanvasProvider canvas = new BitmapCanvasProvider(150, // dpi:
                                                                              // 150
                                                                              // dots
                                                                              // per
                                                                              // inch
                    1,
                    false, // anti-aliasing
                    0);
            task.generateBarcode(canvas, content);
            // The image is only complete once the canvas has been finished, so it is read out
            // afterwards.
            canvas.finish();
            result = canvas.getBufferedImage();
        }
        catch (final Exception x)
        {
            throw new EncodeBarcodeException(x);
        }
        return result;
    }

    /**
     * Sets the generator used for resizing images.
     * 
     * @param thumbnailGenerator
     *           the thumbnail generator
     */
    public void setThumbnailGenerator(final ThumbnailGenerator thumbnailGenerator)
    {
        this.thumbnailGenerator = thumbnailGenerator;
    }

}
