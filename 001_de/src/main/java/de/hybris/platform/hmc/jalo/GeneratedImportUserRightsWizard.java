package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;

/**
* Generated class for type {@link de.hybris.platform.hmc.jalo.ImportUserRightsWizard ImportUserRightsWizard}.
*/
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedImportUserRightsWizard extends ImportExportUserRightsWizard
{
	/** Qualifier of the <code>ImportUserRightsWizard.importmedia</code> attribute **/
	public static final String IMPORTMEDIA = "importmedia";
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportUserRightsWizard.importmedia</code> attribute. 
	 * @return the importmedia
	 */
	public Media getImportmedia(final SessionContext ctx)
	{
		// Returns null when no media is set. The stored value must be a Media or the cast fails.
		return (Media)getProperty( ctx, IMPORTMEDIA);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportUserRightsWizard.importmedia</code> attribute. 
	 * @return the importmedia
	 */
	public Media getImportmedia()
	{
		return getImportmedia( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportUserRightsWizard.importmedia</code> attribute. 
	 * @param value the importmedia
	 */
	public void setImportmedia(final SessionContext ctx, final Media value)
	{
		// The value is handed to setProperty unchanged, including null. Reads and writes use the
		// same IMPORTMEDIA qualifier.
		setProperty(ctx, IMPORTMEDIA,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportUserRightsWizard.importmedia</code> attribute. 
	 * @param value the importmedia
	 */
	public void setImportmedia(final Media value)
	{
		setImportmedia( getSession().getSessionContext(), value );
	}
	
}
