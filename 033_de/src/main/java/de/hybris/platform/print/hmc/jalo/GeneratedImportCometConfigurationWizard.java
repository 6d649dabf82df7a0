package de.hybris.platform.print.hmc.jalo;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.jalo.CometConfiguration;

/**
 * Base of the import wizard for a comet configuration. It declares the attribute qualifiers and
 * abstract accessors that take a SessionContext. Each overload without a context passes the
 * current session's context. Each primitive overload converts to or from the boxed type, so a
 * subclass implements only the abstract methods.
 */
public abstract class GeneratedImportCometConfigurationWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>ImportCometConfigurationWizard.cometConfiguration</code> attribute **/
	public static final String COMETCONFIGURATION = "cometConfiguration";
	/** Qualifier of the <code>ImportCometConfigurationWizard.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>ImportCometConfigurationWizard.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute **/
	public static final String DEFAULTCONFIGURATION = "defaultConfiguration";
	/** Qualifier of the <code>ImportCometConfigurationWizard.publicationController</code> attribute **/
	public static final String PUBLICATIONCONTROLLER = "publicationController";
	/** Qualifier of the <code>ImportCometConfigurationWizard.defaultDeleteAutoCometJob</code> attribute **/
	public static final String DEFAULTDELETEAUTOCOMETJOB = "defaultDeleteAutoCometJob";
	/** Qualifier of the <code>ImportCometConfigurationWizard.importFile</code> attribute **/
	public static final String IMPORTFILE = "importFile";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.code</code> attribute.
	 * 
	 * @return the code
	 */
	public abstract String getCode(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.code</code> attribute.
	 * 
	 * @return the code
	 */
	public String getCode()
	{
		// Reads the code through the current session's context.
		return getCode(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.code</code> attribute.
	 * 
	 * @param value
	 *           the code
	 */
	public abstract void setCode(SessionContext ctx, String value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.code</code> attribute.
	 * 
	 * @param value
	 *           the code
	 */
	public void setCode(String value)
	{
		// Writes the code through the current session's context.
		setCode(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.cometConfiguration</code> attribute.
	 * 
	 * @return the cometConfiguration
	 */
	public abstract CometConfiguration getCometConfiguration(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.cometConfiguration</code> attribute.
	 * 
	 * @return the cometConfiguration
	 */
	public CometConfiguration getCometConfiguration()
	{
		// Reads the configuration through the current session's context.
		return getCometConfiguration(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.cometConfiguration</code> attribute.
	 * 
	 * @param value
	 *           the cometConfiguration
	 */
	public abstract void setCometConfiguration(SessionContext ctx, CometConfiguration value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.cometConfiguration</code> attribute.
	 * 
	 * @param value
	 *           the cometConfiguration
	 */
	public void setCometConfiguration(CometConfiguration value)
	{
		// Writes the configuration through the current session's context.
		setCometConfiguration(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @return the defaultConfiguration
	 */
	public abstract Boolean isDefaultConfiguration(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @return the defaultConfiguration
	 */
	public Boolean isDefaultConfiguration()
	{
		// Returns the boxed flag, which may be null when unset.
		return isDefaultConfiguration(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @return the defaultConfiguration
	 */
	public boolean isDefaultConfigurationAsPrimitive(SessionContext ctx)
	{
		// A null flag reads as false, so unset and explicitly false give the same result here.
		Boolean value = isDefaultConfiguration(ctx);
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @return the defaultConfiguration
	 */
	public boolean isDefaultConfigurationAsPrimitive()
	{
		// Same null-as-false rule, using the current session's context.
		return isDefaultConfigurationAsPrimitive(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @param value
	 *           the defaultConfiguration
	 */
	public abstract void setDefaultConfiguration(SessionContext ctx, Boolean value);
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @param value
	 *           the defaultConfiguration
	 */
	public void setDefaultConfiguration(Boolean value)
	{
		// Passes the boxed value on unchanged, null included.
		setDefaultConfiguration(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @param value
	 *           the defaultConfiguration
	 */
	public void setDefaultConfiguration(SessionContext ctx, boolean value)
	{
		// Boxes the primitive and delegates, so a subclass implements only the Boolean setter.
		setDefaultConfiguration(ctx, Boolean.valueOf(value));
	}
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.defaultConfiguration</code> attribute.
	 * 
	 * @param value
	 *           the defaultConfiguration
	 */
	public void setDefaultConfiguration(boolean value)
	{
		// Supplies the session context and goes through the boxing overload.
		setDefaultConfiguration(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.defaultDeleteAutoCometJob</code> attribute.
	 * 
	 * @return the defaultDeleteAutoCometJob
	 */
	public abstract EnumerationValue getDefaultDeleteAutoCometJob(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.defaultDeleteAutoCometJob</code> attribute.
	 * 
	 * @return the defaultDeleteAutoCometJob
	 */
	public EnumerationValue getDefaultDeleteAutoCometJob()
	{
		// Reads the enumeration value through the current session's context.
		return getDefaultDeleteAutoCometJob(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.defaultDeleteAutoCometJob</code> attribute.
	 * 
	 * @param value
	 *           the defaultDeleteAutoCometJob
	 */
	public abstract void setDefaultDeleteAutoCometJob(SessionContext ctx, EnumerationValue value);
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.defaultDeleteAutoCometJob</code> attribute.
	 * 
	 * @param value
	 *           the defaultDeleteAutoCometJob
	 */
	public void setDefaultDeleteAutoCometJob(EnumerationValue value)
	{
		// Writes the enumeration value through the current session's context.
		setDefaultDeleteAutoCometJob(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.importFile</code> attribute.
	 * 
	 * @return the importFile
	 */
	public abstract Media getImportFile(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.importFile</code> attribute.
	 * 
	 * @return the importFile
	 */
	public Media getImportFile()
	{
		// Reads the import media through the current session's context.
		return getImportFile(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.importFile</code> attribute.
	 * 
	 * @param value
	 *           the importFile
	 */
	public abstract void setImportFile(SessionContext ctx, Media value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.importFile</code> attribute.
	 * 
	 * @param value
	 *           the importFile
	 */
	public void setImportFile(Media value)
	{
		// Writes the import media through the current session's context.
		setImportFile(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.name</code> attribute.
	 * 
	 * @return the name
	 */
	public abstract String getName(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportCometConfigurationWizard.name</code> attribute.
	 * 
	 * @return the name
	 */
	public String getName()
	{
		// Reads the name through the current session's context.
		return getName(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.name</code> attribute.
	 * 
	 * @param value
	 *           the name
	 */
	public abstract void setName(SessionContext ctx, String value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportCometConfigurationWizard.name</code> attribute.
	 * 
	 * @param value
	 *           the name
	 */
	public void setName(String value)
	{
		// Writes the name through the current session's context.
		setName(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.publicationController</code> attribute.
	 * 
	 * @return the publicationController
	 */
	public abstract String getPublicationController(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the
	 * <code>ImportCometConfigurationWizard.publicationController</code> attribute.
	 * 
	 * @return the publicationController
	 */
	public String getPublicationController()
	{
		// Reads the publication controller through the current session's context.
		return getPublicationController(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.publicationController</code> attribute.
	 * 
	 * @param value
	 *           the publicationController
	 */
	public abstract void setPublicationController(SessionContext ctx, String value);
	
	/**
	 * <i>Generated method</i> - Setter of
	 * <code>ImportCometConfigurationWizard.publicationController</code> attribute.
	 * 
	 * @param value
	 *           the publicationController
	 */
	public void setPublicationController(String value)
	{
		// Writes the publication controller through the current session's context.
		setPublicationController(getSession().getSessionContext(), value);
	}
	
}
