/*
 * Defines the attributes of an ImpEx import wizard: the job media and media archive, locale and
 * mode, switches for code execution and syntax parsing, error mode, thread count, and the
 * resulting cron jobs and log text. Every SessionContext accessor is abstract, so a concrete
 * subclass decides how values are stored. This class adds only overloads that take the current
 * session's context and forward to those abstract methods. It keeps no state of its own. Result
 * cron jobs and log text can only be read through this class.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;

import java.util.Collection;
import java.util.List;


/**
 * Wizard item of the ImpEx import: the settings of the import that it runs. Subclasses implement the accessors that
 * take a SessionContext; the overloads here add the current session's context.
 */
public abstract class GeneratedImpExImportWizard extends WizardBusinessItem
{
	/**
	 * Qualifiers of the wizard's attributes. Nothing in this class reads them; its accessors go
	 * only through the abstract SessionContext methods.
	 */
	public static final String JOBMEDIA = "jobMedia";
	public static final String MEDIASZIP = "mediasZip";
	public static final String EXTERNALDATACOLLECTION = "externalDataCollection";
	public static final String MEDIASTARGET = "mediasTarget";
	public static final String LOCALE = "locale";
	public static final String ENABLECODEEXECUTION = "enableCodeExecution";
	public static final String ENABLEEXTERNALCODEEXECUTION = "enableExternalCodeExecution";
	public static final String ENABLEEXTERNALSYNTAXPARSING = "enableExternalSyntaxParsing";
	public static final String ENABLEHMCSAVEDVALUES = "enableHmcSavedValues";
	public static final String RESULTCRONJOBLIST = "resultCronJobList";
	public static final String ZIPENTRY = "zipentry";
	public static final String MODE = "mode";
	public static final String UNZIPMEDIASMEDIA = "unzipMediasMedia";
	public static final String LOGTEXT = "logText";
	public static final String UNRESOLVEDDATASTORE = "unresolvedDataStore";
	public static final String ERRORMODE = "errorMode";
	public static final String MAXTHREADS = "maxThreads";

	/**
	 * Implemented by subclasses. The no-context overload below dispatches to the subclass's
	 * version at run time, so both forms return the same value for the same context.
	 */
	public abstract ImpExMedia getJobMedia(final SessionContext ctx);

	public ImpExMedia getJobMedia()
	{
		return getJobMedia(getSession().getSessionContext());
	}

	public abstract void setJobMedia(final SessionContext ctx, final ImpExMedia value);

	public void setJobMedia(final ImpExMedia value)
	{
		setJobMedia(getSession().getSessionContext(), value);
	}

	public abstract Media getMediasZip(final SessionContext ctx);

	public Media getMediasZip()
	{
		return getMediasZip(getSession().getSessionContext());
	}

	public abstract void setMediasZip(final SessionContext ctx, final Media value);

	public void setMediasZip(final Media value)
	{
		setMediasZip(getSession().getSessionContext(), value);
	}

	/**
	 * A raw Collection with no element type, so callers must cast each element themselves. A wrong
	 * type surfaces only at that cast.
	 */
	public abstract Collection getExternalDataCollection(final SessionContext ctx);

	public Collection getExternalDataCollection()
	{
		return getExternalDataCollection(getSession().getSessionContext());
	}

	public abstract void setExternalDataCollection(final SessionContext ctx, final Collection value);

	public void setExternalDataCollection(final Collection value)
	{
		setExternalDataCollection(getSession().getSessionContext(), value);
	}

	public abstract String getMediasTarget(final SessionContext ctx);

	public String getMediasTarget()
	{
		return getMediasTarget(getSession().getSessionContext());
	}

	public abstract void setMediasTarget(final SessionContext ctx, final String value);

	public void setMediasTarget(final String value)
	{
		setMediasTarget(getSession().getSessionContext(), value);
	}

	public abstract String getLocale(final SessionContext ctx);

	public String getLocale()
	{
		return getLocale(getSession().getSessionContext());
	}

	public abstract void setLocale(final SessionContext ctx, final String value);

	public void setLocale(final String value)
	{
		setLocale(getSession().getSessionContext(), value);
	}

	/**
	 * Returns a nullable Boolean, and this class offers no primitive reader. Callers must handle
	 * null themselves, for example with Boolean.TRUE.equals.
	 */
	public abstract Boolean isEnableCodeExecution(final SessionContext ctx);

	public Boolean isEnableCodeExecution()
	{
		return isEnableCodeExecution(getSession().getSessionContext());
	}

	public abstract void setEnableCodeExecution(final SessionContext ctx, final Boolean value);

	/**
	 * The Boolean setters here take a Boolean, not a boolean, so null can also be passed through
	 * the no-context overloads. The subclass decides what null means.
	 */
	public void setEnableCodeExecution(final Boolean value)
	{
		setEnableCodeExecution(getSession().getSessionContext(), value);
	}

	public abstract Boolean isEnableExternalCodeExecution(final SessionContext ctx);

	public Boolean isEnableExternalCodeExecution()
	{
		return isEnableExternalCodeExecution(getSession().getSessionContext());
	}

	public abstract void setEnableExternalCodeExecution(final SessionContext ctx, final Boolean value);

	public void setEnableExternalCodeExecution(final Boolean value)
	{
		setEnableExternalCodeExecution(getSession().getSessionContext(), value);
	}

	public abstract Boolean isEnableExternalSyntaxParsing(final SessionContext ctx);

	public Boolean isEnableExternalSyntaxParsing()
	{
		return isEnableExternalSyntaxParsing(getSession().getSessionContext());
	}

	public abstract void setEnableExternalSyntaxParsing(final SessionContext ctx, final Boolean value);

	public void setEnableExternalSyntaxParsing(final Boolean value)
	{
		setEnableExternalSyntaxParsing(getSession().getSessionContext(), value);
	}

	public abstract Boolean isEnableHmcSavedValues(final SessionContext ctx);

	public Boolean isEnableHmcSavedValues()
	{
		return isEnableHmcSavedValues(getSession().getSessionContext());
	}

	public abstract void setEnableHmcSavedValues(final SessionContext ctx, final Boolean value);

	public void setEnableHmcSavedValues(final Boolean value)
	{
		setEnableHmcSavedValues(getSession().getSessionContext(), value);
	}

	/**
	 * Read-only in this class, since no setter for the result cron job list is declared. Any
	 * filling of the list happens in the subclass or elsewhere.
	 */
	public abstract List<CronJob> getResultCronJobList(final SessionContext ctx);

	public List<CronJob> getResultCronJobList()
	{
		return getResultCronJobList(getSession().getSessionContext());
	}

	public abstract String getZipentry(final SessionContext ctx);

	public String getZipentry()
	{
		return getZipentry(getSession().getSessionContext());
	}

	public abstract void setZipentry(final SessionContext ctx, final String value);

	public void setZipentry(final String value)
	{
		setZipentry(getSession().getSessionContext(), value);
	}

	public abstract EnumerationValue getMode(final SessionContext ctx);

	public EnumerationValue getMode()
	{
		return getMode(getSession().getSessionContext());
	}

	public abstract void setMode(final SessionContext ctx, final EnumerationValue value);

	public void setMode(final EnumerationValue value)
	{
		setMode(getSession().getSessionContext(), value);
	}

	public abstract Boolean isUnzipMediasMedia(final SessionContext ctx);

	public Boolean isUnzipMediasMedia()
	{
		return isUnzipMediasMedia(getSession().getSessionContext());
	}

	public abstract void setUnzipMediasMedia(final SessionContext ctx, final Boolean value);

	public void setUnzipMediasMedia(final Boolean value)
	{
		setUnzipMediasMedia(getSession().getSessionContext(), value);
	}

	/**
	 * Also has only a reader here, and no setter is declared for the log text.
	 */
	public abstract String getLogText(final SessionContext ctx);

	public String getLogText()
	{
		return getLogText(getSession().getSessionContext());
	}

	public abstract ImpExMedia getUnresolvedDataStore(final SessionContext ctx);

	public ImpExMedia getUnresolvedDataStore()
	{
		return getUnresolvedDataStore(getSession().getSessionContext());
	}

	public abstract void setUnresolvedDataStore(final SessionContext ctx, final ImpExMedia value);

	public void setUnresolvedDataStore(final ImpExMedia value)
	{
		setUnresolvedDataStore(getSession().getSessionContext(), value);
	}

	public abstract EnumerationValue getErrorMode(final SessionContext ctx);

	public EnumerationValue getErrorMode()
	{
		return getErrorMode(getSession().getSessionContext());
	}

	public abstract void setErrorMode(final SessionContext ctx, final EnumerationValue value);

	public void setErrorMode(final EnumerationValue value)
	{
		setErrorMode(getSession().getSessionContext(), value);
	}

	/**
	 * An Integer that may be null. Auto-unboxing the result to int would throw
	 * NullPointerException in that case.
	 */
	public abstract Integer getMaxThreads(final SessionContext ctx);

	public Integer getMaxThreads()
	{
		return getMaxThreads(getSession().getSessionContext());
	}

	public abstract void setMaxThreads(final SessionContext ctx, final Integer value);

	/**
	 * No range check is done here, so zero, negative values and null all pass unchanged to the
	 * subclass's setter.
	 */
	public void setMaxThreads(final Integer value)
	{
		setMaxThreads(getSession().getSessionContext(), value);
	}
}
