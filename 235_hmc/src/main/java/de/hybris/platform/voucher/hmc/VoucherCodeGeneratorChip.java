/*
 * Generates serial voucher codes on request from a page control and stores them as a downloadable
 * CSV media on that voucher. When the generate button is pushed, processEvents reads the quantity,
 * generateVoucherCodes asks the voucher for that many codes, write2Media and prepareMedia put the
 * text into a new Media item, and that media is appended to the voucher's codes. refreshCodes then
 * reloads the "codes" attribute chip so the new file shows up. The voucher is taken lazily from
 * the enclosing item chip and cached in a field, and isActive depends on that lookup.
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

/**
 * Custom Chip for generation of voucher codes. 
 * <br><br>
 * In view mode this chip displays set quantity on voucher codes input form.
 * In edit mode this chip provides form with input to set generated codes amount.
 * 
 * Click on "Generate" button - codes shall be generated.
 *
 */
public class VoucherCodeGeneratorChip extends CustomChip
{
	// Logger
	private static final Logger log = Logger.getLogger(VoucherCodeGeneratorChip.class.getName());
	
	// GUI parameters
	public static final String QUANTITY         = "quantity";        
	/**
	 * Event keys for the quantity input and the generate button, matching the names used by the
	 * chip's page.
	 */
	public static final String GENERATE         = "generate";       
	

	// Business parameters
	private SerialVoucher voucher;

	
	// Error codes


	private static final int ERROR_CODE = 17101969;


	/**
	 * @param disState
	 * @param parent
	 * @param params
	 * @param jspuri
	 */
	public VoucherCodeGeneratorChip(final DisplayState disState, final Chip parent, final Map params, final String jspuri)
	{
		super(disState, parent, params, jspuri);
	}

	/**
	 * @param disState
	 * @param parent
	 */
	public VoucherCodeGeneratorChip(final DisplayState disState, final Chip parent)
	{
		super(disState, parent, null, null);
	}

	/**
	 * @see de.hybris.platform.hmc.CustomChip#getJSPURI()
	 */
	@Override
	public String getJSPURI()
	{
		return "/ext/voucher/VoucherCodeGeneratorChip.jsp";
	}

	/**
	 * @param events
	 */
	@Override
	public void processEvents(final Map events)
	{

		if (isButtonPushed(events, GENERATE))
		{
			// Defaults to one code when no quantity value was submitted.
			int quantity = 1;
			if (events.containsKey(QUANTITY))
			{
				final List values = (List) events.get(QUANTITY);
				for (final Iterator i = values.iterator(); i.hasNext();)
				{
					// Each submitted value is parsed in turn, so the last one that parses wins; a
					// value that fails to parse keeps the previous quantity and only posts an
					// error.
					final String q = (String) i.next();
					try
					{
						quantity = Integer.parseInt(q);
					}
					catch (final NumberFormatException e)
					{
						postErrorMessage(MessageFormat.format(this.getDisplayState().getLocalizedString(
								"error.serialvoucher.quantity.notaninteger"), e.getLocalizedMessage()));
					}
					// Runs even after a failed parse: for "abc" quantity stays 1 and only the
					// not-an-integer error is posted, while "-3" or "0" posts the not-positive
					// error.
					if (quantity <= 0)
					{
						postErrorMessage(this.getDisplayState().getLocalizedString("error.serialvoucher.quantity.notanpositiveinteger"));
					}
				}
			}
			// Any error posted above stops generation, so no codes are produced for invalid input.
			if (isErrorQueueEmpty())
			{
				try
				{
					generateVoucherCodes(voucher, quantity);
				}
				catch (final IOException e)
				{
					throw new JaloSystemException(e, "!!", 0);
				}

				catch (final JaloBusinessException e)
				{
					// Only the exception carrying ERROR_CODE, thrown when no voucher can be found,
					// becomes a user message; every other business failure is wrapped as a system
					// exception.
					if (e.getErrorCode() != ERROR_CODE)
					{
						throw new JaloSystemException(e, "!!", 0);
					}
					else
					{
						postErrorMessage(e.getMessage());
					}

				}


				// Reached after success or after the ERROR_CODE message, so the codes display is
				// reloaded in both cases.
				refreshCodes();

			}

		}
	}

	/**
	 * find whether component is active
	 */
	@Override
	public boolean isActive()
	{
		if (getSerialVoucher() != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Caches the first voucher found; the cast requires the parent item chip to hold a
	 * SerialVoucher.
	 */
	private SerialVoucher getSerialVoucher()
	{
		if (this.voucher == null)
		{
			final ItemChip itemChip = GenericHelper.getItemChip(getParent());
			if (itemChip != null)
			{
				this.voucher = (SerialVoucher) itemChip.getItem();
			}
		}
		return this.voucher;
	}

	/**
	 * Generate voucher codes and write them as csv file.
	 * 
	 * @param voucher
	 * @param quantity is codes quantity to generate
	 * @throws IOException
	 */
	private void generateVoucherCodes(final SerialVoucher voucher, final int quantity) throws IOException, JaloBusinessException
	{

		if (getSerialVoucher() == null)
		{
			throw new JaloBusinessException(Localization.getLocalizedString("error.serialvoucher.exception.savefirst"), ERROR_CODE);
		}

		final StringBuilder codes = new StringBuilder();
		for (int i = 0; i < quantity; i++)
		{
			try
			{
				codes.append(getSerialVoucher().generateVoucherCode());

				// This test is true on every pass, so each code, including the last, ends with a
				// newline: for two codes A and B the text is "A\nB\n".
				if (i < quantity)
				{
					codes.append("\n");
				}
			}
			catch (final NoSuchAlgorithmException e)
			{
				// Turns the checked algorithm error from code generation into an unchecked system
				// exception.
				throw new JaloSystemException(e, "!!", 0);
			}
		}
		final Media voucherCodesMedia = write2Media(codes.toString(), getSerialVoucher().getCode(), quantity);
		// Builds a new list from the existing codes plus the new media and passes it to setCodes,
		// rather than adding to the collection the voucher returned.
		Collection voucherCodes = getSerialVoucher().getCodes() != null ? new ArrayList(getSerialVoucher().getCodes())
				: new ArrayList();
		voucherCodes.add(voucherCodesMedia);


		getSerialVoucher().setCodes(voucherCodes);

	}

	/**
	 * @param content
	 * @param actionCode
	 * @return voucher codes file in media
	 */
	private Media write2Media(final String content, final String actionCode, final int quantity)
	{
		// For quantity 1 and voucher code X the name is "1 vouchercode (X_" followed by the
		// current day and time and ")"; any other quantity gets the plural "vouchercodes".
		final String baseName = new StringBuilder(String.valueOf(quantity)).append(" vouchercode").append((quantity == 1 ? "" : "s"))
				.append(" (").append(actionCode).append("_").append(new SimpleDateFormat("dd-MM-yy HH:mm").format(new Date()))
				.append(")").toString();
		final Media voucherCodeMedia = prepareMedia(baseName);
		Writer wr = null;

		try
		{
			final File tempFile = File.createTempFile("vouchercodes", ".csv");
			// The temporary file is removed when the JVM exits.
			tempFile.deleteOnExit();
			// An unwritable temp file is logged and yields null instead of a media.
			if (!tempFile.canWrite())
			{
				log.error(new StringBuilder("cannot write to ").append(tempFile).toString());
				return null;
			}

			final FileOutputStream fos = new FileOutputStream(tempFile);
			wr = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));
			wr.write(content);
			wr.flush();

			// The file is attached only after flushing, so the media receives the complete text.
			voucherCodeMedia.setFile(tempFile);
			voucherCodeMedia.setMime("text/csv");
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final IOException e)
		{
			throw new JaloSystemException(e);
		}
		finally
		{
			// Closes the writer on every path; a failure while closing is also wrapped as a system
			// exception.
			try
			{
				if (wr != null)
				{
					wr.close();
				}
			}
			catch (final IOException e)
			{
				throw new JaloSystemException(e);
			}
		}
		return voucherCodeMedia;
	}

	/**
	 * Creates media item for voucher codes
	 * @return created media item
	 */
	private Media prepareMedia(final String baseName)
	{
		// Returns null when the manager creates no media; otherwise the real file name is the base
		// name plus ".csv".
		final Media target = MediaManager.getInstance().createMedia(baseName);
		if (target != null)
		{
			target.setRealFileName(new StringBuilder(String.valueOf(baseName)).append(".csv").toString());
			return target;
		}
		return null;
	}

	/*
	* Refreshing chips that have to refresh
	*/
	private void refreshCodes()
	{
		// Resets the codes attribute chip from the item's current "codes" value so the newly added
		// media is displayed; lookup and security errors are only printed.
		final GenericItemChip itemChip = GenericHelper.getItemChip(this);
		final AttributeChip attributeChip = itemChip.getAttributeChip("codes");
		try
		{
			attributeChip.setInitialValue(itemChip.getItem().getAttribute("codes"));
		}
		catch (final JaloInvalidParameterException e)
		{
			e.printStackTrace();
		}
		catch (final JaloSecurityException e)
		{
			e.printStackTrace();
		}
	}
}
