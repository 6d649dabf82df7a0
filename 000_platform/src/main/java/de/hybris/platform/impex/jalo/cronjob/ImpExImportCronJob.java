/*
 * Holds the settings of one ImpEx import run as typed accessors over the item's named properties.
 * Each getter casts what getProperty returns for its name, and each setter hands the value to
 * setProperty under the same name, so a getter throws ClassCastException if a value of another
 * type was stored. ImpExImportJob reads the job media, the zip entry and the external data
 * collection from here to decide what it imports. Methods without a SessionContext either call
 * getProperty without one or pass the session's own context to their counterpart.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;

import java.util.Collection;


/**
 * The jalo item of the type ImpExImportCronJob: a run of the ImpEx import job over its job media.
 */
public class ImpExImportCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by the job media getters and setter; every other property name is written out as a
	 * literal, so renaming an attribute means changing both of its accessors.
	 */
	public static final String JOBMEDIA = "jobMedia";

	/**
	 * @return the media to import: an ImpEx script, or a ZIP package of a script and its data files
	 */
	public ImpExMedia getJobMedia()
	{
		return (ImpExMedia) getProperty(JOBMEDIA);
	}

	public ImpExMedia getJobMedia(final SessionContext ctx)
	{
		return (ImpExMedia) getProperty(ctx, JOBMEDIA);
	}

	public void setJobMedia(final SessionContext ctx, final ImpExMedia value)
	{
		setProperty(ctx, JOBMEDIA, value);
	}

	public Media getMediasMedia(final SessionContext ctx)
	{
		return (Media) getProperty(ctx, "mediasMedia");
	}

	public void setMediasMedia(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, "mediasMedia", value);
	}

	/**
	 * ImpExImportJob casts each element to Media, treats null as empty, skips medias without data,
	 * and uses them only when the job media is not a ZIP package.
	 */
	public Collection getExternalDataCollection(final SessionContext ctx)
	{
		return (Collection) getProperty(ctx, "externalDataCollection");
	}

	public void setExternalDataCollection(final SessionContext ctx, final Collection value)
	{
		setProperty(ctx, "externalDataCollection", value);
	}

	public String getMediasTarget(final SessionContext ctx)
	{
		return (String) getProperty(ctx, "mediasTarget");
	}

	public void setMediasTarget(final SessionContext ctx, final String value)
	{
		setProperty(ctx, "mediasTarget", value);
	}

	public String getLocale(final SessionContext ctx)
	{
		return (String) getProperty(ctx, "locale");
	}

	public void setLocale(final SessionContext ctx, final String value)
	{
		setProperty(ctx, "locale", value);
	}

	/**
	 * A null or empty name makes ImpExImportJob take the first package entry ending in .impex; any
	 * other name must match an entry exactly, or the import fails.
	 */
	public String getZipentry(final SessionContext ctx)
	{
		return (String) getProperty(ctx, "zipentry");
	}

	public void setZipentry(final SessionContext ctx, final String value)
	{
		setProperty(ctx, "zipentry", value);
	}

	public EnumerationValue getMode(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty(ctx, "mode");
	}

	public void setMode(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, "mode", value);
	}

	public Integer getMaxThreads(final SessionContext ctx)
	{
		return (Integer) getProperty(ctx, "maxThreads");
	}

	public void setMaxThreads(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, "maxThreads", value);
	}

	/**
	 * Returns null when unset, so unboxing the result straight into a boolean throws
	 * NullPointerException.
	 */
	public Boolean isEnableCodeExecution(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, "enableCodeExecution");
	}

	public void setEnableCodeExecution(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, "enableCodeExecution", value);
	}

	public Boolean isEnableExternalCodeExecution(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, "enableExternalCodeExecution");
	}

	public void setEnableExternalCodeExecution(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, "enableExternalCodeExecution", value);
	}

	public Boolean isEnableExternalSyntaxParsing(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, "enableExternalSyntaxParsing");
	}

	public void setEnableExternalSyntaxParsing(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, "enableExternalSyntaxParsing", value);
	}

	public Boolean isEnableHmcSavedValues(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, "enableHmcSavedValues");
	}

	public void setEnableHmcSavedValues(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, "enableHmcSavedValues", value);
	}

	public Boolean isUnzipMediasMedia(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, "unzipMediasMedia");
	}

	public void setUnzipMediasMedia(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, "unzipMediasMedia", value);
	}

	/**
	 * @return the media that keeps the lines that could not be resolved
	 */
	public ImpExMedia getUnresolvedDataStore(final SessionContext ctx)
	{
		return (ImpExMedia) getProperty(ctx, "unresolvedDataStore");
	}

	public ImpExMedia getUnresolvedDataStore()
	{
		// Passes the session's current context, so the value read is that of the calling session.
		return getUnresolvedDataStore(getSession().getSessionContext());
	}

	public void setUnresolvedDataStore(final SessionContext ctx, final ImpExMedia value)
	{
		setProperty(ctx, "unresolvedDataStore", value);
	}

	public void setUnresolvedDataStore(final ImpExMedia value)
	{
		setUnresolvedDataStore(getSession().getSessionContext(), value);
	}
}
