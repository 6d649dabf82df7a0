package de.hybris.platform.impex.jalo;

import de.hybris.platform.core.Constants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.impex.constants.GeneratedImpExConstants;
import de.hybris.platform.impex.jalo.cronjob.ImpExExportCronJob;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.enumeration.EnumerationManagerEJB;
import de.hybris.platform.persistence.enumeration.EnumerationValueRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.util.CSVConstants;
import de.hybris.platform.util.CSVReader;
import de.hybris.platform.util.JspContext;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The manager of the impex extension: imports ImpEx scripts (see {@link Importer}).
 */
public class ImpExManager extends Extension
{
	private static final String EXTENSIONNAME = "impex";

	public static ImpExManager getInstance()
	{
		return (ImpExManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * Creates the values of EncodingEnum that an ImpEx media's text can be read in and that are missing: the encodings
	 * that every Java platform supports, {@link CSVConstants#DEFAULT_ENCODING} first.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		final EnumerationManagerEJB enumerations = Registry.getCurrentTenant().getSystemEJB().getEnumerationManager();
		final ComposedTypeRemote type = Registry.getCurrentTenant().getSystemEJB().getTypeManager()
				.getComposedType(Constants.ENUMS.ENCODINGENUM);
		final Set<String> existing = new HashSet<>();
		for (final EnumerationValueRemote value : enumerations.getEnumerationValues(type))
		{
			existing.add(value.getCode().toLowerCase());
		}
		int sequence = existing.size();
		final List<String> encodings = Arrays.asList(CSVConstants.DEFAULT_ENCODING, StandardCharsets.ISO_8859_1.name(),
				StandardCharsets.US_ASCII.name(), StandardCharsets.UTF_16.name(), StandardCharsets.UTF_16BE.name(),
				StandardCharsets.UTF_16LE.name());
		for (final String encoding : encodings)
		{
			if (existing.add(encoding.toLowerCase()))
			{
				enumerations.createEnumerationValue(null, type, encoding, sequence++);
			}
		}
	}

	/**
	 * Imports the ImpEx script of the stream and closes it. Lines of script code (<code>#%</code>) are comments, as all
	 * lines starting with <code>#</code>: the import runs no code, whatever <code>codeExecution</code> says.
	 *
	 * @throws JaloSystemException
	 *            naming the lines that failed, after the others were imported
	 */
	public void importData(final InputStream input, final String encoding, final char fieldSeparator,
			final char quoteCharacter, final boolean codeExecution)
	{
		if (input == null)
		{
			throw new JaloInvalidParameterException("no script to import", 0);
		}
		try
		{
			final CSVReader reader = new CSVReader(input, encoding);
			reader.setFieldSeparator(new char[]
			{ fieldSeparator });
			reader.setTextSeparator(quoteCharacter);
			new Importer(reader).importAll();
		}
		catch (final UnsupportedEncodingException | ImpExException e)
		{
			throw new JaloSystemException(e, "import failed: " + e.getMessage(), 0);
		}
	}

	/**
	 * @return a new cron job of the import job of the code <code>defaultImpExImportJob</code> (created if there is none),
	 *         a strict import that runs no code
	 */
	public ImpExImportCronJob createDefaultImpExImportCronJob()
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("mode", getImportStrictMode());
		for (final String flag : new String[]
		{ "enableCodeExecution", "enableExternalCodeExecution", "enableExternalSyntaxParsing", "enableHmcSavedValues",
				"unzipMediasMedia" })
		{
			values.put(flag, Boolean.FALSE);
		}
		return (ImpExImportCronJob) createCronJob(GeneratedImpExConstants.TC.IMPEXIMPORTJOB, "defaultImpExImportJob",
				GeneratedImpExConstants.TC.IMPEXIMPORTCRONJOB, values);
	}

	/**
	 * @return a new cron job of the export job of the code <code>defaultImpExExportJob</code> (created if there is none)
	 *         that runs the export script over the items (all items of its types if null)
	 * @throws ImpExException
	 *            if the cron job cannot be created
	 */
	public ImpExExportCronJob createDefaultExportCronJob(final ImpExMedia script, final Collection<Item> items)
			throws ImpExException
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(ImpExExportCronJob.JOBMEDIA, script);
		values.put(ImpExExportCronJob.ITEMSTOEXPORT, items);
		try
		{
			return (ImpExExportCronJob) createCronJob(GeneratedImpExConstants.TC.IMPEXEXPORTJOB, "defaultImpExExportJob",
					GeneratedImpExConstants.TC.IMPEXEXPORTCRONJOB, values);
		}
		catch (final JaloSystemException e)
		{
			throw new ImpExException(e.getMessage());
		}
	}

	/**
	 * @return the validation mode of a strict import
	 */
	public static EnumerationValue getImportStrictMode()
	{
		return mode(GeneratedImpExConstants.Enumerations.ImpExValidationModeEnum.IMPORT_STRICT);
	}

	/**
	 * @return the validation mode of an export
	 */
	public static EnumerationValue getExportOnlyMode()
	{
		return mode(GeneratedImpExConstants.Enumerations.ImpExValidationModeEnum.EXPORT_ONLY);
	}

	/**
	 * @return a new ImpEx media of the attribute values (its code among them)
	 */
	public ImpExMedia createImpExMedia(final Map values)
	{
		return (ImpExMedia) createItem(ImpExMedia.class, values);
	}

	/**
	 * @return a new header library of the attribute values (its code among them)
	 */
	public HeaderLibrary createHeaderLibrary(final Map values)
	{
		return (HeaderLibrary) createItem(HeaderLibrary.class, values);
	}

	private static Item createItem(final Class<? extends Item> jaloClass, final Map values)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(jaloClass).newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create a " + jaloClass.getSimpleName() + " of " + values, 0);
		}
	}

	private static EnumerationValue mode(final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue(GeneratedImpExConstants.TC.IMPEXVALIDATIONMODEENUM, code);
	}

	private CronJob createCronJob(final String jobType, final String jobCode, final String cronJobType,
			final Map<String, Object> values)
	{
		try
		{
			Job job = CronJobManager.getInstance().getJob(jobCode);
			if (job == null)
			{
				job = (Job) TypeManager.getInstance().getComposedType(jobType).newInstance(Collections.singletonMap("code", jobCode));
			}
			final Map<String, Object> all = new HashMap<>(values);
			all.put(CronJob.JOB, job);
			all.put("code", jobCode + "_" + System.nanoTime());
			return (CronJob) TypeManager.getInstance().getComposedType(cronJobType).newInstance(all);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create a cron job of " + jobCode, 0);
		}
	}
}
