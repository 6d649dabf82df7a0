/*
 * HMC wizard that imports a Comet configuration from a zip media. The overridden getters and
 * setters keep the editor's values in plain fields, and the session context is ignored. validate
 * requires exactly one of a new code or an existing configuration, rejects a code that is already
 * taken, and checks that the import file is a media with at least one zip entry. start then
 * creates the configuration when a code was given and deletes every configuration file it already
 * has. It copies the media to a temporary zip file, has PrintManager load it, reports success or
 * the error message in a wizard tab, and finally deletes the temporary file.
 */
package de.hybris.platform.print.hmc.jalo;

import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.util.MediaUtil;
import de.hybris.platform.util.localization.Localization;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.log4j.Logger;

/**
 * Wizard which creates a comet configuration from a zip file. The initialization contains a media that has all
 * configurations files added in appropriate subfolder structure.
 */
public class ImportCometConfigurationWizard extends GeneratedImportCometConfigurationWizard
{
  /**
   * The logger.
   */
  private static final Logger log = Logger.getLogger(ImportCometConfigurationWizard.class.getName());
  
  /**
   * The code.
   */
  private String code;
  
  /**
   * The default delete auto comet job.
   */
  private EnumerationValue defaultDeleteAutoCometJob;
  
  /**
   * The name.
   */
  private String name;
  
  /**
   * The publication controller.
   */
  private String publicationController;
  
  /**
   * The default configuration flag.
   */
  private Boolean defaultConfiguration;
  
  /**
   * The import file.
   */
  private Media importFile;
  
  /**
   * The imported comet configuration.
   */
  private CometConfiguration cometConfiguration;
  
	/**
	 * With next and back hidden and start enabled, the wizard runs as a single step. The fields
	 * are reloaded afterwards so the editor shows the current values.
	 */
	public void initialize(final WizardEditorContext ctx) {
	    ctx.enableButton("start_button");
	    ctx.hideButton("next_button");
	    ctx.hideButton("back_button");

	    ctx.reloadAllFields();
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#start(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws VetoException {
	    // The superclass start runs first. Only that call can raise a VetoException here, because
	    // the try below catches every exception.
	    super.start(ctx);
	    // Declared outside the try so the finally block can remove the temporary file on every
	    // path.
	    File tmp = null;
	    try {
	        // With a code, a new configuration is created and given the flags and name from the
	        // fields. Without one, the configuration chosen in the wizard is used.
	        if (code != null) {
	            cometConfiguration = PrintManager.getInstance().createCometConfiguration(code, publicationController);
	            cometConfiguration.setDefaultConfiguration(defaultConfiguration);
	            cometConfiguration.setDefaultDeleteAutoCometJob(defaultDeleteAutoCometJob);
	            cometConfiguration.setName(name);
	        }
	        
	        // Every existing configuration file is removed and the list is then set empty, so an
	        // import replaces the old files instead of merging with them.
	        final Iterator<CometFile> configurationFiles = cometConfiguration.getConfigurationFiles().iterator();
	        while(configurationFiles.hasNext()) {
	            configurationFiles.next().remove();
	        }
	        cometConfiguration.setConfigurationFiles(Collections.EMPTY_LIST);
	        
            final InputStream zipStream = importFile.getDataFromStream();
            // java.util.zip.ZipFile reads from a file, so the media data is first written to a
            // temporary file with a cometconfig prefix and a .zip suffix.
            tmp = File.createTempFile("cometconfig",".zip");           
            MediaUtil.copy(zipStream, new FileOutputStream(tmp));
	            
	        // All files from the archive are loaded into the configuration chosen or created
	        // above.
	        PrintManager.getInstance().loadCometConfigFromZip(cometConfiguration, new ZipFile(tmp));
	        ctx.showSummaryTab(Localization.getLocalizedString("type.importcometconfigurationwizard.success"));
	    } catch (final Exception e) {
	        // Any exception, including one from creating the configuration, is shown in the error
	        // tab with its message instead of being thrown.
	        ctx.showErrorTab(Localization.getLocalizedString("type.importcometconfigurationwizard.error") + ": " + e.getMessage());
	    } finally {
	        // The temporary file is deleted whether the import succeeded or failed.
	        if ((tmp != null) && tmp.exists()) {
	            tmp.delete();
	        }
	    }
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#validate(de.hybris.platform.hmc.jalo.WizardEditorContext, java.lang.String, java.lang.String)
	 */
	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException {
	    super.validate(ctx, fromTab, toTab);

	    // Errors from an earlier attempt are cleared first, so only the current problems stay
	    // marked.
	    ctx.clearAllErrors();
	    // These locals hide the fields of the same names. Checks read the editor's current values,
	    // not what the setters stored.
	    final Object code = ctx.getCurrentValue("code");
	    final Object cometConfiguration = ctx.getCurrentValue("cometConfiguration");
	    // Neither a new code nor an existing configuration was given. Both fields are marked and
	    // the step is refused with error code 1.
	    if ((cometConfiguration == null) && (code == null)) {
	        ctx.showError("code", Localization.getLocalizedString("type.importcometconfigurationwizard.onlyone"));
	        ctx.showError("cometConfiguration", Localization.getLocalizedString("type.importcometconfigurationwizard.onlyone"));
	        throw new ValidationException(Localization.getLocalizedString("type.importcometconfigurationwizard.onlyone"), 1);
	    }
	    // Giving both is refused with the same message, so exactly one source of the target
	    // configuration is allowed.
	    if ((cometConfiguration != null) && (code != null)) {
	        ctx.showError("code", Localization.getLocalizedString("type.importcometconfigurationwizard.onlyone"));
	        ctx.showError("cometConfiguration", Localization.getLocalizedString("type.importcometconfigurationwizard.onlyone"));
	        throw new ValidationException(Localization.getLocalizedString("type.importcometconfigurationwizard.onlyone"), 1);
	    }
	    
	    if (code != null) {
	        try {
	            // Either a null result or JaloItemNotFoundException means the code is free. A
	            // configuration found by that code is refused, and the message is shown on the
	            // cometConfiguration field.
	            final CometConfiguration conf = PrintManager.getInstance().getCometConfigurationByCode((String) code);
	            if (conf != null) {
	                ctx.showError("cometConfiguration", Localization.getLocalizedString("type.importcometconfigurationwizard.confexists"));
	                throw new ValidationException(Localization.getLocalizedString("type.importcometconfigurationwizard.confexists"), 1);
	            }
	        } catch (final JaloItemNotFoundException e) {
	            // all OK
	        }
	    }
	    
	    final Object importFile = ctx.getCurrentValue("importFile");
	    // The checks run left to right and stop at the first failure, so validZipFile is only
	    // called with a Media. A missing value, a value of another type or data without a zip
	    // entry all give the notmedia error.
	    if ((importFile == null) || !(importFile instanceof Media) || !validZipFile((Media) importFile)) {
	        ctx.showError("importFile", Localization.getLocalizedString("type.importcometconfigurationwizard.notmedia"));
	        throw new ValidationException(Localization.getLocalizedString("type.importcometconfigurationwizard.notmedia"), 1);
	    }
	}
	
	/**
	 * Checks if the provided media contains valid ZIP file data.
	 * 
	 * @param importFile the import file
	 * @return true if the media data holds at least one ZIP entry
	 */
    protected boolean validZipFile(final Media importFile) {
        // The starting value is always replaced: the try sets it from the entry check, and each
        // catch sets it to false.
        boolean result = true;
        try {
            final ZipInputStream zipStream = new ZipInputStream(importFile.getDataFromStream());
            try {
                // Only the first entry header is read. Data with no entry, such as an empty
                // archive, gives null and so false. Any data with at least one entry passes, even
                // if later entries are damaged.
                result = (zipStream.getNextEntry() != null);
            } finally {
                // The stream is closed even if reading the entry header throws, and the
                // IOException handler below still catches that.
                zipStream.close();
            }
        } catch (final IOException e) {
            log.error("Error while opening ZIP import file: " + e.getMessage() + ", " + e);
            result = false;
        } catch (final JaloBusinessException e) {
            // Reached when the media's data stream cannot be opened, and treated as an invalid
            // file.
            log.error("No valid data stream in ZIP import file: " + e.getMessage() + ", " + e);
            result = false;
        }
        return result;
    }
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#getCode(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
    public String getCode( final SessionContext ctx)
	{
		// Like every accessor below, this ignores the session context and works only on this
		// instance's field.
		return code;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#getDefaultDeleteAutoCometJob(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
    public EnumerationValue getDefaultDeleteAutoCometJob( final SessionContext ctx)
	{
		return defaultDeleteAutoCometJob;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#getName(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
    public String getName( final SessionContext ctx)
	{
		return name;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#getPublicationController(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
    public String getPublicationController( final SessionContext ctx)
	{
		return publicationController;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#isDefaultConfiguration(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
    public Boolean isDefaultConfiguration( final SessionContext ctx)
	{
		return defaultConfiguration;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setCode(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override
    public void setCode( final SessionContext ctx, final String value)
	{
		code = value;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setDefaultConfiguration(de.hybris.platform.jalo.SessionContext, java.lang.Boolean)
	 */
	@Override
    public void setDefaultConfiguration( final SessionContext ctx, final Boolean value)
	{
		defaultConfiguration = value;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setDefaultDeleteAutoCometJob(de.hybris.platform.jalo.SessionContext, de.hybris.platform.jalo.enumeration.EnumerationValue)
	 */
	@Override
    public void setDefaultDeleteAutoCometJob( final SessionContext ctx, final EnumerationValue value)
	{
		defaultDeleteAutoCometJob = value;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setName(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override
    public void setName( final SessionContext ctx, final String value)
	{
		name = value;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setPublicationController(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override
    public void setPublicationController( final SessionContext ctx, final String value)
	{
		publicationController = value;
	}
	
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#getImportFile(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
    public Media getImportFile( final SessionContext ctx)
	{
		return importFile;
	}
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setImportFile(de.hybris.platform.jalo.SessionContext, de.hybris.platform.jalo.media.Media)
	 */
	@Override
    public void setImportFile( final SessionContext ctx, final Media value)
	{
		importFile = value;
	}


    /* (non-Javadoc)
     * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#getCometConfiguration(de.hybris.platform.jalo.SessionContext)
     */
    @Override
    public CometConfiguration getCometConfiguration( final SessionContext ctx)
    {
        // Holds either the configuration chosen in the editor or the one start created from the
        // code.
        return cometConfiguration;
    }

    /* (non-Javadoc)
     * @see de.hybris.platform.print.hmc.jalo.GeneratedImportCometConfigurationWizard#setCometConfiguration(de.hybris.platform.jalo.SessionContext, de.hybris.platform.print.jalo.CometConfiguration)
     */
    @Override
    public void setCometConfiguration( final SessionContext ctx, final CometConfiguration value)
    {
        // start reads this value when no code is set. validate checks the editor's current value
        // instead, not this field.
        cometConfiguration = value;
    }

}
