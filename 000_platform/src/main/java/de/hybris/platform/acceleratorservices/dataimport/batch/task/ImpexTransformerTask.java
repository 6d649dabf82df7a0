package de.hybris.platform.acceleratorservices.dataimport.batch.task;

import de.hybris.platform.acceleratorservices.dataimport.batch.BatchHeader;
import de.hybris.platform.acceleratorservices.dataimport.batch.converter.ImpexConverter;
import de.hybris.platform.acceleratorservices.dataimport.batch.util.CleanupHelper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The step of a batch import that writes ImpEx files: its encoding, its converters by the prefix of the files they
 * convert, and the cleanup of the files it leaves empty.
 */
public class ImpexTransformerTask
{
	/**
	 * The placeholder of an ImpEx header that stands for the batch's sequence id.
	 */
	public static final String SEQUENCE_ID = "$SEQUENCE$";

	private String encoding;
	private Map<String, List<ImpexConverter>> converterMap;
	private CleanupHelper cleanupHelper;

	/**
	 * @return the converter's ImpEx header, with the batch's sequence id in place of {@link #SEQUENCE_ID}
	 */
	protected String getReplacedHeader(final BatchHeader header, final ImpexConverter converter)
	{
		return converter.getHeader().replace(SEQUENCE_ID, String.valueOf(header.getSequenceId()));
	}

	public String getEncoding()
	{
		return encoding;
	}

	@Required
	public void setEncoding(final String encoding)
	{
		this.encoding = encoding;
	}

	public Map<String, List<ImpexConverter>> getConverterMap()
	{
		return converterMap;
	}

	@Required
	public void setConverterMap(final Map<String, List<ImpexConverter>> converterMap)
	{
		this.converterMap = converterMap;
	}

	public CleanupHelper getCleanupHelper()
	{
		return cleanupHelper;
	}

	@Required
	public void setCleanupHelper(final CleanupHelper cleanupHelper)
	{
		this.cleanupHelper = cleanupHelper;
	}
}
