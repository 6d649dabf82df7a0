/*
 * Handles "SYNC_attribute" by comparing the client's value for a placeholder with the value stored
 * for the item. It answers with a one-element array holding EQUAL or CHANGED. For image frames,
 * the "link" parameter and the stored value are compared as file-system paths. For other
 * placeholders, both sides are normalised before a string comparison. The local value is turned
 * into text, stripped of HTML when flagged, and prepared for InDesign line breaks. The remote
 * value goes through the overridden preprocessValue. Both then lose encoded line breaks.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.Placement;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.apache.log4j.Logger;

public class SyncAttributeCallProcessor extends SetAttributeCallProcessor
{
	private static final Logger LOG = Logger.getLogger("print.soap.callprocessor.syncattribute");
	private static final String[] SYNC_ATTR_METHODS = { "SYNC_attribute" };
	/**
	 * Values for this qualifier are compared without their first character.
	 */
	public static final String PRODUCT_BESTPRICE = "Product.bestprice";
	public static final String EMPTY_STRING = "";

	@Override
	public String[] getMethods()
	{
		return SYNC_ATTR_METHODS;
	}

	private String[] syncResult(final String s)
	{
		return new String[]
		{ s };
	}

	public static void main(final String[] args)
	{
		System.out.println(Paths.get(null));
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final Placeholder placeholder = paras.getPlaceholder();
		final Item item = paras.getItem();
		final String qualifier = paras.getQualifier();
		// Same required-parameter rule as the parent class: a missing placeholder or item gives a
		// business-exception result code.
		if (item == null || placeholder == null)
		{
			LOG.error(new StringBuilder().append("Sync: Placeholder (").append(placeholder).append(") or Placement (").append(item)
					.append(") == null.").toString());
			throw new CometException(CometConstants.ResultCode.Exception_BusinessException);
		}
		final boolean isEqual;
		if (placeholder.getPlaceholderType().getCode().equals(GeneratedPrintConstants.Enumerations.PlaceholderType.IMAGEFRAME))
		{
			final String local;
			if (item instanceof Placement)
			{
				local = placeholder.getValue((Placement) item);
			}
			else
			{
				local = placeholder.getValue(item);
			}
			final String remote = paras.getLink();
			final Path remotePath = Paths.get(remote);
			final Path localPath = Paths.get(local);
			// compareTo compares the paths as parsed by the default file system, not the raw
			// strings.
			isEqual = remotePath.compareTo(localPath) == 0;

			if (!isEqual)
			{
				LOG.debug(String.format("SyncValue '%s': %s == %s (remote / local) ? false", qualifier, remotePath.toString(),
						localPath.toString()));
			}
		}
		else
		{
			String local;
			if (item instanceof Placement)
			{
				// valueToString turns the stored value into text before any normalisation.
				local = Placeholder.valueToString(placeholder.getValue((Placement) item));
			}
			else
			{
				local = Placeholder.valueToString(placeholder.getValue(item));
			}
			// HTML is stripped only for placeholders flagged to convert as primitive; other
			// placeholders keep their markup in the comparison.
			if (placeholder.isConvertAsPrimitive())
			{
				local = CometPrintTools.removeHTMLFormattings(local);
			}
			local = CometPrintTools.prepareLineBreaksForInDesign(local);
			// The remote value goes through the same InDesign line-break preparation as the local
			// value, by way of the overridden preprocessValue.
			String remote = preprocessValue(paras.getValue());
			// Both sides must be non-empty before substring(1) is called. For example, local "€10"
			// and remote "$10" both become "10" and compare EQUAL.
			if (PRODUCT_BESTPRICE.equals(qualifier) && !local.isEmpty() && !remote.isEmpty()) // compare without the first character
			{
				local = local.substring(1);
				remote = remote.substring(1);
			}
			// Encoded line breaks are dropped on both sides, so values that differ only in those
			// tokens compare EQUAL.
			local = removeBreaks(local);
			remote = removeBreaks(remote);
			isEqual = remote.equals(local);
			if (!isEqual)
			{
				LOG.debug(String.format("SyncValue '%s': %s == %s (remote / local) ? false", qualifier, remote, local));
			}
		}
		if (isEqual)
		{
			return syncResult(CometConstants.SyncStatus.EQUAL.toString());
		}
		else
		{
			return syncResult(CometConstants.SyncStatus.CHANGED.toString());
		}
	}

	@Override
	protected String preprocessValue(final String value)
	{
		// The parent cleanup (formatting removal and quote collapsing) runs first, then the
		// InDesign line-break preparation.
		return CometPrintTools.prepareLineBreaksForInDesign(super.preprocessValue(value));
	}

	protected String removeBreaks(final String value)
	{
		// Removes every literal "<0x000A>" and "<0x000D>" token, so "a<0x000A>b" becomes "ab".
		return value.replace("<0x000A>", EMPTY_STRING).replace("<0x000D>", EMPTY_STRING); // ignore line breaks
	}
}
