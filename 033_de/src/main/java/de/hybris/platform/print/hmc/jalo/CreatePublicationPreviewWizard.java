/*
 * Backs a one-step editor wizard that queues a preview job for a whole publication. setPublication
 * must be called first. initialize reads the default preview size and PDF preset straight from the
 * publication's configuration and hides the next and back buttons, so start is the only way
 * forward. validate requires any entered size to be a positive Integer. start calls
 * PagePreviewTools.createPreviewPublicationJob with the two field values and reports the outcome
 * on a summary tab or an error tab.
 */
package de.hybris.platform.print.hmc.jalo;

import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.util.PagePreviewTools;
import de.hybris.platform.util.localization.Localization;

import org.apache.log4j.Logger;

/**
 * Wizard that creates a preview of a publication.
 */
public class CreatePublicationPreviewWizard extends GeneratedCreatePublicationPreviewWizard
{
	@SuppressWarnings("unused")
	private final static Logger log = Logger.getLogger( CreatePublicationPreviewWizard.class.getName() );
	
	/**
	 * Preview target for the job. It needs to be set before initialize, because it is dereferenced
	 * there without a check.
	 */
	private Publication publication;
	private Integer previewSize;
	private EnumerationValue pdfPreset;
	
	public void initialize(WizardEditorContext context)
	{
		context.enableButton("start_button");
		context.hideButton("next_button");
		context.hideButton("back_button");
		
		// A publication without a configuration throws a NullPointerException at this point.
		this.previewSize = publication.getConfiguration().getPagePreviewSize();
		pdfPreset = publication.getConfiguration().getPdfPreset();
		
		context.setCurrentValue(CreatePublicationPreviewWizard.PDFPRESET, pdfPreset);
		
		// Any of the three exceptions is printed and then ignored, so initialize always reaches
		// the field reload.
		try
		{
			setAttribute(CreatePublicationPreviewWizard.PREVIEWSIZE, previewSize);
			setAttribute(CreatePublicationPreviewWizard.PDFPRESET, pdfPreset);
		}
		catch (JaloInvalidParameterException e)
		{
			e.printStackTrace();
		}
		catch (JaloSecurityException e)
		{
			e.printStackTrace();
		}
		catch (JaloBusinessException e)
		{
			e.printStackTrace();
		}
		context.reloadAllFields();
	}
	
	@Override
	public void start(WizardEditorContext wizardEditorContext) throws VetoException
	{
		super.start(wizardEditorContext);
		try
		{
			// The job is queued as Pending with the field values current at this moment. Every
			// exception, including a runtime one, is turned into the error tab text with its
			// message appended.
			PagePreviewTools.createPreviewPublicationJob(publication, CometConstants.AutoCometJob.Pending, null, true,
					previewSize, pdfPreset);
			wizardEditorContext.showSummaryTab(Localization.getLocalizedString("type.createpublicationpreviewwizard.success"));
		}
		catch (Exception e)
		{
			wizardEditorContext.showErrorTab(Localization.getLocalizedString("type.createpublicationpreviewwizard.error") + ": "
					+ e.getMessage());
		}
	}
	
	@Override
	public void validate(WizardEditorContext context, String currentTab, String to) throws ValidationException
	{
		super.validate(context, currentTab, to);
		
		// A null size is allowed. A value of 0, a negative number or a non-Integer object shows
		// the error on the previewSize field and throws ValidationException with code 1.
		Object previewSizeObj = context.getCurrentValue(CreatePublicationPreviewWizard.PREVIEWSIZE);
		if (previewSizeObj != null)
		{
			if (!(previewSizeObj instanceof Integer) || ((Integer) previewSizeObj).intValue() <= 0)
			{
				context.showError(CreatePublicationPreviewWizard.PREVIEWSIZE,
						Localization.getLocalizedString("type.createpublicationpreviewwizard.notint"));
				throw new ValidationException(Localization.getLocalizedString("type.createpublicationpreviewwizard.notint"),
						1);
			}
		}
	}
	
	public Publication getPublication()
	{
		return publication;
	}
	
	public void setPublication(Publication publication)
	{
		this.publication = publication;
	}
	
	@Override
	public EnumerationValue getPdfPreset(SessionContext ctx)
	{
		return pdfPreset;
	}
	
	@Override
	public Integer getPreviewSize(SessionContext ctx)
	{
		return previewSize;
	}
	
	@Override
	public void setPdfPreset(SessionContext ctx, EnumerationValue value)
	{
		pdfPreset = value;
	}
	
	@Override
	public void setPreviewSize(SessionContext ctx, Integer value)
	{
		// The value is stored unchecked. Only validate on a tab change rejects values that are not
		// positive.
		previewSize = value;
	}
}
