/*
 * Generates a batch of serial voucher codes from an admin editor and stores them as a CSV media
 * attached to the voucher. When the generate button is pushed, processEvents reads the requested
 * quantity and calls generateVoucherCodes. That method builds newline-separated codes from the
 * serial voucher, and write2Media writes them to a UTF-8 temp file wrapped by a media from
 * prepareMedia. The media is then appended to the voucher's codes, and refreshCodes reloads the
 * codes attribute into the enclosing item chip so the editor shows the new file. The voucher is
 * resolved lazily from the parent item chip and cached in a field.
 */
package de.hybris.platform.voucher.hmc;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.voucher.jalo.SerialVoucher;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VoucherCodeGeneratorChip extends CustomChip
{
	public static final String QUANTITY = "quantity";
	public static final String GENERATE = "generate";
	private static final Logger LOG = Logger.getLogger(VoucherCodeGeneratorChip.class);
	/**
	 * Error code that marks a business exception as a message for the user rather than a system
	 * failure; processEvents and generateVoucherCodes use the same literal value.
	 */
	private static final int ERROR_CODE = 17101969;
	/**
	 * Cached voucher edited by the parent item chip; filled on the first call to getSerialVoucher
	 * and left null while no item chip is found.
	 */
	private SerialVoucher voucher;

	/**
	 * Creates a new voucher code generator chip.
	 *
	 * @param ds     the displayState of this chip
	 * @param parent the parent of this chip
	 * @param param  the chip parameters
	 * @param jsp    the JSP URI
	 */
	public VoucherCodeGeneratorChip(final DisplayState ds, final Chip parent, final Map param, final String jsp)
	{
		super(ds, parent, param, jsp);
	}

	/**
	 * Creates a new voucher code generator chip without parameters and JSP URI.
	 *
	 * @param ds     the displayState of this chip
	 * @param parent the parent of this chip
	 */
	public VoucherCodeGeneratorChip(final DisplayState ds, final Chip parent)
	{
		this(ds, parent, null, null);
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/voucher/VoucherCodeGeneratorChip.jsp";
	}

	/**
	 * Handles the generate button: reads the requested quantity and generates that many voucher codes.
	 *
	 * @param map the submitted events, each value being a list of strings
	 */
	@Override
	public void processEvents(final Map map)
	{
		if (isButtonPushed(map, GENERATE))
		{
			// Used when no quantity field is submitted; a value that fails to parse leaves the
			// previous value in place and posts an error.
			int quantity = 1;

			if (map.containsKey(QUANTITY))
			{
				final List values = (List)map.get(QUANTITY);

				// Each submitted value is parsed in turn, so the last one decides the quantity,
				// while an error from any of them blocks generation below.
				for (final Iterator iterator = values.iterator(); iterator.hasNext();)
				{
					final String q = (String)iterator.next();

					try
					{
						quantity = Integer.parseInt(q);

					}
					catch (final NumberFormatException e)
					{
						postErrorMessage(MessageFormat.format(getDisplayState().getLocalizedString(
								"error.serialvoucher.quantity.notaninteger"), new Object[]
						{ e.getLocalizedMessage() }));
					}

					if (quantity <= 0)
					{
						postErrorMessage(getDisplayState().getLocalizedString("error.serialvoucher.quantity.notanpositiveinteger"));
					}

				}

			}

			// Any message already in the queue suppresses generation, not only the quantity errors
			// posted above.
			if (isErrorQueueEmpty())
			{
				try
				{
					// Passes the cached field, but generateVoucherCodes reads the voucher itself
					// through getSerialVoucher.
					generateVoucherCodes(voucher, quantity);
				}
				catch (final IOException e)
				{
					throw new JaloSystemException(e, "!!", 0);
				}
				catch (final JaloBusinessException e)
				{
					// Only the save-first case is shown to the user; other business errors and I/O
					// errors are wrapped as system exceptions.
					if (e.getErrorCode() != 17101969)
					{
						throw new JaloSystemException(e, "!!", 0);
					}

					postErrorMessage(e.getMessage());
				}


				// Runs after both success and a posted error, so the displayed codes attribute
				// matches the stored item.
				refreshCodes();
			}
		}
	}

	@Override
	public boolean isActive()
	{
		// The chip is active only when its parent chip holds a voucher item.
		if (getSerialVoucher() != null)
		{
			return true;
		}
		return false;
	}

	private SerialVoucher getSerialVoucher()
	{
		if (voucher == null)
		{
			final ItemChip itemChip = GenericHelper.getItemChip(getParent());
			if (itemChip != null)
			{
				voucher = (SerialVoucher)itemChip.getItem();
			}
		}
		return voucher;
	}

	/**
	 * Fails with the marked error code when no voucher item exists yet. For quantity 3 it calls
	 * generateVoucherCode three times and builds "c1\nc2\nc3\n", with every code followed by a
	 * newline.
	 */
	private void generateVoucherCodes(final SerialVoucher voucher, final int quantity) throws IOException, JaloBusinessException
	{
		if (getSerialVoucher() == null)
		{
			throw new JaloBusinessException(Localization
					.getLocalizedString("error.serialvoucher.exception.savefirst"), 17101969);
		}
		final StringBuilder codes = new StringBuilder();
		for (int i = 0; i < quantity; i++)
		{
			try
			{
				codes.append(getSerialVoucher().generateVoucherCode());
				if (i < quantity)
				{
					codes.append("\n");
				}
			}
			catch (final NoSuchAlgorithmException e)
			{
				throw new JaloSystemException(e, "!!", 0);
			}
		}
		// The voucher's own code becomes part of the media name.
		final Media voucherCodesMedia = write2Media(codes.toString(), getSerialVoucher().getCode(), quantity);
		Collection voucherCodes;
		// Copies the current codes into a fresh list, treating null as empty, and then appends the
		// new media. The whole collection is set, so earlier code files stay attached.
		if (getSerialVoucher().getCodes() != null)
		{
			voucherCodes = new ArrayList(getSerialVoucher().getCodes());
		}
		else
		{
			voucherCodes = new ArrayList();
		}
		voucherCodes.add(voucherCodesMedia);
		getSerialVoucher().setCodes(voucherCodes);
	}

	private Media write2Media(final String content, final String actionCode, final int quantity)
	{
		// For quantity 1 and voucher code V the name is "1 vouchercode (V_" plus a
		// minute-precision timestamp and ")"; any other quantity uses the plural "vouchercodes".
		final String baseName = quantity + " vouchercode" + (quantity == 1 ? "" : "s") + " (" + actionCode + "_"
				+ new SimpleDateFormat("dd-MM-yy HH:mm").format(new Date()) + ")";

		final Media voucherCodeMedia = prepareMedia(baseName);
		try
		{
			// The temp file is marked for deletion on JVM exit; if it cannot be written, the
			// method logs an error and returns null.
			final File tempFile = File.createTempFile("vouchercodes", ".csv");
			tempFile.deleteOnExit();
			if (!tempFile.canWrite())
			{
				LOG.error("cannot write to " + tempFile);
				return null;
			}
			// The buffered writer is flushed before the file is attached to the media and typed as
			// text/csv.
			try (final FileOutputStream fos = new FileOutputStream(tempFile); //NOPMD
					final Writer osw = new OutputStreamWriter(fos, "UTF-8"); //NOPMD
					final Writer wr = new BufferedWriter(osw);)
			{
				wr.write(content);
				wr.flush();
				voucherCodeMedia.setFile(tempFile);
				voucherCodeMedia.setMime("text/csv");
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final IOException e)
		{
			throw new JaloSystemException(e);
		}

		return voucherCodeMedia;
	}

	private Media prepareMedia(final String baseName)
	{
		// Creates a media named baseName and gives it the real file name baseName plus ".csv";
		// returns null if the manager returns no media.
		final MediaManager media = MediaManager.getInstance();
		final Media target = media.createMedia(baseName);
		if (target != null)
		{
			target.setRealFileName(baseName + ".csv");
			return target;
		}
		return null;
	}

	private void refreshCodes()
	{
		// Reloads the item's "codes" attribute into its attribute chip. Parameter or security
		// failures are only logged, which leaves the old value displayed.
		final GenericItemChip itemChip = GenericHelper.getItemChip(this);

		final AttributeChip attributeChip = itemChip.getAttributeChip("codes");

		try
		{
			attributeChip.setInitialValue(itemChip.getItem().getAttribute("codes"));

		}
		catch (final JaloInvalidParameterException e1)
		{
			LOG.warn("Invalid parameter", e1);

		}
		catch (final JaloSecurityException e1)
		{
			LOG.warn("Security exception", e1);

		}
	}
}
