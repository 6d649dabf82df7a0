package de.hybris.platform.print.hmc.jalo;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

/**
 * Base of the chapter preview wizard. Subclasses hold the values and implement the accessors that
 * take a SessionContext; the other overloads only supply the session context or convert
 * primitives.
 */
public abstract class GeneratedCreateChapterPreviewWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>CreateChapterPreviewWizard.previewSize</code> attribute **/
	public static final String PREVIEWSIZE = "previewSize";
	/** Qualifier of the <code>CreateChapterPreviewWizard.pdfPreset</code> attribute **/
	public static final String PDFPRESET = "pdfPreset";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreateChapterPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @return the pdfPreset
	 */
	public abstract EnumerationValue getPdfPreset(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreateChapterPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @return the pdfPreset
	 */
	public EnumerationValue getPdfPreset()
	{
		// Uses the context of the current session.
		return getPdfPreset(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreateChapterPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @param value
	 *           the pdfPreset
	 */
	public abstract void setPdfPreset(SessionContext ctx, EnumerationValue value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreateChapterPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @param value
	 *           the pdfPreset
	 */
	public void setPdfPreset(EnumerationValue value)
	{
		// Delegates with the current session's context.
		setPdfPreset(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public abstract Integer getPreviewSize(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public Integer getPreviewSize()
	{
		return getPreviewSize(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public int getPreviewSizeAsPrimitive(SessionContext ctx)
	{
		// A missing size comes back as 0, so this cannot tell an unset size from a size of zero.
		Integer value = getPreviewSize(ctx);
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public int getPreviewSizeAsPrimitive()
	{
		return getPreviewSizeAsPrimitive(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public abstract void setPreviewSize(SessionContext ctx, Integer value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(Integer value)
	{
		setPreviewSize(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(SessionContext ctx, int value)
	{
		// Boxes the int and calls the Integer setter, so a subclass implements only that one.
		setPreviewSize(ctx, Integer.valueOf(value));
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreateChapterPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(int value)
	{
		// Uses the current session's context, then boxes through the overload above.
		setPreviewSize(getSession().getSessionContext(), value);
	}
	
}
