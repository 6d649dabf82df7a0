package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;

@SuppressWarnings({"deprecation"})
public abstract class GeneratedExportUserRightsWizard extends ImportExportUserRightsWizard
{
	// Attribute name; start also passes it as the literal "exportmedia" to reloadField.
	public static final String EXPORTMEDIA = "exportmedia";
	
	
	/**
	* @return the exportmedia - (File) contains the exported File
	*/
	public Media getExportmedia(final SessionContext ctx)
	{
		return (Media)getProperty( ctx, EXPORTMEDIA);
	}
	
	/**
	* @return the exportmedia - (File) contains the exported File
	*/
	public Media getExportmedia()
	{
		// Uses the context of the current session.
		return getExportmedia( getSession().getSessionContext() );
	}
	
	/**
	* @param value the exportmedia - (File) contains the exported File
	*/
	public void setExportmedia(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, EXPORTMEDIA,value);
	}
	
	/**
	* @param value the exportmedia - (File) contains the exported File
	*/
	public void setExportmedia(final Media value)
	{
		// Uses the context of the current session.
		setExportmedia( getSession().getSessionContext(), value );
	}
	
}
