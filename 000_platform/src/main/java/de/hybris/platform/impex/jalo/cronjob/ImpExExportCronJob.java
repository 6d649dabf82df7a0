/*
 * Keeps the settings and the results of one export run as properties of the cron job item, each
 * read and written through getProperty and setProperty under the qualifier held in one of the
 * public constants. ImpExExportJob reads from here the script media, the items to export, the
 * field and quote characters, the encoding, the media codes and singleFile. After a run that
 * reaches its end, it stores the export, its data media, its medias media and its report in one
 * setAllAttributes call keyed by the same constants. Some accessors take a SessionContext and
 * others use the item's default one; isSingleFile turns an unset value into true.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.exp.Export;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.impex.jalo.exp.ImpExExportMedia;
import de.hybris.platform.impex.jalo.exp.Report;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.util.Collection;


/**
 * The jalo item of the type ImpExExportCronJob: a run of the ImpEx export job over its export script (job media),
 * for the items given or all items of the script's types, with the CSV settings of the data it writes, and what it
 * wrote: the export, its data media and its report.
 */
public class ImpExExportCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	/**
	 * These qualifiers are shared. ImpExExportJob uses DATAEXPORTTARGET, MEDIASEXPORTTARGET,
	 * REPORT and EXPORT as keys of the map it writes with setAllAttributes, so changing one of
	 * them changes the attribute that both classes touch.
	 */
	public static final String JOBMEDIA = "jobMedia";
	public static final String EXPORTTEMPLATE = "exportTemplate";
	public static final String ITEMSTOEXPORT = "itemsToExport";
	public static final String DATAEXPORTTARGET = "dataExportTarget";
	public static final String MEDIASEXPORTTARGET = "mediasExportTarget";
	public static final String DATAEXPORTMEDIACODE = "dataExportMediaCode";
	public static final String MEDIASEXPORTMEDIACODE = "mediasExportMediaCode";
	public static final String FIELDSEPARATOR = "fieldSeparator";
	public static final String QUOTECHARACTER = "quoteCharacter";
	public static final String COMMENTCHARACTER = "commentCharacter";
	public static final String ENCODING = "encoding";
	public static final String MODE = "mode";
	public static final String CONVERTERCLASS = "converterClass";
	public static final String EXPORT = "export";
	public static final String REPORT = "report";
	public static final String SINGLEFILE = "singleFile";

	public ImpExMedia getJobMedia(final SessionContext ctx)
	{
		return (ImpExMedia) getProperty(ctx, JOBMEDIA);
	}

	public ImpExMedia getJobMedia()
	{
		// Delegates to the context-taking getter with the current session's context.
		return getJobMedia(getSession().getSessionContext());
	}

	public void setJobMedia(final SessionContext ctx, final ImpExMedia value)
	{
		setProperty(ctx, JOBMEDIA, value);
	}

	public HeaderLibrary getExportTemplate()
	{
		return (HeaderLibrary) getProperty(EXPORTTEMPLATE);
	}

	public void setExportTemplate(final SessionContext ctx, final HeaderLibrary value)
	{
		setProperty(ctx, EXPORTTEMPLATE, value);
	}

	/**
	 * @return the items to export; null exports every item of the script's types
	 */
	public Collection<Item> getItemsToExport()
	{
		// The cast checks no elements. ImpExExportJob keeps only the items whose composed type
		// fits each header's type, so items of other types are skipped rather than failing.
		return (Collection<Item>) getProperty(ITEMSTOEXPORT);
	}

	public ImpExExportMedia getDataExportTarget(final SessionContext ctx)
	{
		return (ImpExExportMedia) getProperty(ctx, DATAEXPORTTARGET);
	}

	public ImpExExportMedia getMediasExportTarget(final SessionContext ctx)
	{
		return (ImpExExportMedia) getProperty(ctx, MEDIASEXPORTTARGET);
	}

	public String getDataExportMediaCode(final SessionContext ctx)
	{
		return (String) getProperty(ctx, DATAEXPORTMEDIACODE);
	}

	public void setDataExportMediaCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DATAEXPORTMEDIACODE, value);
	}

	public String getMediasExportMediaCode(final SessionContext ctx)
	{
		return (String) getProperty(ctx, MEDIASEXPORTMEDIACODE);
	}

	public void setMediasExportMediaCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, MEDIASEXPORTMEDIACODE, value);
	}

	public Character getFieldSeparator(final SessionContext ctx)
	{
		// Null means unset. ImpExExportJob then uses ';' to split the script's fields, to write
		// the data and to separate the columns of the report.
		return (Character) getProperty(ctx, FIELDSEPARATOR);
	}

	public void setFieldSeparator(final SessionContext ctx, final Character value)
	{
		setProperty(ctx, FIELDSEPARATOR, value);
	}

	public Character getQuoteCharacter(final SessionContext ctx)
	{
		// Null makes ImpExExportJob read the script with '"' as its text separator.
		return (Character) getProperty(ctx, QUOTECHARACTER);
	}

	public void setQuoteCharacter(final SessionContext ctx, final Character value)
	{
		setProperty(ctx, QUOTECHARACTER, value);
	}

	public Character getCommentCharacter(final SessionContext ctx)
	{
		return (Character) getProperty(ctx, COMMENTCHARACTER);
	}

	public void setCommentCharacter(final SessionContext ctx, final Character value)
	{
		setProperty(ctx, COMMENTCHARACTER, value);
	}

	public EnumerationValue getEncoding()
	{
		// ImpExExportJob takes the value's code as a charset name for the data media. Null, or a
		// name that Charset.forName rejects, gives UTF-8.
		return (EnumerationValue) getProperty(ENCODING);
	}

	public void setEncoding(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, ENCODING, value);
	}

	public EnumerationValue getMode()
	{
		return (EnumerationValue) getProperty(MODE);
	}

	public void setMode(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, MODE, value);
	}

	public EnumerationValue getConverterClass(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty(ctx, CONVERTERCLASS);
	}

	public void setConverterClass(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, CONVERTERCLASS, value);
	}

	public Export getExport(final SessionContext ctx)
	{
		// Filled by ImpExExportJob.keep together with the report and the target medias, all in a
		// single write.
		return (Export) getProperty(ctx, EXPORT);
	}

	public Report getReport(final SessionContext ctx)
	{
		return (Report) getProperty(ctx, REPORT);
	}

	/**
	 * @return whether the data of all headers goes into one media; unset reads as true
	 */
	public Boolean isSingleFile()
	{
		// The property holds a Boolean, so it can be unset.
		final Boolean singleFile = (Boolean) getProperty(SINGLEFILE);
		// For example, an unset property reads as TRUE and the job writes one plain media; only a
		// stored FALSE selects the ZIP of one CSV file per header.
		return singleFile == null ? Boolean.TRUE : singleFile;
	}

	public void setSingleFile(final Boolean value)
	{
		// Passing null unsets the property again, which isSingleFile then reads as true.
		setProperty(SINGLEFILE, value);
	}
}
