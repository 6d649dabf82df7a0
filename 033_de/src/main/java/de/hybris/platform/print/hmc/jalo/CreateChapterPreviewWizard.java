/*
 * Backs a one-step editor wizard that queues a preview job for one chapter. setChapter must be
 * called before initialize. initialize takes the preview size and PDF preset from the
 * configuration of the chapter's publication. validate checks any size the user enters, and start
 * passes the chapter and both values to PagePreviewTools.createPreviewChapterJob. Both values are
 * kept in instance fields that the overridden getters and setters use, so form edits and the job
 * share one state.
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
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.util.PagePreviewTools;
import de.hybris.platform.util.localization.Localization;

import org.apache.log4j.Logger;

/**
 * Wizard that creates a preview of a chapter.
 */
public class CreateChapterPreviewWizard extends GeneratedCreateChapterPreviewWizard
{
	@SuppressWarnings("unused")
	private final static Logger log = Logger.getLogger( CreateChapterPreviewWizard.class.getName() );
	
	/**
	 * Preview target. It must be non-null before initialize or start runs, since both dereference
	 * it directly.
	 */
	private Chapter chapter;
	private Integer previewSize;
	private EnumerationValue pdfPreset;
	
	public void initialize(WizardEditorContext context)
	{
		context.enableButton("start_button");
		context.hideButton("next_button");
		context.hideButton("back_button");
		
		// If the chapter has no publication, or the publication has no configuration, this chain
		// throws a NullPointerException.
		previewSize = chapter.getPublication().getConfiguration().getPagePreviewSize();
		pdfPreset = chapter.getPublication().getConfiguration().getPdfPreset();
		context.setCurrentValue(CreateChapterPreviewWizard.PDFPRESET, pdfPreset);
		
		// Failures while setting attributes are only printed, and the wizard still opens with the
		// defaults held in the fields.
		try
		{
			setAttribute(CreateChapterPreviewWizard.PREVIEWSIZE, previewSize);
			setAttribute(CreateChapterPreviewWizard.PDFPRESET, pdfPreset);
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
		// The reload comes last so that the form shows the values stored above.
		context.reloadAllFields();
	}
	
	@Override
	public void start(WizardEditorContext wizardEditorContext) throws VetoException
	{
		super.start(wizardEditorContext);
		try
		{
			// The job is created in the Pending state with the current field values, which the
			// setters may have changed since initialize. Any exception goes to the error tab, with
			// its message after a colon.
			PagePreviewTools.createPreviewChapterJob(chapter, CometConstants.AutoCometJob.Pending, null, true, previewSize,
					pdfPreset);
			wizardEditorContext.showSummaryTab(Localization.getLocalizedString("type.createchapterpreviewwizard.success"));
		}
		catch (Exception e)
		{
			wizardEditorContext.showErrorTab(Localization.getLocalizedString("type.createchapterpreviewwizard.error") + ": "
					+ e.getMessage());
		}
	}
	
	@Override
	public void validate(WizardEditorContext context, String currentTab, String to) throws ValidationException
	{
		super.validate(context, currentTab, to);
		
		// A null value passes. Otherwise it must be an Integer above zero, so 0, -3 or a String
		// "10" fails, marks the previewSize field and stops the tab change with error code 1.
		Object previewSizeObj = context.getCurrentValue(CreateChapterPreviewWizard.PREVIEWSIZE);
		if (previewSizeObj != null)
		{
			if (!(previewSizeObj instanceof Integer) || ((Integer) previewSizeObj).intValue() <= 0)
			{
				context.showError(CreateChapterPreviewWizard.PREVIEWSIZE,
						Localization.getLocalizedString("type.createchapterpreviewwizard.notint"));
				throw new ValidationException(Localization.getLocalizedString("type.createchapterpreviewwizard.notint"),
						1);
			}
		}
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
		this.pdfPreset = value;
	}
	
	@Override
	public void setPreviewSize(SessionContext ctx, Integer value)
	{
		this.previewSize = value;
	}
	
	public Chapter getChapter()
	{
		return chapter;
	}
	
	public void setChapter(Chapter chapter)
	{
		this.chapter = chapter;
	}
	
}
