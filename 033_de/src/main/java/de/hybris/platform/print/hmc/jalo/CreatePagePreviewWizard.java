/*
 * Backs a one-step editor wizard that queues a preview job for a single page. setPage must be
 * called before initialize, which follows page, chapter, publication and configuration to get the
 * default preview size and PDF preset. validate rejects a size that is not positive. start sends
 * the page and both values to PagePreviewTools.createPreviewPageJob and then shows a summary tab
 * or an error tab. The overridden accessors read and write the same private fields, so the
 * wizard's form and the job use one copy of each value.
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
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.util.PagePreviewTools;
import de.hybris.platform.util.localization.Localization;

import org.apache.log4j.Logger;

/**
 * Wizard that creates a preview of a page.
 */
public class CreatePagePreviewWizard extends GeneratedCreatePagePreviewWizard
{
	@SuppressWarnings("unused")
	private final static Logger log = Logger.getLogger( CreatePagePreviewWizard.class.getName() );
	
	/**
	 * Preview target, set only through setPage. initialize and start both dereference it without a
	 * null check.
	 */
	private Page page;
	private Integer previewSize;
	private EnumerationValue pdfPreset;
	
	public void initialize(WizardEditorContext context)
	{
		context.enableButton("start_button");
		context.hideButton("next_button");
		context.hideButton("back_button");
		
		// The defaults come from the configuration of the owning chapter's publication. A page
		// without a chapter, or a chapter without a publication or configuration, throws a
		// NullPointerException here.
		this.previewSize = this.page.getChapter().getPublication().getConfiguration().getPagePreviewSize();
		pdfPreset = page.getChapter().getPublication().getConfiguration().getPdfPreset();
		context.setCurrentValue(CreatePagePreviewWizard.PDFPRESET, pdfPreset);
		
		// Exceptions from setAttribute are printed, and initialize goes on to reload the fields
		// anyway.
		try
		{
			setAttribute(CreatePagePreviewWizard.PREVIEWSIZE, previewSize);
			setAttribute(CreatePagePreviewWizard.PDFPRESET, pdfPreset);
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
	
	/**
	 * Checks that the entered preview size, if any, is a positive integer.
	 * 
	 * @param context
	 * @param fromTab
	 * @param toTab
	 * @throws ValidationException
	 */
	@Override
	public void validate(WizardEditorContext context, String fromTab, String toTab) throws ValidationException
	{
		super.validate(context, fromTab, toTab);
		
		// Only a non-null value is checked. For example, 0 or -1 fails, as does any value that is
		// not an Integer, while an empty field passes.
		Object previewSizeObj = context.getCurrentValue(CreatePagePreviewWizard.PREVIEWSIZE);
		if (previewSizeObj != null)
		{
			if (!(previewSizeObj instanceof Integer) || ((Integer) previewSizeObj).intValue() <= 0)
			{
				context.showError(CreatePagePreviewWizard.PREVIEWSIZE,
						Localization.getLocalizedString("type.createpagepreviewwizard.notint"));
				throw new ValidationException(Localization.getLocalizedString("type.createpagepreviewwizard.notint"),
						1);
			}
		}
	}
	
	@Override
	public void start(WizardEditorContext wizardEditorContext) throws VetoException
	{
		// If the superclass start throws a VetoException, it propagates and no job is created.
		super.start(wizardEditorContext);
		try
		{
			// Uses the Pending state and whatever previewSize and pdfPreset hold now, whether the
			// defaults or values set later. Any failure is caught and shown on the error tab with
			// the exception message.
			PagePreviewTools.createPreviewPageJob(page, CometConstants.AutoCometJob.Pending, null, true, previewSize,
					pdfPreset);
			wizardEditorContext.showSummaryTab(Localization.getLocalizedString("type.createpagepreviewwizard.success"));
		}
		catch (Exception e)
		{
			wizardEditorContext.showErrorTab(Localization.getLocalizedString("type.createpagepreviewwizard.error") + ": "
					+ e.getMessage());
		}
	}
	
	@Override
	public Integer getPreviewSize(SessionContext ctx)
	{
		return this.previewSize;
	}
	
	@Override
	public void setPreviewSize(SessionContext ctx, Integer size)
	{
		this.previewSize = size;
	}
	
	public void setPage(Page page)
	{
		this.page = page;
	}
	
	@Override
	public EnumerationValue getPdfPreset(SessionContext ctx)
	{
		return pdfPreset;
	}
	
	@Override
	public void setPdfPreset(SessionContext ctx, EnumerationValue value)
	{
		pdfPreset = value;
	}
	
}
